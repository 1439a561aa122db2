/*
 * Shape picker shown just above an anchor. Each show takes the current shape code and a listener,
 * builds the window on first use and highlights the matching icon. The listener is called only
 * from an icon tap, right before the popup closes; closing by an outside touch or the back key
 * reports nothing, since no dismiss listener is registered.
 */
package com.garmeto.board0326.widget.paintpanel;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.garmeto.board0326.R;
import com.garmeto.board0326.databinding.Dbl01LayoutBoardPaintShapeBinding;

public class PaintShapePopup {
    private PopupWindow popupWindow;
    // shape codes: 123 curve, 124 rectangle, 125 round, 126 line, 128 polygon, 129 triangle
    private int selectedShape;
    public interface OnShapeSelectedListener {
        void onShapeSelected(int shape);
    }
    private OnShapeSelectedListener listener;
    private Context context;
    private Dbl01LayoutBoardPaintShapeBinding binding;

    public PaintShapePopup(Context context) {
        this.context = context;
    }

    /**
     * All six backgrounds are cleared first so that only one icon stays highlighted; a code
     * outside the six leaves none highlighted.
     */
    private void updateSelectionIcon(){
        binding.ivPaintCurve.setBackgroundResource(0);
        binding.ivPaintLine.setBackgroundResource(0);
        binding.ivPaintRound.setBackgroundResource(0);
        binding.iVPaintRect.setBackgroundResource(0);
        binding.ivPaintTriangle.setBackgroundResource(0);
        binding.ivPaintPolygon.setBackgroundResource(0);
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
     * An id matching none of the six keeps the previous code, and the listener is still called
     * with it.
     */
    public void onShapeClick(View view){
        if(view.getId()== R.id.iv_paint_curve) selectedShape = 123;
        else if(view.getId()==R.id.iv_paint_line) selectedShape = 126;
        else if(view.getId()==R.id.iv_paint_round) selectedShape = 125;
        else if(view.getId()==R.id.iV_paint_rect) selectedShape = 124;
        else if(view.getId()==R.id.iv_paint_triangle) selectedShape = 129;
        else if(view.getId()==R.id.iv_paint_polygon) selectedShape = 128;
        // The listener runs while the popup is still showing, before dismiss is called.
        if(listener!=null) listener.onShapeSelected(selectedShape);
        dismiss();
    }
    public void dismiss(){
        if(popupWindow!=null) popupWindow.dismiss();
    }
    /**
     * Only valid after the first show, since popupWindow is null before that; measure(0, 0) yields
     * the unspecified, wrap-content height.
     */
    public int getContentHeight(){
        popupWindow.getContentView().measure(0, 0);
        return popupWindow.getContentView().getMeasuredHeight();
    }
    public void show(View anchor, int selectedShape, OnShapeSelectedListener listener){
        if(context==null) return;
        // Stored before the window exists so updateSelectionIcon below sees the code passed in
        // this call.
        this.selectedShape = selectedShape;
        this.listener = listener;
        if(popupWindow==null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dbl_01_layout_board_paint_shape, null, false);
            popupWindow = new PopupWindow(binding.getRoot(), -2, -2);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            popupWindow.setFocusable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(0));
            binding.setOnCLickListener(this::onShapeClick);
        }
        updateSelectionIcon();
        if(anchor==null) anchor = popupWindow.getContentView();
        int[] loc = new int[2];
        anchor.getLocationOnScreen(loc);
        // Example: an anchor at screen (40, 900) with 350 px of content places the popup at (40,
        // 550). Its left edge lines up with the anchor's and its bottom sits on the anchor's top.
        popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, loc[0], loc[1] - getContentHeight());
    }
}
