/*
 * Draws one bitmap, or content a subclass supplies through contentWidth, contentHeight and
 * drawContent, scaled by scale inside a fixed margin. The size follows scale through onMeasure.
 * Position is kept only in the translation, which onSizeChanged adjusts so the centre stays put.
 * Each ACTION_DOWN chooses delete, scale or move, and a posted hideControls runnable hides the
 * frame and corners some time after each touch ends.
 */
package com.garmeto.board0326.widget.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import com.garmeto.board0326.utils.Constants;

/**
 * A sticker on the board: drag it to move it, drag the lower right corner to scale it, tap the
 * upper left corner to delete it. The corners show while it is touched and for a short time
 * after, so a saved board holds the sticker only. The view wraps its content plus a margin of
 * STICKER_BTN_HALF_SIZE, where the corners sit.
 */
public class StickerView extends View {
    private static final long CONTROLS_SHOWN_MS = 2500;
    private static final int NONE = 0, MOVE = 1, SCALE = 2;

    protected final int half = Constants.STICKER_BTN_HALF_SIZE;
    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint buttonPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint symbolPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Runnable hideControls = () -> {
        controlsShown = false;
        invalidate();
    };
    private Bitmap bitmap;
    private StickerDeleteListener deleteListener;
    /**
     * Factor from content pixels to drawn pixels; the view is the content times this, plus the
     * margin on each side.
     */
    protected float scale = 1f;
    private boolean controlsShown = true;
    private int touchMode = NONE;
    private float lastRawX, lastRawY, startDistance, startScale;

