// Stand-in for the maker's base library (com.viterbi.common): logcat shortcuts.
package com.viterbi.common.utils;

import android.util.Log;

public class VtbLogUtil {
    private static final String TAG = "VtbLog";

    public static void e(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }

    public static void d(String message) {
        Log.d(TAG, String.valueOf(message));
    }
}
