/*
 * Opens a centred text-entry popup with a colour selector and dims the host activity while it is
 * open. show builds the window once, dims the activity window to 0.7 and shows the popup at the
 * decor view's centre. onDismiss restores full opacity however the popup was closed. Confirming
 * non-empty text closes the popup, then reports the text and the last chosen colour.
 */
package com.garmeto.board0326.widget.paintpanel;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.viterbi.common.utils.ToastUtils;
import com.garmeto.board0326.R;
import com.garmeto.board0326.databinding.Dbl01LayoutBoardToolsTextBinding;
import com.garmeto.board0326.widget.color.ColorSelectorView;

public class TextInputPopup implements PopupWindow.OnDismissListener {

    public interface Listener {
        void onTextConfirmed(String content, int color);
    }

    private final Context context;
    private Dbl01LayoutBoardToolsTextBinding binding;
    private PopupWindow popupWindow;
    private Listener listener;
    /**
     * Stays black until the selector reports a colour. It is kept across shows.
     */
    private int color = Color.BLACK;

    public TextInputPopup(@NonNull Context context, Listener listener) {
        this.context = context;
        this.listener = listener;
    }

    private void setupColorSelector() {
        binding.textColorSelector.setCallback(new ColorSelectorView.ColorCallback() {
            @Override
            public void onColorSelected(int color) {
                TextInputPopup.this.color = color;
            }
        });
    }

    /**
     * context must be an Activity, otherwise the cast throws. The alpha applies to the whole
     * activity window, from 0 to 1.
     */
    public static void setWindowAlpha(Context context, float alpha) {
        Activity activity = (Activity) context;
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }

    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    public void onClick(View v) {
        if (v.getId() == R.id.tv_confirm) {
            // The binding is reused, so the field keeps earlier text across shows.
            String txt = binding.etContent.getText().toString();
            // Empty text shows a toast and leaves the popup open.
            if (TextUtils.isEmpty(txt)) {
                ToastUtils.showShort(context.getString(R.string.dbl_01_toast_06));
                return;
            }
            // Closing first restores window opacity through onDismiss before the listener reacts.
            dismiss();
            if (listener != null) {
                listener.onTextConfirmed(txt, color);
            }
        }
    }

    public void show() {
        if (popupWindow == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dbl_01_layout_board_tools_text, null, false);
            popupWindow = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            popupWindow.setFocusable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));

            binding.setOnClickListener(this::onClick);
            popupWindow.setOnDismissListener(this);
            setupColorSelector();
        }

        // Dimming happens on every show and is undone only in onDismiss.
        setWindowAlpha(context, 0.7f);

        // Anchors to the activity's decor view, so this also needs an Activity context.
        popupWindow.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    @Override
    public void onDismiss() {
        setWindowAlpha(context, 1f);
    }
}
