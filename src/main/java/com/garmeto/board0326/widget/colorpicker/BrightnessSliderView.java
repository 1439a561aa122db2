/*
 * A slider stage that keeps the incoming hue and saturation and lets the user pick only the HSV
 * value. It is drawn as a gradient from black to the fully bright base color.
 */
package com.garmeto.board0326.widget.colorpicker;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

public class BrightnessSliderView extends ColorSliderView {

    public BrightnessSliderView(Context context) {
        super(context);
    }

    public BrightnessSliderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BrightnessSliderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int assembleColor() {
        float[] hsv = new float[3];
        Color.colorToHSV(baseColor, hsv);
        // Only V is replaced, so pure red with currentValue 0.5 becomes a dark red at half
        // brightness; the result is opaque because HSVToColor without an alpha argument uses 255.
        hsv[2] = currentValue;
        return Color.HSVToColor(hsv);
    }

    @Override
    protected void configurePaint(Paint paint) {
        float[] hsv = new float[3];
        Color.colorToHSV(baseColor, hsv);
        hsv[2] = 0f;
        final int fromColor = Color.HSVToColor(hsv);
        hsv[2] = 1f;
        final int toColor = Color.HSVToColor(hsv);
        paint.setShader(new LinearGradient(0, 0, getWidth(), getHeight(), fromColor, toColor, Shader.TileMode.CLAMP));
    }

    @Override
    protected float resolveValue(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        // This is the inverse of assembleColor: it returns V in the range 0 to 1, the figure that
        // assembleColor would write back.
        return hsv[2];
    }
}
