/*
 * Popup offering eraser modes as a radio group. The window and binding are built on the first show
 * and reused afterwards. The checked button is kept in a static field, so a new popup opens with
 * whatever was checked last in any instance. On dismiss the listener gets the constructor value,
 * unchanged, as the value, and the checked button's position within the group as the index.
 */
package com.garmeto.board0326.widget.paintpanel;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.SizeUtils;
import com.garmeto.board0326.listener.PaintEventListener;
import com.garmeto.board0326.R;
import com.garmeto.board0326.databinding.Dbl01LayoutBoardEraser2Binding;

public class EraserModePopup implements PopupWindow.OnDismissListener {
    private PopupWindow popupWindow;
    private final Context context;
    private Dbl01LayoutBoardEraser2Binding binding;
    private PaintEventListener listener;
    // checked radio button, shared by all instances
    private static int selectedId = R.id.iv_paint_eraser_1;
    private int selectedMode;
    /**
     * Passed through untouched from the constructor to onDismiss.
     */
    private int mode;

    public EraserModePopup(@NonNull Context context, int primaryValue, PaintEventListener listener) {
        this.context = context;
        this.mode = primaryValue;
        this.listener = listener;
    }

    private void bindRadioGroup(){
        // Restores the shared choice before the change listener is attached, so this check does
        // not write back through it.
        binding.rg.check(selectedId);
        binding.rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                selectedId = checkedId;
            }
        });
    }

    public void dismiss(){
        if(popupWindow!=null) popupWindow.dismiss();
    }

    public void show(View contentView, View anchor){
        // The build block runs once; later calls reuse the same window, binding and listeners.
        if(popupWindow==null) {
            binding = DataBindingUtil.inflate(
                    LayoutInflater.from(context), R.layout.dbl_01_layout_board_eraser2, null, false);
            popupWindow = new PopupWindow(binding.getRoot(), -2, -2);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            popupWindow.setFocusable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(0));
            binding.setOnClickListener(this::onContentClick);
            popupWindow.setOnDismissListener(this);
            bindRadioGroup();
        }
        if(contentView==null) contentView = popupWindow.getContentView();
        int[] loc = new int[2];
        contentView.getLocationOnScreen(loc);
        int[] loc2 = new int[2];
        anchor.getLocationOnScreen(loc2);
        // The x offset is counted from contentView's left edge, not the screen's. With the anchor
        // at screen x 300 and 2 dp equal to 4 px, the popup drops 296 px right of contentView's
        // left edge, directly below it.
        popupWindow.showAsDropDown(contentView, loc2[0] - SizeUtils.dp2px(2), 0);
    }

    public void onContentClick(View v){
        dismiss();
        v.getId();
    }

    @Override
    public void onDismiss() {
        if(listener==null) return;
        // indexOfChild gives the button's position among the group's direct children, for example
        // 0 for the first, and -1 if the checked view is not a direct child. binding is already
        // set here because onDismiss can only fire after show has built it.
        selectedMode = binding.rg.indexOfChild(binding.rg.findViewById(selectedId));
        listener.onValueChanged(mode);
        listener.onIndexChanged(selectedMode);
    }
}
