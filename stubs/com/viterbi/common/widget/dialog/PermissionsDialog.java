// Stand-in for the maker's base library (com.viterbi.common): the first-run privacy consent dialog.
package com.viterbi.common.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.viterbi.common.R;

public class PermissionsDialog extends Dialog {
    public interface Callback {
        void onNo();

        void onXieyi();

        void onYes();

        void onYinsi();
    }

    public PermissionsDialog(Activity activity, Callback callback) {
        super(activity);
        setContentView(R.layout.base_dialog_permissions);
        setCancelable(false);
        CharSequence appName = activity.getApplicationInfo().loadLabel(activity.getPackageManager());
        ((TextView) findViewById(R.id.base_dialog_message)).setText(activity.getString(R.string.base_permissions_text, appName));
        findViewById(R.id.base_tv_agreement).setOnClickListener(v -> callback.onXieyi());
        findViewById(R.id.base_tv_privacy).setOnClickListener(v -> callback.onYinsi());
        findViewById(R.id.base_dialog_cancel).setOnClickListener(v -> {
            dismiss();
            callback.onNo();
        });
        findViewById(R.id.base_dialog_confirm).setOnClickListener(v -> {
            dismiss();
            callback.onYes();
        });
    }
}
