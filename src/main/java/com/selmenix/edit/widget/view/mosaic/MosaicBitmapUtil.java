package com.selmenix.edit.widget.view.mosaic;

import android.graphics.Bitmap;

import java.util.Random;

/**
 * Builds the mosaic layers that the mosaic brush paints from: square pixel blocks, and frosted glass
 * (each pixel taken from a random neighbour).
 */
public class MosaicBitmapUtil {

    /** What a stroke of the mosaic brush does: paint the mosaic layer, or wipe painted mosaic away. */
    public enum MosaicType {
        MOSAIC, ERASER
    }

    /** Square blocks about 1/32 of the longer side (at least 4 pixels), each in the colour of its centre. */
    public static Bitmap createPixelMosaic(Bitmap src) {
        int w = src.getWidth();
        int h = src.getHeight();
        int block = Math.max(4, Math.max(w, h) / 32);
        int[] in = pixels(src);
        int[] out = new int[w * h];
        for (int y = 0; y < h; y++) {
            int cy = Math.min(h - 1, y / block * block + block / 2);
            for (int x = 0; x < w; x++) {
                int cx = Math.min(w - 1, x / block * block + block / 2);
                out[y * w + x] = in[cy * w + cx];
            }
        }
        return Bitmap.createBitmap(out, w, h, Bitmap.Config.ARGB_8888);
    }

    /** Frosted glass: each pixel takes the colour of a pixel up to 1/64 of the longer side away. */
    public static Bitmap createGlassMosaic(Bitmap src) {
        int w = src.getWidth();
        int h = src.getHeight();
        int radius = Math.max(2, Math.max(w, h) / 64);
        int[] in = pixels(src);
        int[] out = new int[w * h];
        Random random = new Random(1);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int sx = clamp(x + random.nextInt(2 * radius + 1) - radius, w);
                int sy = clamp(y + random.nextInt(2 * radius + 1) - radius, h);
                out[y * w + x] = in[sy * w + sx];
            }
        }
        return Bitmap.createBitmap(out, w, h, Bitmap.Config.ARGB_8888);
    }

    private static int[] pixels(Bitmap src) {
        int[] px = new int[src.getWidth() * src.getHeight()];
        src.getPixels(px, 0, src.getWidth(), 0, 0, src.getWidth(), src.getHeight());
        return px;
    }

    private static int clamp(int v, int size) {
        return v < 0 ? 0 : v >= size ? size - 1 : v;
    }
}
