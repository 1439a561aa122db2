/*
 * Image view that paints a filled circle over its image, optionally outlined by a thin border. The
 * fill color, border flag and border color come from XML, with green, no border and white as
 * defaults. setRingColor and reset change the fill and redraw.
 */
package com.garmeto.board0326.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.garmeto.board0326.R;

public class RingView extends ImageView {
    private int height;

    private int width;

    private Paint paint;

    private boolean useAltColor = false;

    private int ringColor;

    private int altRingColor;

    private int ringWidth;

    private int borderWidth = SizeUtils.dp2px(1);

    private boolean showBorder;

    private int borderColor;

    public RingView(Context context) {
        this(context, null);
    }

    public static int dp(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public RingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ringColor = Color.GREEN;
        // Without attributes, showBorder stays false and borderColor stays 0.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RingView);
            ringColor = a.getColor(R.styleable.RingView_ring_color, ringColor);
            showBorder = a.getBoolean(R.styleable.RingView_ring_show_border, false);
            borderColor = a.getColor(R.styleable.RingView_ring_border_color, Color.WHITE);
            a.recycle();
        }
        altRingColor = Color.parseColor("#7AEFDF");
        ringWidth = dp(context, 8);
        paint = new Paint();
    }

    /**
     * Sets the fill to color 0, which is fully transparent, so only the image and any border
     * remain visible.
     */
    public void reset() {
        useAltColor = false;
        ringColor = 0;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The circle is centred at (radius, radius) with radius half the width, so it fits the
        // view only when the view is square. Because the style is FILL, ringWidth, though set as
        // the stroke width, does not change the filled circle.
        int radius = getWidth() / 2;
        int centerPoint = ringWidth / 2;
        paint.setStrokeWidth(ringWidth);
        paint.setAntiAlias(true);
        if (useAltColor) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(altRingColor);
        } else {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(ringColor);
        }
        RectF oval = new RectF(ringWidth / 2, ringWidth / 2, getWidth() - ringWidth / 2, getHeight() - ringWidth / 2);
        canvas.drawCircle(radius, radius, radius, paint);

        if (showBorder) {
            paint.setColor(borderColor);
            paint.setStrokeWidth(borderWidth);
            paint.setStyle(Paint.Style.STROKE);
            // The border stroke is centred borderWidth inside the edge. For a 100 px wide view and
            // a 2 px border, it spans radii 47 to 49.
            canvas.drawCircle(radius, radius, radius - borderWidth, paint);
        }

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.width = w;
        this.height = h;
    }


    /**
     * Also clears the alternate-color flag so the given color is the one drawn.
     */
    public void setRingColor(int RingColor) {
        useAltColor = false;
        ringColor = RingColor;
        invalidate();
    }
}
