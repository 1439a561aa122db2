/*
 * Lazily creates one shared palette that holds the application context, and reads a fixed grid of
 * thirty color resources from it by name at run time.
 */
package com.garmeto.board0326.widget.color;

import android.content.Context;
import android.content.res.Resources;

public class ColorPalette {
    private static ColorPalette instance = null;

    private Context context;
    private ColorPalette(Context context) {
        this.context = context;
    }

    public static ColorPalette getInstance(Context context) {
        if (instance == null) {
            synchronized (ColorPalette.class) {
                if (instance == null) {
                    // The application context lets the shared instance outlive the activity that
                    // first asked for it.
                    instance = new ColorPalette(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public int[] getColors() {
        int[] colors = new int[30];
        Resources r = context.getResources();
        if (r != null) {
            // If Resources is null, all thirty entries stay 0.
            int i = 0;
            for (int n = 1; n <= 6; n++) {
                for (int m = 1; m <= 5; m++) {
                    // Names run from smart_color_11 to smart_color_65, row n then column m, and
                    // fill index (n-1)*5+(m-1); smart_color_23 lands at index 7.
                    int id = getColorId("smart_color_" + n + m);
                    colors[i] = r.getColor(id);
                    i++;
                }
            }
        }
        return colors;
    }

    public int getColorId(String resName) {
        return context.getResources().getIdentifier(resName, "color", context.getPackageName());
    }
}
