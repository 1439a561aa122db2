// Stand-in for the maker's base library (com.viterbi.common): dialog shortcuts.
package com.viterbi.common.widget.dialog;

import android.app.Activity;
import android.content.Context;

public class DialogUtil {
    public static void showConfirmRreceiptDialog(Context context, String title, String content, ConfirmDialog.OnDialogClickListener listener) {
        if (context instanceof Activity && ((Activity) context).isFinishing()) return;
        new ConfirmDialog(context, title, content, listener).show();
    }
}
