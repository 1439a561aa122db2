/*
 * Draws one tick per degree from min to max, 6 dp apart, shifted so the current degree sits at the
 * horizontal centre, and prints the current value at the top. A drag measures how far the finger
 * has moved from where it went down, turns that into whole steps and clamps the result. The
 * listener is told of the start on down, of each changed value while moving, and of the end on up
 * or cancel.
 */
package com.selmenix.edit.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A ruler of degrees: dragging it sideways moves the current degree within the range, one degree
 * per ruler step, and reports each new value to the scrolling listener.
 */
public class DegreeSeekBar extends View {
    public interface OnScrollingListener {
        void onScrollStart();

        void onScroll(int degrees);

        void onScrollEnd();
    }

    private static final float STEP_DP = 6;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float step;
    private OnScrollingListener listener;
    private int min = -45;
    private int max = 45;
    private int current;
    private float downX;
    private int downDegrees;

    public DegreeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Tick spacing in pixels. The same step turns drag distance back into degrees, so moving
        // one tick under the finger is one degree.
        step = STEP_DP * getResources().getDisplayMetrics().density;
        paint.setColor(Color.DKGRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setScrollingListener(OnScrollingListener listener) {
        this.listener = listener;
    }

    public void setRange(int min, int max) {
        this.min = min;
        this.max = max;
        // Clamps the current value into the new range and redraws.
        setCurrentDegrees(current);
    }

    public void setCurrentDegrees(int degrees) {
        current = Math.max(min, Math.min(max, degrees));
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                // The starting degree is stored so each move is measured from the down point
                // rather than added up event by event, which would gather rounding error.
                downDegrees = current;
                if (listener != null) listener.onScrollStart();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Dragging to the left turns the ruler towards higher degrees.
                int degrees = Math.max(min, Math.min(max, downDegrees + Math.round((downX - event.getX()) / step)));
                // Example: with a step of 12 px (density 2), going down at x 300 at 0° and moving
                // to x 240 gives round(60 / 12) = 5, so 5°. The listener fires only when the
                // clamped value changes.
                if (degrees != current) {
                    current = degrees;
                    invalidate();
                    if (listener != null) listener.onScroll(current);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) listener.onScrollEnd();
                return true;
        }
        return false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centre = getWidth() / 2f;
        float bottom = getHeight();
        for (int d = min; d <= max; d++) {
            float x = centre + (d - current) * step;
            if (x < 0 || x > getWidth()) continue;
            // Every tenth degree gets a half-height tick and the others a quarter-height tick;
            // zero is also drawn thicker.
            float length = d % 10 == 0 ? bottom / 2 : bottom / 4;
            paint.setStrokeWidth(d == 0 ? 3 : 1);
            canvas.drawLine(x, bottom - length, x, bottom, paint);
        }
        // Using the text size as the baseline puts the label just below the top edge.
        canvas.drawText(current + "°", centre, paint.getTextSize(), paint);
    }
}
