/*
 * Shows the clear confirmation layout as an untitled dialog with a transparent window. Every bound
 * click goes through one handler, which closes the dialog first. Only the confirm view reaches the
 * listener, and it calls both callback names in turn.
 */
package com.garmeto.board0326.widget.paintpanel;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.garmeto.board0326.R;
import com.garmeto.board0326.databinding.Dbl01LayoutClearConfirmBinding;

/**
 * Asks before the selected layer is cleared; confirm tells the listener, cancel only closes.
 */
public class ClearConfirmDialog extends Dialog {

    /**
     * The boards override one of the two names; confirm calls both.
     */
    public interface ClearConfirmListener {
        default void onClearConfirmed() {
        }

        default void onConfirm() {
        }
    }

    private final ClearConfirmListener listener;

    /**
     * The listener may be null; then confirm only closes the dialog.
     */
    public ClearConfirmDialog(@NonNull Context context, ClearConfirmListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be requested before setContentView, which follows.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Dbl01LayoutClearConfirmBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(getContext()), R.layout.dbl_01_layout_clear_confirm, null, false);
        setContentView(binding.getRoot());
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        binding.setOnClickListener(this::onClick);
    }

    private void onClick(View v) {
        // Because the dialog is dismissed before the callbacks run, it is already closing when the
        // board starts clearing.
        dismiss();
        if (v.getId() == R.id.tv_confirm && listener != null) {
            listener.onClearConfirmed();
            listener.onConfirm();
        }
    }
}
