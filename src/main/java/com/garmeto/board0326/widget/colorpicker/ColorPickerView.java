/*
 * A vertical picker made of a color wheel and optional brightness and alpha sliders, each bound to
 * the stage before it, so a color flows from the wheel through brightness to alpha. Only the last
 * stage is active: getColor reads it and every registered listener is attached to it. Enabling or
 * disabling a slider moves the listeners through rebindSliders, and onMeasure keeps the wheel
 * square with the sliders stacked below.
 */
package com.garmeto.board0326.widget.colorpicker;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.garmeto.board0326.R;

import java.util.ArrayList;
import java.util.List;

public class ColorPickerView extends LinearLayout implements ColorObservable {

    private ColorWheelView colorWheel;
    private BrightnessSliderView brightnessSlider;
    private AlphaSliderView alphaSlider;
    /**
     * This is the last stage of the chain. It is set by rebindSliders, which the constructor
     * reaches through setEnabledBrightness, so it is non-null before any listener call.
     */
    private ColorObservable activeSlider;

    private boolean onlyUpdateOnTouchEventUp;

    private int initialColor = Color.BLACK;

    private int sliderMargin, sliderHeight;

    /**
     * Kept alongside activeSlider so that rebindSliders can move every listener when the last
     * stage changes.
     */
    List<ColorChangeListener> listeners = new ArrayList<>();

    public ColorPickerView(Context context) {
        this(context, null);
    }

