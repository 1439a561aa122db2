// Stand-in for the maker's base library (com.viterbi.common): a title/message dialog with confirm and cancel.
package com.viterbi.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.viterbi.common.R;

public class ConfirmDialog extends Dialog {
    public interface OnDialogClickListener {
        void confirm();

        void cancel();
    }

    public ConfirmDialog(Context context, String title, CharSequence message, OnDialogClickListener listener) {
        super(context);
        setContentView(R.layout.base_dialog_confirm);
        TextView tvTitle = findViewById(R.id.base_dialog_title);
        tvTitle.setText(title);
        tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        ((TextView) findViewById(R.id.base_dialog_message)).setText(message);
        findViewById(R.id.base_dialog_confirm).setOnClickListener(v -> {
            dismiss();
            if (listener != null) listener.confirm();
        });
        findViewById(R.id.base_dialog_cancel).setOnClickListener(v -> cancel());
        setOnCancelListener(d -> {
            if (listener != null) listener.cancel();
        });
    }
}
