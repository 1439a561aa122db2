/*
 * Gesture callbacks that draw the stamp bitmap straight onto the canvas given at construction and
 * then invalidate the view so it redraws. setStamp must run before any gesture, since both
 * callbacks draw stamp. A tap stamps one copy centred on the finger; a scroll stamps a trail of
 * randomly turned copies back along the distance just moved.
 */
package com.garmeto.board0326.widget.brush;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class StampGestureListener extends GestureDetector.SimpleOnGestureListener {
    private Bitmap stamp = null;
    private int halfWidth;
    private int stepSize;
    private Paint stampPaint = null;
    private final Canvas canvas;
    private final View view;

    public StampGestureListener(View view, Canvas canvas) {
        this.view = view;
        this.canvas = canvas;
    }

    public void setStamp(Bitmap bm, int spacing, Paint paint) {
        this.stamp = bm;
        this.stepSize = spacing;
        // Used to centre each copy on its point; this assumes a square stamp, as createStampBitmap
        // makes.
        this.halfWidth = bm.getWidth() / 2;
        this.stampPaint = paint;
    }

    public StampGestureListener(View view, Canvas canvas, Paint paint, Bitmap stamp, int stepSize) {
        this.view = view;
        this.canvas = canvas;
        setStamp(stamp, stepSize, paint);
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // Centres by width on both axes, which matches only a square stamp.
        canvas.drawBitmap(stamp, e.getX() - stamp.getWidth() / 2, e.getY() - stamp.getWidth() / 2, stampPaint);
        view.invalidate();
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // distanceX and distanceY run from the current point back to the previous one, so the unit
        // vector points backwards. Distance (6,8) with stepSize 3 gives unit (0.6,0.8) and copies
        // at offsets (1.8,2.4), (3.6,4.8), (5.4,7.2), (7.2,9.6); the test fails only after the
        // last, so the trail reaches a step past the previous point.
        float currentX = e2.getX(),
                currentY = e2.getY(),
                distX = distanceX,
                distY = distanceY,
                mag = (float) Math.sqrt(distX * distX + distY * distY),
                unitX = distX / mag,
                unitY = distY / mag,
                counterX = 0,
                counterY = 0;

        // stamp randomly rotated copies every stepSize pixels back along the scrolled distance
        while (Math.abs(counterX) <= Math.abs(distX) && Math.abs(counterY) <= Math.abs(distY)) {
            counterX += stepSize * unitX;
            counterY += stepSize * unitY;
            canvas.save();
            // Rotates about the copy's own centre, because the draw below offsets by halfWidth;
            // save and restore keep each rotation from reaching the next copy.
            canvas.rotate((float) (Math.random() * 10000), currentX + counterX, currentY + counterY);
            canvas.drawBitmap(stamp, currentX + counterX - halfWidth, currentY + counterY - halfWidth, stampPaint);
            canvas.restore();
        }

        view.invalidate();

        return true;
    }
}
