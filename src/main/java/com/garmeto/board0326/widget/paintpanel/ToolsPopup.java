/*
 * Shows a small menu offering a text tool and an image tool, centred horizontally above an anchor.
 * show builds the window once. onClick closes the popup first, then calls the listener method that
 * matches the clicked view.
 */
package com.garmeto.board0326.widget.paintpanel;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ScreenUtils;
import com.garmeto.board0326.R;
import com.garmeto.board0326.databinding.Dbl01LayoutBoardToolsBinding;

public class ToolsPopup implements PopupWindow.OnDismissListener {


    public interface Listener {
        void onTextToolSelected();
        void onImageToolSelected();
    }

    private final Context context;
    private Dbl01LayoutBoardToolsBinding binding;
    private PopupWindow popupWindow;
    private Listener listener;

    public ToolsPopup(@NonNull Context context, Listener listener) {
        this.context = context;
        this.listener = listener;
    }


    private void setupListeners() {
    }

    public int getContentWidth() {
        // UNSPECIFIED measure gives the natural width. This needs the popup that show creates.
        popupWindow.getContentView().measure(0, 0);
        return popupWindow.getContentView().getMeasuredWidth();
    }

    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    public int getContentHeight() {
        // Same UNSPECIFIED measure, used to place the popup's bottom at the anchor's top.
        popupWindow.getContentView().measure(0, 0);
        return popupWindow.getContentView().getMeasuredHeight();
    }

    public void onClick(View v) {
        // Any click closes the menu; an unknown id simply closes it without a callback.
        dismiss();
        if (v.getId() == R.id.tv_tool_text) {
            if (listener != null) {
                listener.onTextToolSelected();
            }
        } else if (v.getId() == R.id.tv_tool_image) {
            if (listener != null) {
                listener.onImageToolSelected();
            }
        }

    }

    public void show(View anchor) {
        if (popupWindow == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dbl_01_layout_board_tools, null, false);
            popupWindow = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            popupWindow.setFocusable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));

            binding.setOnClickListener(this::onClick);
            popupWindow.setOnDismissListener(this);
            setupListeners();
        }

        // With no anchor, the popup positions itself against its own content view.
        if (anchor == null) {
            anchor = popupWindow.getContentView();
        }

        int[] location = new int[2];
        anchor.getLocationOnScreen(location);

        // Centres horizontally above the anchor. For example, a 1080 px screen and 400 px content
        // give x 340, and an anchor top of 1600 with 300 px content gives y 1300.
        popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, (ScreenUtils.getScreenWidth() - getContentWidth()) / 2, location[1] - getContentHeight());
    }

    @Override
    public void onDismiss() {

    }
}
