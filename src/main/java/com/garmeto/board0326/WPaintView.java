/*
 * Renders a paint surface backed by an off-screen ARGB bitmap. The constructor prepares a
 * round-capped stroke paint and a brush stamp tinted with the paint color. onSizeChanged allocates
 * a bitmap matching the view, stamps the brush along an oval on it, and hands that bitmap's
 * canvas, the paint, the brush and the scale to a StampGestureListener. Touch events go straight
 * to a GestureDetector wrapping that listener, while onDraw only copies the bitmap to the screen,
 * so onSizeChanged must run before the first draw or touch.
 */
package com.garmeto.board0326;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.garmeto.board0326.widget.brush.StampGestureListener;

public class WPaintView extends View {
    protected int paintColor = 0XFF000000;
    protected int strokeWidth = 20;
    private int brushResId = R.drawable.dbl_01_crayon;
    private Paint paint;
    private Path path;
    private Bitmap canvasBitmap;
    private Canvas bitmapCanvas;
    Bitmap brushBitmap;


    public GestureDetector gestureDetector = null;

    public int brushRadius;
    public int logStrokeScale;

    public StampGestureListener drawListener;

    public WPaintView(Context context) {
        this(context, null);
    }

    public WPaintView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(paintColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setDither(true);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setFilterBitmap(true);
        path = new Path();

        brushBitmap = createTintedBrush(brushResId, paintColor, strokeWidth);
        // The brush is scaled to a strokeWidth square, so with the default width of 20 the radius
        // is 10.
        brushRadius = brushBitmap.getWidth() / 2;
        // The scale grows faster than the width: for 20 it is 20 * ln 20 / 7 ≈ 8.56, truncated to
        // 8.
        logStrokeScale = (int) (strokeWidth * Math.log(strokeWidth) / 7);
   }

    private Bitmap createTintedBrush(int resId, int paintColor, int strokeWidth) {
        BitmapDrawable brushDrawable = (BitmapDrawable) getResources().getDrawable(resId);
        Bitmap brushBitmap = brushDrawable.getBitmap();
        brushBitmap = scaleBitmap(brushBitmap, strokeWidth, strokeWidth);
        // A mutable ARGB_8888 copy gives the temporary canvas a writable target with an alpha
        // channel.
        Bitmap tintedBrush = brushBitmap.copy(Bitmap.Config.ARGB_8888, true);
            // Fill with the color, then punch out the brush shape with DST_OUT
            Canvas tempCanvas = new Canvas();
            tempCanvas.setBitmap(tintedBrush);
            Paint tintPaint = new Paint();
            tintPaint.setColor(paintColor);
            tempCanvas.drawPaint(tintPaint);
            Paint p = new Paint();
            p.setFilterBitmap(true);
            // DST_OUT lowers the fill's alpha wherever the brush pixels are opaque, so the color
            // stays only where the brush is transparent.
            p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
            tempCanvas.drawBitmap(brushBitmap, 0, 0, p);
            return tintedBrush;
    }

    private void drawStampsAlongOval(Canvas bitmapCanvas) {
        Bitmap bitmap = brushBitmap;
        Path path = new Path();
        path.moveTo(100, 100);
        path.addOval(new RectF(100, 700, 400, 1000), Path.Direction.CW);
        PathMeasure pathMeasure = new PathMeasure(path, false);
        float distance = 0;
        float[] coordinates = new float[2];
        float[] tangent = new float[2];

        // Stamps are spaced half a brush width apart (integer division, 10 px for a 20 px brush),
        // so neighbouring stamps overlap by half.
        while (distance <= pathMeasure.getLength()) {
            pathMeasure.getPosTan(distance, coordinates, tangent);
            // save and restore keep each stamp's rotation from adding up into the next one.
            bitmapCanvas.save();
            // Math.random() * 10000 yields an angle that wraps many times around the circle;
            // rotating about the top-left corner plus brushRadius turns the stamp about its own
            // centre.
            float degrees = (float) (Math.random() * 10000);
            bitmapCanvas.rotate(degrees, coordinates[0]+brushRadius, coordinates[1]+brushRadius);
            bitmapCanvas.drawBitmap(bitmap, coordinates[0], coordinates[1], paint);
            bitmapCanvas.restore();
            distance += bitmap.getWidth() / 2;
        }
    }

    public Bitmap scaleBitmap(Bitmap bm, double newWidth, double newHeight) {
        int w = bm.getWidth();
        int h = bm.getHeight();
        // Factors are target size over source size, e.g. a 200 px brush scaled to 20 px gives 0.1;
        // createBitmap applies this to the whole source with filtering.
        float scaleWidth = ((float) newWidth) / w;
        float scaleHeight = ((float) newHeight) / h;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        return Bitmap.createBitmap(bm, 0, 0, (int) w, (int) h, matrix, true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Only the off-screen bitmap is shown, so anything drawn on bitmapCanvas appears here on
        // the next redraw.
        canvas.drawBitmap(canvasBitmap, 0, 0, null);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Each size change replaces the bitmap, so earlier drawing is not carried over.
        canvasBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmapCanvas = new Canvas(canvasBitmap);
        drawStampsAlongOval(bitmapCanvas);

        // The listener and detector are rebuilt here because they must hold the bitmapCanvas just
        // created.
        drawListener = new StampGestureListener(this, bitmapCanvas, paint, brushBitmap, logStrokeScale);
        gestureDetector = new GestureDetector(drawListener);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        gestureDetector.onTouchEvent(event);
        // Returning true claims the whole gesture so move and up events keep arriving.
        return true;
    }

}
