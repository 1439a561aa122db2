/*
 * Builds a clipping path for the chosen shape, centred in the view, with a radius of half the
 * shorter side. It then scales the bitmap to cover the whole view and centres it, so the clip cuts
 * away whatever overflows. Any shape value other than 2 or 3 draws the circle, and nothing is
 * drawn until a bitmap is set.
 */
package com.selmenix.edit.widget.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A photo drawn centre-cropped inside a shape: 1 a circle, 2 a rounded square, 3 a hexagon.
 */
public class ShapedAvatarView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private Bitmap bitmap;
    private int shape = 1;

    public ShapedAvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        invalidate();
    }

    public void setShape(int shape) {
        this.shape = shape;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null) return;
        float w = getWidth(), h = getHeight(), r = Math.min(w, h) / 2;
        Path path = new Path();
        if (shape == 2) {
            // The corner radius is a quarter of the half-size: 25 px corners in a 200 px square.
            path.addRoundRect(new RectF(w / 2 - r, h / 2 - r, w / 2 + r, h / 2 + r), r / 4, r / 4, Path.Direction.CW);
        } else if (shape == 3) {
            for (int i = 0; i < 6; i++) {
                // Vertices are 60° apart starting at 30°, giving points at top and bottom and flat
                // vertical sides at left and right.
                double a = Math.PI / 3 * i + Math.PI / 6;
                float x = w / 2 + (float) (r * Math.cos(a)), y = h / 2 + (float) (r * Math.sin(a));
                if (i == 0) path.moveTo(x, y);
                else path.lineTo(x, y);
            }
            path.close();
        } else {
            path.addCircle(w / 2, h / 2, r, Path.Direction.CW);
        }
        // The larger of the two scales covers the view. A 100x200 bitmap in a 300x300 view scales
        // by 3 to 300x600 and is shifted up 150 px.
        float scale = Math.max(w / bitmap.getWidth(), h / bitmap.getHeight());
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        matrix.postTranslate((w - bitmap.getWidth() * scale) / 2, (h - bitmap.getHeight() * scale) / 2);
        // save and restore keep the clip from affecting later drawing on this canvas.
        canvas.save();
        canvas.clipPath(path);
        canvas.drawBitmap(bitmap, matrix, paint);
        canvas.restore();
    }
}
