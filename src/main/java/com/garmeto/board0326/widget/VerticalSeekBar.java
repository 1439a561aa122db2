/*
 * Turns a standard seek bar vertical. Measurement swaps width and height, size changes reach the
 * parent with their axes swapped, and drawing rotates the canvas so the horizontal track runs
 * along the tall side. Touches are mapped from the Y coordinate, so the top gives the maximum and
 * the bottom gives zero.
 */
package com.garmeto.board0326.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;

public class VerticalSeekBar extends AppCompatSeekBar {


    private static final String TAG = "VerticalSeekBar";


    public VerticalSeekBar(@NonNull Context context) {
        super(context);
    }

    public VerticalSeekBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public VerticalSeekBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Rotating -90 degrees about the origin puts the content above the view, at negative
        // screen y.
        canvas.rotate(-90);

        // In the rotated frame, x points up on screen, so shifting x by minus the height moves the
        // drawing down by one height and back into the visible area.
        canvas.translate(-getHeight(), 0);

        super.onDraw(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The parent sees the natural width as the height, so the long side of the track stands
        // upright.
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The superclass gets the swapped size, so its horizontal track logic sizes itself to the
        // long vertical side.
        super.onSizeChanged(h, w, oldh, oldw);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_MOVE:
                // Inverts Y so the top is the maximum. For example, with max 100, height 400 and y
                // 100, the result is 100 - 25 = 75.
                int progress = getMax() - (int) (getMax() * event.getY() / getHeight());
                setProgress(progress);
                Log.d(TAG, "onTouchEvent: " + progress);
                // Re-applies the swapped sizing with the current dimensions after the progress
                // changes.
                onSizeChanged(getWidth(), getHeight(), 0, 0);
                break;

        }
        // Every action on an enabled bar is consumed, so the bar keeps receiving the rest of the
        // gesture.
        return true;
    }

}
