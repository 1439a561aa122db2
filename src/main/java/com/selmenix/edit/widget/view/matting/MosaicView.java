/*
 * Records each stroke as a step holding a path, a mode and a size, and redraws every step on each
 * frame instead of keeping a painted bitmap. On the first touch after the source picture changes,
 * it snapshots the source view, turns it into a pixel mosaic and uses that as the stroke shader.
 * Eraser steps clear pixels inside an offscreen layer, so they remove only earlier strokes. A
 * finished stroke goes onto the undo stack and empties redo; undo and redo move one step between
 * the stacks and notify the listener.
 */
package com.selmenix.edit.widget.view.matting;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.selmenix.edit.entity.MosaicStep;
import com.selmenix.edit.widget.view.mosaic.MosaicBitmapUtil;

import java.util.Stack;

/**
 * Paint layer over the image view of the remove screen. Mosaic strokes paint the pixel mosaic of
 * what that image view shows; eraser strokes wipe painted mosaic away. Every stroke is one step that
 * undo and redo move between their stacks.
 */
public class MosaicView extends View {
    public enum PaintMode {
        MOSAIC, ERASER
    }

    public interface OnStackChange {
        void onChange(Stack<MosaicStep> undoStack, Stack<MosaicStep> redoStack);
    }

    private final Stack<MosaicStep> undoStack = new Stack<>();
    private final Stack<MosaicStep> redoStack = new Stack<>();
    private final Paint mosaicPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint eraserPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ImageView source;
    /**
     * The drawable the current mosaic was made from, compared by identity to tell when the mosaic
     * is out of date.
     */
    private Drawable mosaicOf;
    private MosaicStep current;
    private PaintMode paintMode = PaintMode.MOSAIC;
    /**
     * Each new step copies this value when its stroke starts, so later changes leave finished
     * strokes as they were.
     */
    private float paintSize = 30;
    private OnStackChange onStackChange;

    public MosaicView(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (Paint paint : new Paint[]{mosaicPaint, eraserPaint}) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeJoin(Paint.Join.ROUND);
        }
        // CLEAR makes the covered pixels transparent. It works as an eraser only because onDraw
        // paints inside a saved layer.
        eraserPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    /** The image view whose picture the mosaic is made of; it lies under this view at the same size. */
    void setSource(ImageView source) {
        this.source = source;
    }

    public float getPaintSize() {
        return paintSize;
    }

    /** Width of the strokes from now on, in dp. */
    public void setPaintSize(float size) {
        paintSize = size;
    }

    public void setPaintMode(PaintMode mode) {
        paintMode = mode;
    }

    public void setOnStackChange(OnStackChange listener) {
        onStackChange = listener;
    }

    public void undo() {
        move(undoStack, redoStack);
    }

    public void redo() {
        move(redoStack, undoStack);
    }

    private void move(Stack<MosaicStep> from, Stack<MosaicStep> to) {
        if (!from.empty()) {
            to.push(from.pop());
            // Only a real move redraws and notifies; undo or redo on an empty stack does nothing.
            stackChanged();
        }
    }

    private void stackChanged() {
        invalidate();
        if (onStackChange != null) {
            onStackChange.onChange(undoStack, redoStack);
        }
    }

    /** Remakes the mosaic when the picture under this view has changed. */
    private void updateMosaic() {
        Drawable drawable = source.getDrawable();
        // Skips the rebuild when nothing is shown, when the same drawable was already used, or
        // when the view has no size yet.
        if (drawable == null || drawable == mosaicOf || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        Bitmap shown = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        source.draw(new Canvas(shown));
        // The mosaic has this view's size, so the shader maps it pixel for pixel with no matrix.
        Bitmap mosaic = MosaicBitmapUtil.createPixelMosaic(shown);
        mosaicPaint.setShader(new BitmapShader(mosaic, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        mosaicOf = drawable;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Touches are refused until a shader exists, so no stroke can exist without one.
        if (mosaicPaint.getShader() == null) {
            return;
        }
        // In the offscreen layer, an eraser step clears only mosaic drawn before it in this layer,
        // not the photo view underneath.
        int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        for (MosaicStep step : undoStack) {
            draw(canvas, step);
        }
        if (current != null) {
            draw(canvas, current);
        }
        canvas.restoreToCount(layer);
    }

    private void draw(Canvas canvas, MosaicStep step) {
        Paint paint = step.mode == PaintMode.ERASER ? eraserPaint : mosaicPaint;
        // The shared paints are reset for each step and the width is converted from dp here, so
        // every step keeps its own size.
        paint.setStrokeWidth(step.size * getResources().getDisplayMetrics().density);
        canvas.drawPath(step.path, paint);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                updateMosaic();
                if (mosaicPaint.getShader() == null) {
                    // Returning false on down refuses the whole gesture, so move and up never
                    // arrive without a stroke.
                    return false;
                }
                current = new MosaicStep(paintMode, paintSize);
                current.path.moveTo(event.getX(), event.getY());
                // A zero-length segment to the same point makes a plain tap draw a round dot with
                // the round cap.
                current.path.lineTo(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                current.path.lineTo(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_UP:
                current.path.lineTo(event.getX(), event.getY());
                undoStack.push(current);
                // A new stroke discards the redo history, so redo cannot bring back steps after
                // the user has drawn something else.
                redoStack.clear();
                current = null;
                stackChanged();
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled stroke is dropped and never enters the history.
                current = null;
                break;
        }
        invalidate();
        return true;
    }
}
