/*
 * Draws a filled circle in the colour given to setColor and, when setChecked(true) is called, a
 * white check mark over it. onMeasure stores the offered width as both diameter and height, so the
 * view is always square, and onDraw reads those two fields. Each setter changes a paint or the
 * flag and then invalidates the view so it is drawn again.
 */
package com.garmeto.board0326.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class ColorView extends View {
    private Paint fillPaint;
    private Paint strokePaint;
    private boolean checked = false;
    //its size
    private int diameter;
    /**
     * Always equals diameter, because onMeasure assigns the same width to both fields.
     */
    private int height;

    public ColorView(Context context) {
        this(context, null);
    }

    public ColorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);

        strokePaint = new Paint();
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(Color.WHITE);
        strokePaint.setStrokeWidth(8);
        strokePaint.setAntiAlias(true);
        strokePaint.setDither(true);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Centre and radius use integer division, so a width of 101 gives a centre of (50, 50) and
        // a radius of 50.
        canvas.drawCircle(diameter / 2, height / 2, diameter / 2, fillPaint);
        if (checked) {
            Path pathRight45 = new Path();
            // Each point is a fraction of the size, divided before it is multiplied; for 100 px
            // the stroke runs from (20, 56) to (40, 75) to (80, 33).
            pathRight45.moveTo(diameter / 5, height / 7 * 4);
            pathRight45.lineTo(diameter / 5 * 2, height / 4 * 3);
            pathRight45.lineTo(diameter / 5 * 4, height / 3);
            canvas.drawPath(pathRight45, strokePaint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Only the size of the width spec is kept and the height spec is ignored, which makes the
        // view square.
        widthMeasureSpec = MeasureSpec.getSize(widthMeasureSpec);
        diameter = widthMeasureSpec;
        height = widthMeasureSpec;
        setMeasuredDimension(widthMeasureSpec, widthMeasureSpec);
    }

    public void setChecked(boolean checked) {
        // Returning early when the value is unchanged avoids a needless redraw.
        if (this.checked == checked) return;
        this.checked = checked;
        invalidate();
    }

    public void setColor(int color) {
        fillPaint.setColor(color);
        invalidate();
    }
}
