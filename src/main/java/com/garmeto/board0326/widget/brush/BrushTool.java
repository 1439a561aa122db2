/*
 * Abstract base for drawing brushes: each instance owns one stroke paint built from the static
 * color, defaultBrushSize and defaultAlpha, and records where a touch went down and up. setupBrush
 * sets the static mode to 1 and builds a square stamp bitmap in the chosen model's shape and
 * colour, handing it to the gesture listener; reset turns that mode off again. Subclasses supply
 * drawing, move handling and path clearing.
 */
package com.garmeto.board0326.widget.brush;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.GestureDetector;
import android.view.View;

import com.blankj.utilcode.util.Utils;
import com.viterbi.common.utils.VtbLogUtil;
import com.garmeto.board0326.R;
import com.garmeto.board0326.model.PaintModel;

public abstract class BrushTool {
    public static final String TAG = "I1I";

    /**
     * Static, so every brush shares it; the constructor reads it once, while preparePaint and
     * setupBrush read it on each call.
     */
    public static int color = Color.BLACK;
    // 1 while a bitmap stamp brush is active
    public static int mode;
    public static float defaultBrushSize = 10;
    public static int defaultAlpha = 100;
    public PaintModel paintModel;
    public int spacing, viewWidth, viewHeight, radius;
    Bitmap stampBitmap;
    protected int startX, startY;
    protected int upX, upY;
    protected BrushPaint paint;
    public GestureDetector gestureDetector = null;
    public StampGestureListener stampListener;

    private int drawableId = R.drawable.dbl_01_crayon;

    public BrushTool() {
        this(null, null);
    }

    public BrushTool(View view, Canvas canvas) {
        this.paint = new BrushPaint();
        paint.setAntiAlias(true);
        paint.setColor(color);
        // Percent to 0–255: 100 gives 255, 50 gives 127.5, stored as 127.
        float alpha = defaultAlpha * 1.0f / 100 * 255;
        paint.setAlpha((int) alpha);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(defaultBrushSize);
        paint.setDither(true);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setFilterBitmap(true);
        // The no-argument constructor passes null for both, so this listener then has no view or
        // canvas.
        stampListener = new StampGestureListener(view, canvas);
        gestureDetector = new GestureDetector(stampListener);
    }

    /**
     * Scales the drawable to size by size, fills a mutable copy with color, then masks that fill
     * by the scaled image's alpha, giving the drawable's shape in solid colour.
     */
    private Bitmap createStampBitmap(int drawableId, int color, int size) {
        int rectSize = (int) size;
        // The resource must be a bitmap drawable, or this cast throws ClassCastException.
        BitmapDrawable drawable = (BitmapDrawable) Utils.getApp().getResources().getDrawable(drawableId);
        Bitmap bm = drawable.getBitmap();
        Bitmap b = scaleBitmap(bm, rectSize, rectSize);
        Bitmap alphaChannel = b.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas();
        canvas.setBitmap(alphaChannel);

        Paint paint = new Paint();
        paint.setColor(color);
        canvas.drawPaint(paint);


        Paint paint2 = new Paint();
        paint2.setFilterBitmap(true);
        // DST_IN keeps the colour fill only where the scaled image has alpha, scaled by that
        // alpha.
        paint2.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        canvas.drawBitmap(b, 0f, 0f, paint2);
        return alphaChannel;
    }

    public abstract void draw(Canvas canvas);

    /**
     * Needs stampBitmap from setupBrush. Stamps it every half stamp width along the path, each
     * copy turned by a random angle about its centre: a 20 px stamp on a 50 px path lands at 0,
     * 10, 20, 30, 40 and 50.
     */
    public void drawAlongPath(Canvas canvas, Path path) {
        Bitmap brushTip = stampBitmap;
        PathMeasure pm = new PathMeasure(path, false);
        float a = 0;
        float[] pos = new float[2];
        float[] tan = new float[2];

        while (a <= pm.getLength()) {
            pm.getPosTan(a, pos, tan);
            canvas.save();
            canvas.rotate((float) (Math.random() * 10000), pos[0] + radius, pos[1] + radius);
            canvas.drawBitmap(brushTip, pos[0], pos[1], paint);
            a += brushTip.getWidth() / 2;
            canvas.restore();
        }
    }

    public void setPaintModel(PaintModel model) {
        this.paintModel = model;
    }

    public void onTouchUp(int x, int y) {
        upX = x;
        upY = y;
        Log.d(TAG, "touchUp: " + upX + " , " + upY);
    }

    public int getUpY() {
        return upY;
    }

    public int getUpX() {
        return upX;
    }

    public int getStartY() {
        return startY;
    }

    public abstract void clearPath();

    /**
     * mode is static, so this ends stamp mode for every brush and PathBrush.draw goes back to
     * drawing the path.
     */
    public void reset() {
        mode = 0;
        stampBitmap = null;
    }

    public Bitmap scaleBitmap(Bitmap b, double newWidth, double newHeight) {
        float oldWidth = b.getWidth(), oldHeight = b.getHeight();
        Matrix m = new Matrix();
        // make a Matrix to represent the scale we're applying
        m.postScale((float) newWidth / oldWidth, (float) newHeight / oldHeight);
        // now create a scaled bitmap by calling the static bitmap.createBitmap() factory method
        return Bitmap.createBitmap(b, 0, 0, (int) oldWidth, (int) oldHeight, m, true);
    }

    public void onTouchDown(int x, int y) {
        startX = x;
        startY = y;
        VtbLogUtil.d("start-x : " + startX + "  start-y : " + startY);
    }

    public int getStartX() {
        return startX;
    }

    /**
     * Assigns the paint's color and strokeWidth fields directly, not through the Paint setters.
     */
    public BrushPaint preparePaint() {
        paint.color = color;
        paint.strokeWidth = defaultBrushSize;
        return paint;
    }

    public abstract void onTouchMove(int x, int y);

    public void setupBrush(PaintModel model) {
        mode = 1;
        drawableId = model.getDrawableId();
        // Sizes below 5 become 5 and fractions are dropped, so 12.7 gives 12.
        int size = defaultBrushSize < 5 ? 5 : (int) defaultBrushSize;
        stampBitmap = createStampBitmap(drawableId, color, size);
        radius = stampBitmap.getWidth() / 2;
        // 5 gives 1, 10 gives 3 (10 × 2.303 / 7 ≈ 3.29), 20 gives 8.
        spacing = (int) (size * Math.log(size) / 7);
        stampListener.setStamp(stampBitmap, spacing, paint);
    }
}
