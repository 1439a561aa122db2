/*
 * Popup version of the eraser slider panel. The first slider starts at the constructor value,
 * slider moves are kept in fields, and the listener receives both kept values when the popup
 * closes. The window is built on the first show and reused, and show places it horizontally
 * centred on the screen with its bottom edge at the anchor's top. Clicks routed to the content
 * through the layout's click binding close it.
 */
package com.garmeto.board0326.widget.paintpanel;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ScreenUtils;
import com.garmeto.board0326.listener.PaintEventListener;
import com.garmeto.board0326.R;
import com.garmeto.board0326.databinding.Dbl01LayoutBoardEraser02Binding;
import com.garmeto.board0326.widget.PaintSeekBarView;

public class EraserSizePopup implements PopupWindow.OnDismissListener {
    private PopupWindow popupWindow;
    private final Context context;
    private Dbl01LayoutBoardEraser02Binding binding;
    private PaintEventListener listener;
    /**
     * Stays 0 until the hidden second slider reports a value; otherwise that 0 is what onDismiss
     * passes as the index.
     */
    private int secondaryValue;
    private int primaryValue;

    public EraserSizePopup(@NonNull Context context, int primaryValue, PaintEventListener listener) {
        this.context = context;
        this.primaryValue = primaryValue;
        this.listener = listener;
    }

    /**
     * Must run after show has inflated binding; the hidden second slider keeps its space so the
     * panel height is unchanged.
     */
    private void bindSeekBars(){
        binding.include.tvTitle.setText(context.getString(R.string.dbl_01_title_01));
        binding.include.tvDesc.setText(context.getString(R.string.dbl_01_title_01));
        binding.include.psv1.setProgress(primaryValue);
        binding.include.psv1.setListener(new PaintSeekBarView.ProgressListener() {
            @Override
            public void onValueChanged(int value) {
                primaryValue = value;
            }
        });
        binding.include.psv2.setVisibility(View.INVISIBLE);
        binding.include.psv2.setListener(new PaintSeekBarView.ProgressListener() {
            @Override
            public void onValueChanged(int value) {
                secondaryValue = value;
            }
        });
    }

    public void dismiss(){
        if(popupWindow!=null) popupWindow.dismiss();
    }

    /**
     * measure(0, 0) passes unspecified specs, so the result is the content's natural wrap size.
     * popupWindow is null until the first show, so call this only after that.
     */
    public int getContentWidth(){
        popupWindow.getContentView().measure(0, 0);
        return popupWindow.getContentView().getMeasuredWidth();
    }

    /**
     * Same measuring rule and precondition as getContentWidth; show uses the height to lift the
     * popup above the anchor.
     */
    public int getContentHeight(){
        popupWindow.getContentView().measure(0, 0);
        return popupWindow.getContentView().getMeasuredHeight();
    }

    public void show(View anchor){
        if(popupWindow==null) {
            binding = DataBindingUtil.inflate(
                    LayoutInflater.from(context), R.layout.dbl_01_layout_board_eraser_02, null, false);
            popupWindow = new PopupWindow(binding.getRoot(), -2, -2);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            popupWindow.setFocusable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(0));
            binding.setOnClickListener(this::onContentClick);
            popupWindow.setOnDismissListener(this);
            bindSeekBars();
        }
        if(anchor==null) anchor = popupWindow.getContentView();
        int[] loc = new int[2];
        anchor.getLocationOnScreen(loc);
        // Example: a 1080 px wide screen, 600 x 400 px content and an anchor top at y 1500 give x
        // (1080-600)/2 = 240 and y 1500-400 = 1100. NO_GRAVITY makes these plain screen
        // coordinates from the top-left corner.
        popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY,
                (ScreenUtils.getScreenWidth() - getContentWidth()) / 2,
                loc[1] - getContentHeight());
    }

    public void onContentClick(View v){
        dismiss();
        v.getId();
    }

    @Override
    public void onDismiss() {
        // Both values go out only here, so slider moves made while the popup is open reach the
        // caller only once it closes.
        if(listener==null) return;
        listener.onValueChanged(primaryValue);
        listener.onIndexChanged(secondaryValue);
    }
}
