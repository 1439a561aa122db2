// Stand-in for the puzzle library (com.xiaopo.flying.puzzle, not served): one piece, a photo in an
// area of the layout, with its flips and its rotation.
package com.xiaopo.flying.puzzle;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

public class PuzzlePiece {
    final RectF area;
    Bitmap bitmap;
    boolean flipHorizontal;
    boolean flipVertical;
    float degrees;

    PuzzlePiece(RectF area) {
        this.area = area;
    }

    /** Draws the photo filling {@code bounds} (centre-cropped), clipped to a rounded rectangle. */
    void draw(Canvas canvas, RectF bounds, float radius, Paint paint) {
        if (bitmap == null || bounds.width() <= 0 || bounds.height() <= 0) return;
        Path clip = new Path();
        clip.addRoundRect(bounds, radius, radius, Path.Direction.CW);
        float scale = Math.max(bounds.width() / bitmap.getWidth(), bounds.height() / bitmap.getHeight());
        Matrix matrix = new Matrix();
        matrix.postTranslate(-bitmap.getWidth() / 2f, -bitmap.getHeight() / 2f);
        matrix.postScale(flipHorizontal ? -scale : scale, flipVertical ? -scale : scale);
        matrix.postRotate(degrees);
        matrix.postTranslate(bounds.centerX(), bounds.centerY());
        canvas.save();
        canvas.clipPath(clip);
        canvas.drawBitmap(bitmap, matrix, paint);
        canvas.restore();
    }
}