    public ColorPickerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorPickerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.VERTICAL);

        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.ColorPickerView);

        boolean enableAlpha = attributes.getBoolean(R.styleable.ColorPickerView_enableAlpha, false);
        boolean enableBrightness = attributes.getBoolean(R.styleable.ColorPickerView_enableBrightness, true);
        onlyUpdateOnTouchEventUp = attributes.getBoolean(R.styleable.ColorPickerView_onlyUpdateOnTouchEventUp, false);

        attributes.recycle();

        colorWheel = new ColorWheelView(context);

        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();

        // At density 2, margin is 16 px, sliderMargin 32 px and sliderHeight 48 px.
        int margin = (int) (8 * displayMetrics.density);
        sliderMargin = margin * 2;
        sliderHeight = (int) (24 * displayMetrics.density);

        addView(colorWheel, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        // Brightness goes first so that alpha, set up next, binds straight to it instead of to the
        // wheel.
        setEnabledBrightness(enableBrightness);

        setEnabledAlpha(enableAlpha);

        setPadding(margin, margin, margin, margin);
    }


    @Override
    public void removeListener(ColorChangeListener listener) {
        activeSlider.removeListener(listener);
        listeners.remove(listener);
    }

    @Override
    public void addListener(ColorChangeListener listener) {
        activeSlider.addListener(listener);
        listeners.add(listener);
    }

    @Override
    public int getColor() {
        return activeSlider.getColor();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // This turns the height into a figure comparable with the width: vertical padding comes
        // out and horizontal padding goes in, and below, each slider's margin plus height comes
        // out.
        int heightSize = MeasureSpec.getSize(heightMeasureSpec) - (getPaddingTop() + getPaddingBottom()) + (getPaddingLeft() + getPaddingRight());

        if (brightnessSlider != null)
            heightSize -= sliderMargin + sliderHeight;

        if (alphaSlider != null)
            heightSize -= sliderMargin + sliderHeight;

        // At density 2 with only brightness, W 1000 and H 1200 give heightSize 1200-32+32-80 =
        // 1120, width min(1000, 1120) = 1000 and newSize 1000-32+32+80 = 1080, so the wheel gets a
        // square 968 px area.
        int width = Math.min(widthSize, heightSize);
        int newSize = width - (getPaddingLeft() + getPaddingRight()) + (getPaddingTop() + getPaddingBottom());

        if (brightnessSlider != null)
            newSize += sliderMargin + sliderHeight;

        if (alphaSlider != null)
            newSize += sliderMargin + sliderHeight;

        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.getMode(widthMeasureSpec)), MeasureSpec.makeMeasureSpec(newSize, MeasureSpec.getMode(heightMeasureSpec)));
    }

    public void setEnabledAlpha(boolean enabled) {
        if (enabled) {
            if (alphaSlider == null) {
                alphaSlider = new AlphaSliderView(getContext());
                LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, sliderHeight);
                params.topMargin = sliderMargin;
                addView(alphaSlider, params);
            }
            // Alpha takes its input from brightness when that slider exists, and otherwise
            // straight from the wheel.
            ColorObservable cs = brightnessSlider == null ? (ColorObservable) colorWheel : (ColorObservable) brightnessSlider;
            this.alphaSlider.bind(cs);
            rebindSliders();
        } else if (alphaSlider != null) {
            alphaSlider.unbind();
            removeView(alphaSlider);
            alphaSlider = null;
            rebindSliders();
        } else {
            rebindSliders();
        }
    }

    public void setEnabledBrightness(boolean enabled) {
        if (enabled) {
            if (brightnessSlider == null) {
                brightnessSlider = new BrightnessSliderView(getContext());
                LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, sliderHeight);
                params.topMargin = sliderMargin;
                // Index 1 places brightness right after the wheel and before any alpha slider,
                // matching the chain order.
                addView(brightnessSlider, 1, params);
            }
            this.brightnessSlider.bind(this.colorWheel);

            rebindSliders();
        } else if (brightnessSlider != null) {
            brightnessSlider.unbind();
            removeView(brightnessSlider);
            brightnessSlider = null;
            rebindSliders();
        } else {
            rebindSliders();
        }

        // Alpha is rebound because its upstream stage has just changed, from the wheel to the new
        // brightness slider or back.
        if (alphaSlider != null)
            setEnabledAlpha(true);
    }

    public void setInitialColor(int initialColor) {
        this.initialColor = initialColor;
        // The color is set on the wheel, the head of the chain.
        colorWheel.setColor(initialColor, true);
    }

    public void setOnlyUpdateOnTouchEventUp(boolean enabled) {
        onlyUpdateOnTouchEventUp = enabled;
        // Rebinding reapplies the flag to whichever stage is now active.
        rebindSliders();
    }

    private void rebindSliders() {
        if (activeSlider != null) {
            // unbind the listeners
            for (ColorChangeListener listener : listeners)
                activeSlider.removeListener(listener);
        }

        // Every stage is reset to false first, so only the stage that listeners hear from keeps
        // the setting; without this, a stale true on an upstream stage would survive a chain
        // change.
        this.colorWheel.setOnlyUpdateOnTouchEventUp(false);
        if (brightnessSlider != null)
            brightnessSlider.setOnlyUpdateOnTouchEventUp(false);
        if (alphaSlider != null)
            alphaSlider.setOnlyUpdateOnTouchEventUp(false);

        // When alpha is present it is always last; brightness is last only when alpha is absent,
        // and the wheel only when both are off.
        if (brightnessSlider == null && alphaSlider == null) {
            activeSlider = colorWheel;
            colorWheel.setOnlyUpdateOnTouchEventUp(onlyUpdateOnTouchEventUp);
        } else if (alphaSlider != null) {
            activeSlider = alphaSlider;
            alphaSlider.setOnlyUpdateOnTouchEventUp(onlyUpdateOnTouchEventUp);
        } else {
            activeSlider = brightnessSlider;
            brightnessSlider.setOnlyUpdateOnTouchEventUp(onlyUpdateOnTouchEventUp);
        }

        if (listeners != null) {
            for (ColorChangeListener listener : listeners) {
                // bind the listeners to the new activeSlider
                activeSlider.addListener(listener);
                // Each listener is told the active stage's current color at once, so it stays in
                // step after the chain changes.
                listener.onColor(activeSlider.getColor(), false, true);
            }
        }
    }
}
