// Stand-in for the stickers library com.xiaopo.flying.sticker (not served): a FrameLayout that
// draws its children, then its stickers over them. One finger moves the touched sticker, two scale
// and turn it; the selected sticker gets a border and the corner icons (delete, zoom, flip).
// save(File) writes what the view shows, without border and icons, as PNG (JPEG for .jpg).
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class StickerView extends FrameLayout {
    public interface OnStickerOperationListener {
        void onStickerAdded(@NonNull Sticker sticker);

        void onStickerClicked(@NonNull Sticker sticker);

        void onStickerDeleted(@NonNull Sticker sticker);

        void onStickerDragFinished(@NonNull Sticker sticker);

        void onStickerTouchedDown(@NonNull Sticker sticker);

        void onStickerZoomFinished(@NonNull Sticker sticker);

        void onStickerFlipped(@NonNull Sticker sticker);

        void onStickerDoubleTapped(@NonNull Sticker sticker);
    }

    private final List<Sticker> stickers = new ArrayList<>();
    private final List<Sticker> pending = new ArrayList<>();
    private final List<BitmapStickerIcon> icons = new ArrayList<>();
    private final Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix downMatrix = new Matrix();
    private final float iconRadius;
    private final int touchSlop;
    private Sticker handling;
    private BitmapStickerIcon touchedIcon;
    private OnStickerOperationListener listener;
    private boolean showIcons = true, locked, constrained, moved;
    private float downX, downY, downDistance, downAngle;
    private long lastClick;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        border.setStyle(Paint.Style.STROKE);
        border.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        border.setColor(0xFF2196F3);
        iconRadius = 12 * getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setIcons(List<BitmapStickerIcon> icons) {
        this.icons.clear();
        this.icons.addAll(icons);
        invalidate();
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public void setConstrained(boolean constrained) {
        this.constrained = constrained;
    }

    public void setShowIcons(boolean showIcons) {
        this.showIcons = showIcons;
        invalidate();
    }

    public void setOnStickerOperationListener(OnStickerOperationListener listener) {
        this.listener = listener;
    }

    public int getStickerCount() {
        return stickers.size();
    }

    /** Places the sticker at half the view's size in the next free quarter (or after layout). */
    public void addSticker(Sticker sticker) {
        if (getWidth() == 0 || getHeight() == 0) {
            pending.add(sticker);
            return;
        }
        float w = getWidth() / 2f, h = getHeight() / 2f;
        float scale = Math.min(w / sticker.width(), h / sticker.height());
        // A new sticker gets the same scale as in the library, min(half view width / sticker
        // width, half view height / sticker height), but this stub places it in the next quarter
        // of the view in turn (top left, top right, bottom left, bottom right, then top left
        // again), whereas the library's addSticker without a position centres it on the view. For
        // example, in an 800x600 view a 200x100 sticker gets scale min(2, 3) = 2; as the third
        // sticker it lands at (0, 350).
        int quarter = stickers.size() % 4;
        sticker.matrix.setScale(scale, scale);
        sticker.matrix.postTranslate((quarter % 2) * w + (w - sticker.width() * scale) / 2,
                (quarter / 2) * h + (h - sticker.height() * scale) / 2);
        stickers.add(sticker);
        handling = sticker;
        invalidate();
        if (listener != null) listener.onStickerAdded(sticker);
    }

    /** Redraws {@code sticker} after a change; one not shown takes the selected sticker's place. */
    public boolean replace(Sticker sticker) {
        int index = stickers.indexOf(handling);
        if (!stickers.contains(sticker) && index >= 0) {
            sticker.matrix.set(handling.matrix);
            stickers.set(index, sticker);
            handling = sticker;
        }
        invalidate();
        return stickers.contains(sticker);
    }

    public boolean save(File file) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()), Bitmap.Config.ARGB_8888);
        Sticker selected = handling;
        handling = null;
        draw(new Canvas(bitmap));
        handling = selected;
        File dir = file.getParentFile();
        if (dir != null) dir.mkdirs();
        boolean jpg = file.getName().toLowerCase().endsWith(".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(jpg ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        List<Sticker> waiting = new ArrayList<>(pending);
        pending.clear();
        for (Sticker sticker : waiting) addSticker(sticker);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (Sticker sticker : stickers) sticker.draw(canvas);
        if (!showIcons || handling == null) return;
        float[] p = handling.corners();
        for (int i = 0; i < 4; i++) {
            canvas.drawLine(p[2 * i], p[2 * i + 1], p[(2 * i + 2) % 8], p[(2 * i + 3) % 8], border);
        }
        for (BitmapStickerIcon icon : icons) {
            icon.draw(canvas, p[2 * corner(icon)], p[2 * corner(icon) + 1], iconRadius);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return !locked && event.getActionMasked() == MotionEvent.ACTION_DOWN
                && (iconAt(event.getX(), event.getY()) != null || stickerAt(event.getX(), event.getY()) != null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (locked) return super.onTouchEvent(event);
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                moved = false;
                touchedIcon = iconAt(x, y);
                if (touchedIcon != null) {
                    downMatrix.set(handling.matrix);
                    PointF c = handling.center();
                    downDistance = distance(c.x, c.y, x, y);
                    downAngle = angle(c.x, c.y, x, y);
                    if (touchedIcon.event != null) touchedIcon.event.onActionDown(this, event);
                    return true;
                }
                handling = stickerAt(x, y);
                if (handling == null) {
                    invalidate();
                    return false;
                }
                downMatrix.set(handling.matrix);
                if (listener != null) listener.onStickerTouchedDown(handling);
                invalidate();
                return true;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (handling != null && event.getPointerCount() == 2) {
                    downMatrix.set(handling.matrix);
                    downDistance = distance(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
                    downAngle = angle(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
                    moved = true;
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (handling == null) return true;
                if (Math.abs(x - downX) > touchSlop || Math.abs(y - downY) > touchSlop) moved = true;
                if (touchedIcon != null) {
                    if (touchedIcon.event != null) touchedIcon.event.onActionMove(this, event);
                } else if (event.getPointerCount() >= 2) {
                    float mx = (event.getX(0) + event.getX(1)) / 2, my = (event.getY(0) + event.getY(1)) / 2;
                    handling.matrix.set(downMatrix);
                    float d = distance(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
                    handling.matrix.postScale(d / downDistance, d / downDistance, mx, my);
                    handling.matrix.postRotate(angle(event.getX(0), event.getY(0), event.getX(1), event.getY(1)) - downAngle, mx, my);
                } else if (moved) {
                    handling.matrix.set(downMatrix);
                    handling.matrix.postTranslate(x - downX, y - downY);
                    constrain();
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                if (touchedIcon != null) {
                    BitmapStickerIcon icon = touchedIcon;
                    touchedIcon = null;
                    if (icon.event != null) icon.event.onActionUp(this, event);
                } else if (handling != null && listener != null) {
                    if (moved) {
                        listener.onStickerDragFinished(handling);
                    } else {
                        long now = event.getEventTime();
                        if (now - lastClick < ViewConfiguration.getDoubleTapTimeout()) {
                            listener.onStickerDoubleTapped(handling);
                        }
                        lastClick = now;
                        listener.onStickerClicked(handling);
                    }
                }
                invalidate();
                return true;
            default:
                return true;
        }
    }

    void removeCurrentSticker() {
        Sticker sticker = handling;
        if (sticker == null) return;
        stickers.remove(sticker);
        handling = null;
        invalidate();
        if (listener != null) listener.onStickerDeleted(sticker);
    }

    void flipCurrentSticker() {
        if (handling == null) return;
        handling.flipped = !handling.flipped;
        invalidate();
        if (listener != null) listener.onStickerFlipped(handling);
    }

    void zoomAndRotateCurrentSticker(MotionEvent event) {
        if (handling == null || downDistance == 0) return;
        handling.matrix.set(downMatrix);
        PointF c = handling.center();
        float scale = distance(c.x, c.y, event.getX(), event.getY()) / downDistance;
        handling.matrix.postScale(scale, scale, c.x, c.y);
        handling.matrix.postRotate(angle(c.x, c.y, event.getX(), event.getY()) - downAngle, c.x, c.y);
    }

    void zoomFinished() {
        if (handling != null && listener != null) listener.onStickerZoomFinished(handling);
    }

    /** Keeps the centre of a dragged sticker on the view. */
    private void constrain() {
        if (!constrained) return;
        PointF c = handling.center();
        float dx = Math.max(0, Math.min(getWidth(), c.x)) - c.x;
        float dy = Math.max(0, Math.min(getHeight(), c.y)) - c.y;
        handling.matrix.postTranslate(dx, dy);
    }

    private BitmapStickerIcon iconAt(float x, float y) {
        if (!showIcons || handling == null) return null;
        float[] p = handling.corners();
        for (BitmapStickerIcon icon : icons) {
            if (distance(p[2 * corner(icon)], p[2 * corner(icon) + 1], x, y) <= iconRadius * 1.5f) return icon;
        }
        return null;
    }

    /** The index of the icon's corner in {@link Sticker#corners()} (clockwise from top left). */
    private static int corner(BitmapStickerIcon icon) {
        return icon.position == BitmapStickerIcon.LEFT_BOTTOM ? 3
                : icon.position == BitmapStickerIcon.RIGHT_BOTOM ? 2 : icon.position;
    }

    private Sticker stickerAt(float x, float y) {
        for (int i = stickers.size() - 1; i >= 0; i--) {
            if (stickers.get(i).contains(x, y)) return stickers.get(i);
        }
        return null;
    }

    private static float distance(float x0, float y0, float x1, float y1) {
        return (float) Math.hypot(x1 - x0, y1 - y0);
    }

    private static float angle(float x0, float y0, float x1, float y1) {
        return (float) Math.toDegrees(Math.atan2(y1 - y0, x1 - x0));
    }
}
