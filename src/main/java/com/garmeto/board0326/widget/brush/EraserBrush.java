/*
 * A path brush whose paint uses the CLEAR transfer mode, so its strokes make canvas pixels
 * transparent instead of painting colour.
 */
package com.garmeto.board0326.widget.brush;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

public class EraserBrush extends PathBrush {
    public int eraserWidth = 100;

    public EraserBrush(int size, int resourceId) {
        eraserWidth = size;
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(size);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    /**
     * Sets the paint's fields to white and 100 instead of the static color and size the parent
     * uses.
     */
    @Override
    public SmoothPath getBrushPath() {
        paint.color = Color.WHITE;
        paint.strokeWidth = 100;
        path.brush = paint;
        return path;
    }
}