    public StickerView(Context context) {
        super(context);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2);
        framePaint.setColor(Color.WHITE);
        symbolPaint.setColor(Color.WHITE);
        symbolPaint.setTextAlign(Paint.Align.CENTER);
        symbolPaint.setTextSize(half);
        symbolPaint.setFakeBoldText(true);
        // Controls start visible and hide themselves unless a touch arrives first and cancels this
        // callback.
        postDelayed(hideControls, CONTROLS_SHOWN_MS);
    }

    public void setDeleteListener(StickerDeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    /**
     * Shows the bitmap, at first no larger than half of the board.
     */
    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        // Worked out after the bitmap is set because it depends on the bitmap's size; with no
        // parent yet the scale is 1.
        scale = initialScale();
        requestLayout();
        invalidate();
    }

    protected int contentWidth() {
        return bitmap == null ? 0 : bitmap.getWidth();
    }

    protected int contentHeight() {
        return bitmap == null ? 0 : bitmap.getHeight();
    }

    protected void drawContent(Canvas canvas) {
        if (bitmap != null) canvas.drawBitmap(bitmap, 0, 0, bitmapPaint);
    }

    protected float initialScale() {
        View parent = (View) getParent();
        if (parent == null || contentWidth() == 0 || contentHeight() == 0) return 1f;
        // Example: a 1200 by 400 bitmap on a 1000 by 800 board gives min(500/1200, 400/400), about
        // 0.42; the cap at 1 keeps small bitmaps at their own size.
        return Math.min(1f, Math.min(parent.getWidth() / 2f / contentWidth(), parent.getHeight() / 2f / contentHeight()));
    }

    private float maxScale() {
        View parent = (View) getParent();
        if (parent == null || contentWidth() == 0 || contentHeight() == 0) return scale;
        // Largest scale at which the content plus both margins still fits the board in each
        // direction. Without a parent or content it returns the current scale, so scaling stays
        // where it is.
        return Math.min((parent.getWidth() - 2f * half) / contentWidth(), (parent.getHeight() - 2f * half) / contentHeight());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The specs are ignored; the size is always the rounded scaled content plus the margin on
        // both sides.
        setMeasuredDimension(Math.round(contentWidth() * scale) + 2 * half, Math.round(contentHeight() * scale) + 2 * half);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        View parent = (View) getParent();
        if (oldw == 0 && oldh == 0 && parent != null) {
            // the first layout puts it in the middle of the board
            setTranslationX((parent.getWidth() - w) / 2f);
            setTranslationY((parent.getHeight() - h) / 2f);
        } else {
            // keeps the centre in place while the size changes
            setTranslationX(getTranslationX() - (w - oldw) / 2f);
            // Example: a width change from 300 to 400 moves translationX by -50, so each side
            // grows by 50.
            setTranslationY(getTranslationY() - (h - oldh) / 2f);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        // The content is drawn inside the margin and scaled there, so the frame and buttons below
        // keep their pixel size.
        canvas.translate(half, half);
        canvas.scale(scale, scale);
        drawContent(canvas);
        canvas.restore();
        if (!controlsShown) return;
        int w = getWidth(), h = getHeight();
        canvas.drawRect(half, half, w - half, h - half, framePaint);
        drawButton(canvas, half, half, Color.rgb(0xE5, 0x39, 0x35), "×");
        drawButton(canvas, w - half, h - half, Color.rgb(0x1E, 0x88, 0xE5), "↔");
    }

    private void drawButton(Canvas canvas, float cx, float cy, int color, String symbol) {
        buttonPaint.setColor(color);
        canvas.drawCircle(cx, cy, half * 0.9f, buttonPaint);
        // Moving the baseline by half of ascent plus descent centres the symbol vertically on cy.
        canvas.drawText(symbol, cx, cy - (symbolPaint.ascent() + symbolPaint.descent()) / 2, symbolPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Corners act only if they were visible before this touch; a touch on a hidden
                // corner just shows the controls and starts a move.
                boolean wasShown = controlsShown;
                showControls();
                float x = event.getX(), y = event.getY();
                if (wasShown && Math.hypot(x - half, y - half) <= half) {
                    touchMode = NONE;
                    // The hide callback is dropped and not posted again; later moves do nothing
                    // because touchMode is NONE.
                    removeCallbacks(hideControls);
                    if (deleteListener != null) deleteListener.onDelete();
                    return true;
                }
                touchMode = wasShown && Math.hypot(x - (getWidth() - half), y - (getHeight() - half)) <= half ? SCALE : MOVE;
                lastRawX = event.getRawX();
                lastRawY = event.getRawY();
                // Screen coordinates are used because the view moves and resizes under the finger,
                // which would shift its local coordinates.
                startDistance = distanceToCentre(lastRawX, lastRawY);
                startScale = scale;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (touchMode == MOVE) {
                    setTranslationX(getTranslationX() + event.getRawX() - lastRawX);
                    setTranslationY(getTranslationY() + event.getRawY() - lastRawY);
                    lastRawX = event.getRawX();
                    lastRawY = event.getRawY();
                } else if (touchMode == SCALE && startDistance > 0) {
                    // Scale follows the finger's distance from the centre. Example: start scale
                    // 0.5 at 100 px and the finger now at 150 px give 0.75, which is then clamped
                    // between 0.1 and maxScale; if maxScale is below 0.1, 0.1 wins.
                    float wanted = startScale * distanceToCentre(event.getRawX(), event.getRawY()) / startDistance;
                    scale = Math.max(0.1f, Math.min(wanted, maxScale()));
                    requestLayout();
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchMode = NONE;
                postDelayed(hideControls, CONTROLS_SHOWN_MS);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void showControls() {
        removeCallbacks(hideControls);
        controlsShown = true;
        invalidate();
    }

    private float distanceToCentre(float rawX, float rawY) {
        int[] location = new int[2];
        getLocationOnScreen(location);
        // The centre stays fixed on screen while scaling, because onSizeChanged offsets the
        // translation, so the distance ratio keeps one reference point.
        return (float) Math.hypot(rawX - (location[0] + getWidth() / 2f), rawY - (location[1] + getHeight() / 2f));
    }
}
