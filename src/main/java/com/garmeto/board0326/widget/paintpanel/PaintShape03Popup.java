/*
 * Shape picker shown as a drop-down. Each show takes the current shape code and a listener, builds
 * the window on first use and highlights the matching icon. Tapping an icon stores its code and
 * closes the popup, and the dismiss callback reports the stored code. Closing by an outside touch
 * therefore reports the code that was passed to show, unchanged. Only the listener from the latest
 * show is called.
 */
package com.garmeto.board0326.widget.paintpanel;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ScreenUtils;
import com.garmeto.board0326.R;
import com.garmeto.board0326.databinding.Dbl01LayoutBoardPaintShape03Binding;

public class PaintShape03Popup implements PopupWindow.OnDismissListener {
    private PopupWindow popupWindow;
    // shape codes: 123 curve, 124 rectangle, 125 round, 126 line, 128 polygon, 129 triangle
    private int selectedShape;
    public interface OnShapeSelectedListener {
        void onShapeSelected(int shape);
    }
    private OnShapeSelectedListener listener;
    private Context context;
    private Dbl01LayoutBoardPaintShape03Binding binding;

    public PaintShape03Popup(Context context) {
        this.context = context;
    }

    private void updateSelectionIcon(){
        // All six backgrounds are cleared first so that only one icon ends up highlighted; a code
        // outside the six leaves none highlighted.
        for (View v : new View[]{binding.ivPaintCurve, binding.ivPaintLine, binding.ivPaintRound, binding.iVPaintRect, binding.ivPaintTriangle, binding.ivPaintPolygon}) v.setBackgroundResource(0);
        if(selectedShape == 123) {
            binding.ivPaintCurve.setBackgroundResource(R.mipmap.dbl_01_icon_paint_selected);
        } else if(selectedShape == 126) {
            binding.ivPaintLine.setBackgroundResource(R.mipmap.dbl_01_icon_paint_selected);
        } else if(selectedShape == 125) {
            binding.ivPaintRound.setBackgroundResource(R.mipmap.dbl_01_icon_paint_selected);
        } else if(selectedShape == 124) {
            binding.iVPaintRect.setBackgroundResource(R.mipmap.dbl_01_icon_paint_selected);
        } else if(selectedShape == 129) {
            binding.ivPaintTriangle.setBackgroundResource(R.mipmap.dbl_01_icon_paint_selected);
        } else if(selectedShape == 128) {
            binding.ivPaintPolygon.setBackgroundResource(R.mipmap.dbl_01_icon_paint_selected);
        }
    }

    /**
     * An id matching none of the six keeps the previous code, yet the popup still closes and
     * reports it.
     */
    public void onShapeClick(View view){
        if(view.getId()== R.id.iv_paint_curve) selectedShape = 123;
        else if(view.getId()==R.id.iv_paint_line) selectedShape = 126;
        else if(view.getId()==R.id.iv_paint_round) selectedShape = 125;
        else if(view.getId()==R.id.iV_paint_rect) selectedShape = 124;
        else if(view.getId()==R.id.iv_paint_triangle) selectedShape = 129;
        else if(view.getId()==R.id.iv_paint_polygon) selectedShape = 128;
        // The selection reaches the caller through onDismiss, not from here.
        dismiss();
    }
    public void dismiss(){
        if(popupWindow!=null) popupWindow.dismiss();
    }
    public int getContentWidth(){
        popupWindow.getContentView().measure(0, 0);
        return popupWindow.getContentView().getMeasuredWidth();
    }
    public void show(View anchor, int selectedShape, OnShapeSelectedListener listener){
        // Returns without showing anything when no context was given.
        if(context==null) return;
        this.selectedShape = selectedShape;
        this.listener = listener;
        if(popupWindow==null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dbl_01_layout_board_paint_shape_03, null, false);
            popupWindow = new PopupWindow(binding.getRoot(), -2, -2);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            popupWindow.setFocusable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(0));
            binding.setOnCLickListener(this::onShapeClick);
            // Set once when the window is built; this is the only path by which a selection
            // reaches the caller.
            popupWindow.setOnDismissListener(this);
        }
        // Runs on every show, not only the first, so a reused window reflects the code passed in
        // this call.
        updateSelectionIcon();
        if(anchor==null) anchor = popupWindow.getContentView();
        int[] loc = new int[2];
        anchor.getLocationOnScreen(loc);
        // The x offset is measured from the anchor's left edge. With a 1080 px screen and 480 px
        // of content, the popup drops (1080-480)/2 = 300 px right of that edge, directly below the
        // anchor.
        popupWindow.showAsDropDown(anchor,
                (ScreenUtils.getScreenWidth() - getContentWidth()) / 2,
                0);
    }

    @Override
    public void onDismiss() {
        // Fires on every close, including outside touches and the back key, so the listener may
        // receive the same code it passed to show.
        if(listener!=null) listener.onShapeSelected(selectedShape);
    }
}
