// Stand-in for the xinlan image editor's base activity (not served): an AppCompatActivity with the
// library's loading dialog.
package com.xinlan.imageeditlibrary;

import android.app.Dialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
    /** A dialog with a spinner and the text of {@code messageRes}; not shown yet. */
    public static Dialog getLoadingDialog(Context context, int messageRes, boolean cancelable) {
        LinearLayout content = new LinearLayout(context);
        content.setPadding(40, 40, 40, 40);
        content.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setText(messageRes);
        content.addView(text);
        Dialog dialog = new Dialog(context);
        dialog.setContentView(content);
        dialog.setCancelable(cancelable);
        return dialog;
    }
}
