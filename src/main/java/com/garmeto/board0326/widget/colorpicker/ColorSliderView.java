/*
 * The shared logic for one slider stage in a chain of colour views. bind attaches upstreamListener
 * to a ColorObservable, copies its colour to baseColor and sets currentValue from resolveValue.
 * From then on, each colour the upstream stage emits becomes the new base: the bar paint is
 * rebuilt and this view's own assembleColor() result is re-emitted with the same flags. In this
 * way a change at the head of the chain reaches every later stage. Touches set currentValue from
 * the x position and emit with fromUser true. Subclasses supply how the value is combined with the
 * base colour, painted and read back.
 */
package com.garmeto.board0326.widget.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * A horizontal bar from 0 (left) to 1 (right). Bound to the stage before it, it takes that
 * stage's colour as baseColor and emits assembleColor() for its own value.
 */
public abstract class ColorSliderView extends View implements ColorObservable {
    protected int baseColor = Color.WHITE;
    protected float currentValue = 1f;
    /**
     * About 4dp. It is the margin around the bar and also the handle's width.
     */
    protected float inset;

    private final List<ColorChangeListener> listeners = new ArrayList<>();
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ColorObservable boundObservable;
    private boolean onlyUpdateOnTouchEventUp;

    /**
     * Forwards upstream's fromUser and shouldPropagate unchanged, so the touch-up rule of the
     * first stage holds down the whole chain.
     */
    private final ColorChangeListener upstreamListener = new ColorChangeListener() {
        @Override
        public void onColor(int color, boolean fromUser, boolean shouldPropagate) {
            baseColor = color;
            updateBarPaint();
            invalidate();
            notifyColor(fromUser, shouldPropagate);
        }
    };

    public ColorSliderView(Context context) {
        this(context, null);
    }

    public ColorSliderView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorSliderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        inset = 4 * density;
        handlePaint.setStyle(Paint.Style.STROKE);
        handlePaint.setStrokeWidth(2 * density);
        handlePaint.setColor(Color.BLACK);
    }

    protected abstract int assembleColor();

    protected abstract void configurePaint(Paint paint);

    protected abstract float resolveValue(int color);

    private void updateBarPaint() {
        // configurePaint is only called once the view has a width. onSizeChanged calls it again
        // when the width arrives, so a bind made before layout is painted correctly later.
        if (getWidth() > 0) configurePaint(barPaint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateBarPaint();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth() - 2 * inset;
        canvas.drawRect(inset, inset, inset + width, getHeight(), barPaint);
        // Example: width 200px at density 2 gives inset 8 and a bar width of 184. A currentValue
        // of 0.5 puts the handle at x = 8 + 92 = 100, spanning 96 to 104.
        float x = inset + currentValue * width;
        canvas.drawRect(x - inset / 2, inset / 2, x + inset / 2, getHeight() - inset / 2, handlePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        // Other actions, such as CANCEL, go to the base View, and the value is left as it is.
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE && action != MotionEvent.ACTION_UP) {
            return super.onTouchEvent(event);
        }
        // Stops a scrolling parent from taking over the drag.
        getParent().requestDisallowInterceptTouchEvent(true);
        // Example: width 200, inset 8, touch at x=4 gives (4-8)/184, which is below 0 and is
        // clamped to 0. Math.max(1f) guards against dividing by zero or a negative width when the
        // view is narrower than two insets.
        float value = (event.getX() - inset) / Math.max(1f, getWidth() - 2 * inset);
        currentValue = Math.max(0f, Math.min(1f, value));
        invalidate();
        // With onlyUpdateOnTouchEventUp set, DOWN and MOVE emit shouldPropagate false, and only UP
        // emits true.
        notifyColor(true, !onlyUpdateOnTouchEventUp || action == MotionEvent.ACTION_UP);
        return true;
    }

    public void bind(ColorObservable observable) {
        // Detaches from any earlier upstream first, so the slider listens to one source at a time.
        unbind();
        boundObservable = observable;
        observable.addListener(upstreamListener);
        baseColor = observable.getColor();
        // The handle starts where the upstream colour already is, rather than at its previous
        // position.
        currentValue = resolveValue(baseColor);
        updateBarPaint();
        invalidate();
    }

    public void unbind() {
        if (boundObservable != null) {
            boundObservable.removeListener(upstreamListener);
            boundObservable = null;
        }
    }

    public void setOnlyUpdateOnTouchEventUp(boolean onlyUpdateOnTouchEventUp) {
        this.onlyUpdateOnTouchEventUp = onlyUpdateOnTouchEventUp;
    }

    private void notifyColor(boolean fromUser, boolean shouldPropagate) {
        int color = assembleColor();
        // Iterates over a copy, so a listener may add or remove listeners during dispatch without
        // a ConcurrentModificationException.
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
        // Computed fresh on each call from baseColor and currentValue. No colour is cached.
        return assembleColor();
    }
}
