/*
 * The wheel stage at the head of the colour chain. hsv holds the hue and saturation, while its
 * value stays at 1. A touch turns the point into an angle and a distance from the centre. setColor
 * copies hue and saturation from a colour. Both then repaint and emit HSVToColor(hsv) to the
 * listeners. onSizeChanged computes the centre and radius and builds the two shaders that onDraw
 * relies on, so nothing meaningful is drawn before layout. onMeasure keeps the view square so that
 * the circle fills it.
 */
package com.garmeto.board0326.widget.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Hue around the circle (clockwise from 3 o'clock), saturation from the centre out; the value is
 * always full, a brightness slider bound to this view darkens it.
 */
public class ColorWheelView extends View implements ColorObservable {
    /**
     * Red sits at both ends, so the sweep closes at 360 degrees without a seam.
     */
    private static final int[] HUES = {Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA, Color.RED};

    private final List<ColorChangeListener> listeners = new ArrayList<>();
    private final Paint huePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint saturationPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Hue in degrees, saturation from 0 to 1, value fixed at 1. Only the first two entries are
     * ever changed.
     */
    private final float[] hsv = {0f, 0f, 1f};
    private float centerX, centerY, radius, markRadius;
    private boolean onlyUpdateOnTouchEventUp;

    public ColorWheelView(Context context) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        markRadius = 8 * density;
        markPaint.setStyle(Paint.Style.STROKE);
        markPaint.setStrokeWidth(2 * density);
        markPaint.setColor(Color.BLACK);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // With an UNSPECIFIED height, as inside a vertical scroll, the width alone decides the
        // size. Example: width 600 with height AT_MOST 400 gives 400x400.
        int size = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED ? width : Math.min(width, height);
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        centerX = w / 2f;
        centerY = h / 2f;
        // Leaves room for the mark and its stroke, so a mark at the rim stays inside the view.
        // Example at density 2: a 400px view gives 200 - 16 - 4 = 180.
        radius = Math.max(1f, Math.min(w, h) / 2f - markRadius - markPaint.getStrokeWidth());
        huePaint.setShader(new SweepGradient(centerX, centerY, HUES, null));
        // Opaque white at the centre fading to transparent white at the rim, drawn over the hue
        // sweep. Saturation therefore reads 0 at the centre and 1 at the edge.
        saturationPaint.setShader(new RadialGradient(centerX, centerY, radius, Color.WHITE, 0x00FFFFFF, Shader.TileMode.CLAMP));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawCircle(centerX, centerY, radius, huePaint);
        canvas.drawCircle(centerX, centerY, radius, saturationPaint);
        // Screen y grows downward, so a positive sine moves the mark down. This gives the same
        // clockwise angle that atan2 produces in onTouchEvent.
        double angle = Math.toRadians(hsv[0]);
        canvas.drawCircle(centerX + (float) Math.cos(angle) * hsv[1] * radius,
                centerY + (float) Math.sin(angle) * hsv[1] * radius, markRadius, markPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE && action != MotionEvent.ACTION_UP) {
            return super.onTouchEvent(event);
        }
        getParent().requestDisallowInterceptTouchEvent(true);
        float dx = event.getX() - centerX;
        float dy = event.getY() - centerY;
        // atan2 returns -180 to 180. Example: a touch straight above the centre (dx=0, dy=-90)
        // gives -90, stored as 270.
        float hue = (float) Math.toDegrees(Math.atan2(dy, dx));
        hsv[0] = hue < 0 ? hue + 360 : hue;
        // Touches outside the circle are clamped to full saturation at the rim.
        hsv[1] = Math.min(1f, (float) Math.hypot(dx, dy) / radius);
        invalidate();
        notifyColor(true, !onlyUpdateOnTouchEventUp || action == MotionEvent.ACTION_UP);
        return true;
    }

    /**
     * Takes hue and saturation from the colour; its brightness and alpha are left to the sliders.
     */
    public void setColor(int color, boolean fromUser) {
        float[] picked = new float[3];
        // The colour's value (brightness) and its alpha are dropped, because hsv keeps value at 1.
        Color.colorToHSV(color, picked);
        hsv[0] = picked[0];
        hsv[1] = picked[1];
        invalidate();
        // shouldPropagate is always true here, even when onlyUpdateOnTouchEventUp is set, since
        // this is not a drag.
        notifyColor(fromUser, true);
    }

    public void setOnlyUpdateOnTouchEventUp(boolean onlyUpdateOnTouchEventUp) {
        this.onlyUpdateOnTouchEventUp = onlyUpdateOnTouchEventUp;
    }

    private void notifyColor(boolean fromUser, boolean shouldPropagate) {
        int color = getColor();
        // Dispatches over a copy, so listeners can change the list during the callback.
        for (ColorChangeListener listener : new ArrayList<>(listeners)) {
            listener.onColor(color, fromUser, shouldPropagate);
        }
    }

    @Override
    public void addListener(ColorChangeListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(ColorChangeListener listener) {
        listeners.remove(listener);
    }

    @Override
    public int getColor() {
        // HSVToColor gives full alpha, so any transparency comes only from a later slider stage.
        return Color.HSVToColor(hsv);
    }
}
