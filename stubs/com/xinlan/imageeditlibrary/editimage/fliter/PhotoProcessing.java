// Stand-in for the xinlan image editor's filter engine (not served): filter n (1..8) applies a plain
// colour matrix to every pixel; 0 and unknown numbers give the pixels back unchanged.
package com.xinlan.imageeditlibrary.editimage.fliter;

import android.graphics.Bitmap;

public final class PhotoProcessing {
    /** 4x5 colour matrices (rows R, G, B, A; last column an offset), one per filter number from 1. */
    private static final float[][] MATRICES = {
            {0.33f, 0.59f, 0.11f, 0, 0, 0.33f, 0.59f, 0.11f, 0, 0, 0.33f, 0.59f, 0.11f, 0, 0, 0, 0, 0, 1, 0}, // grey
            {0.393f, 0.769f, 0.189f, 0, 0, 0.349f, 0.686f, 0.168f, 0, 0, 0.272f, 0.534f, 0.131f, 0, 0, 0, 0, 0, 1, 0}, // sepia
            {-1, 0, 0, 0, 255, 0, -1, 0, 0, 255, 0, 0, -1, 0, 255, 0, 0, 0, 1, 0}, // negative
            {1.2f, 0, 0, 0, 10, 0, 1, 0, 0, 0, 0, 0, 0.8f, 0, 0, 0, 0, 0, 1, 0}, // warm
            {0.8f, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 1.2f, 0, 10, 0, 0, 0, 1, 0}, // cool
            {1, 0, 0, 0, 60, 0, 1, 0, 0, 60, 0, 0, 1, 0, 60, 0, 0, 0, 1, 0}, // brighter
            {1.6f, 0, 0, 0, -60, 0, 1.6f, 0, 0, -60, 0, 0, 1.6f, 0, -60, 0, 0, 0, 1, 0}, // contrast
            {0, 1, 0, 0, 0, 0, 0, 1, 0, 0, 1, 0, 0, 0, 0, 0, 0, 0, 1, 0}, // channel swap
    };

    private PhotoProcessing() {
    }

    /** Filters {@code bitmap} (mutable ARGB_8888, changed in place) with filter {@code index} and returns it. */
    public static Bitmap filterPhoto(Bitmap bitmap, int index) {
        if (bitmap == null || index < 1 || index > MATRICES.length) {
            return bitmap;
        }
        float[] m = MATRICES[index - 1];
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] px = new int[w * h];
        bitmap.getPixels(px, 0, w, 0, 0, w, h);
        for (int i = 0; i < px.length; i++) {
            int c = px[i];
            int a = c >>> 24, r = (c >> 16) & 0xFF, g = (c >> 8) & 0xFF, b = c & 0xFF;
            px[i] = clamp(m[15] * r + m[16] * g + m[17] * b + m[18] * a + m[19]) << 24
                    | clamp(m[0] * r + m[1] * g + m[2] * b + m[3] * a + m[4]) << 16
                    | clamp(m[5] * r + m[6] * g + m[7] * b + m[8] * a + m[9]) << 8
                    | clamp(m[10] * r + m[11] * g + m[12] * b + m[13] * a + m[14]);
        }
        bitmap.setPixels(px, 0, w, 0, 0, w, h);
        return bitmap;
    }

    private static int clamp(float v) {
        return v < 0 ? 0 : v > 255 ? 255 : (int) v;
    }
}
