// Stand-in for the maker's base library (com.viterbi.common): short toasts from any thread.
package com.viterbi.common.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.blankj.utilcode.util.Utils;
import com.viterbi.common.base.VTBApplication;

public class ToastUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void showShort(String message) {
        Context app = VTBApplication.getInstance() != null ? VTBApplication.getInstance() : Utils.getApp();
        showToastOnUiThread(app, message);
    }

    public static void showToastOnUiThread(Context context, String message) {
        Context app = context.getApplicationContext();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(app, message, Toast.LENGTH_SHORT).show();
        } else {
            MAIN.post(() -> Toast.makeText(app, message, Toast.LENGTH_SHORT).show());
        }
    }
}
