/*
 * Draws text heavier than normal by giving the text paint a stroke as well as a fill, for a weight
 * between regular and bold. The stroke width is read once from XML in the constructor and applied
 * to the paint at every draw.
 */
package com.garmeto.board0326.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.garmeto.board0326.R;

public class MediumBoldTextView extends TextView {
    float strokeWidth;

    public MediumBoldTextView(Context context) {
        this(context, null);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        TextPaint paint = getPaint();
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        super.onDraw(canvas);
    }

    public MediumBoldTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MediumBoldTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MediumBoldTextView, defStyleAttr, 0);
        // Stroke width in pixels; it is 1 when the attribute is absent.
        strokeWidth = ta.getFloat(R.styleable.MediumBoldTextView_text_strokeWidth, 1);
        ta.recycle();
    }
}
