// Stand-in for the stickers library com.xiaopo.flying.sticker (not served): the base of a sticker
// drawn by StickerView. Its matrix places it on the view; a flip mirrors it about its own centre.
package com.xiaopo.flying.sticker;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;

public abstract class Sticker {
    final Matrix matrix = new Matrix();
    boolean flipped;

    abstract int width();

    abstract int height();

    abstract void drawContent(Canvas canvas);

    void draw(Canvas canvas) {
        canvas.save();
        canvas.concat(matrix);
        if (flipped) canvas.scale(-1, 1, width() / 2f, height() / 2f);
        drawContent(canvas);
        canvas.restore();
    }

    /** Corners on the view, clockwise from top left: x0,y0 .. x3,y3. */
    float[] corners() {
        float w = width(), h = height();
        float[] p = {0, 0, w, 0, w, h, 0, h};
        matrix.mapPoints(p);
        return p;
    }

    PointF center() {
        float[] p = {width() / 2f, height() / 2f};
        matrix.mapPoints(p);
        return new PointF(p[0], p[1]);
    }

    boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        if (!matrix.invert(inverse)) return false;
        float[] p = {x, y};
        inverse.mapPoints(p);
        return p[0] >= 0 && p[1] >= 0 && p[0] <= width() && p[1] <= height();
    }
}
