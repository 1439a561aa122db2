/*
 * Previews a brush on an S-shaped curve drawn across the view. setModel, setPaintSize and
 * setPaintEffect all end in setPaint. setPaint clamps the stroke width, rebuilds the tinted brush
 * bitmap when the model names an image, resets and reapplies the paint effect, then requests
 * layout and a redraw. onMeasure places the curve's ends and control points from the view size and
 * stroke width. onDraw then either strokes the curve with the paint or stamps the brush bitmap
 * along it.
 */
package com.garmeto.board0326.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathDashPathEffect;
import android.graphics.PathMeasure;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.SweepGradient;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.garmeto.board0326.model.PaintModel;
import com.garmeto.board0326.widget.brush.BrushTool;

public class PaintPreviewView extends View {
    protected int color = Color.BLACK;
    protected int strokeWidth = sp(4);
    private int viewWidth;
    private int viewHeight;
    private int effectType;

    private Paint paint;
    Path path;
    PaintModel model;
    /**
     * Colors for the sweep gradient used by effects 4 and 5, as packed ARGB ints.
     */
    int[] sweepColors = new int[]{-752319, -869280, -1254047, -4653665, -8128351, -9770259, -9280772, -6799876, -1820793};

    private int startX;
    private int startY;
    private int controlX1;
    private int controlY1;
    private int controlX2;
    private int controlY2;
    private int endX;
    private int endY;
    Bitmap brushBitmap;
    /**
     * Derived from the stroke width in updateBrush; not read in this class.
     */
    public int gapSize;
    /**
     * Half the brush bitmap's width. drawBitmapAlongPath adds it to each stamp position so the
     * bitmap rotates about its centre.
     */
    public int brushRadius;

    public PaintPreviewView(Context context) {
        this(context, null);
    }

    /**
     * Converts using the system display density and rounds to nearest by adding 0.5 before
     * truncating. At density 2.75, 30 dp becomes 82.5 + 0.5 = 83 px.
     */
    public static int dp(float dpValue) {
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Same rounding as dp, but uses the scaled density, so the result follows the user's font-size
     * setting.
     */
    public static int sp(float value) {
        final float scale = Resources.getSystem().getDisplayMetrics().scaledDensity;
        return (int) (value * scale + 0.5f);
    }

    /**
     * Builds a size×size bitmap with the brush image's shape filled in one color. The resource
     * must be a BitmapDrawable.
     */
    private Bitmap createTintedBitmap(int id, int color, int size) {
        Bitmap inputBitmap = ((BitmapDrawable) getResources().getDrawable(id)).getBitmap();
        Bitmap bitmap1 = scaleBitmap(inputBitmap, size, size);
        Bitmap bitmap = bitmap1.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas();
        canvas.setBitmap(bitmap);
        Paint paint = new Paint();
        paint.setColor(color);
        // Floods the whole mutable copy with the color. The DST_IN draw below then keeps that
        // color only where the scaled brush image has alpha, so the brush's transparent parts stay
        // transparent.
        canvas.drawPaint(paint);
        Paint paint2 = new Paint();
        paint2.setFilterBitmap(true);
        paint2.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        canvas.drawBitmap(bitmap1, 0, 0, paint2);

        return bitmap;
    }

    /**
     * Keeps the width between 2 px and sp(10). With a scaled density of 3, 50 becomes 30 and 1
     * becomes 2. The lower bound also keeps the brush bitmap at least 2 px wide, so the stamping
     * step in drawBitmapAlongPath stays positive.
     */
    private void clampStrokeWidth() {
        if (strokeWidth <= 2) {
            strokeWidth = 2;
        } else if (strokeWidth > sp(10)) {
            strokeWidth = sp(10);
        }
    }

    private void initPaint() {
        paint = new Paint();
        paint.setColor(color);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setDither(true);
        paint.setFilterBitmap(true);
    }

    private void updateBrush(float strokeWidth, int color) {
        // Grows a little faster than the width: a width of 20 gives 20 × ln 20 / 7 ≈ 8.56, stored
        // as 8.
        gapSize = (int) (this.strokeWidth * Math.log(this.strokeWidth) / 7);
        brushBitmap = createTintedBitmap(model.getDrawableId(), color, (int) strokeWidth);
        brushRadius = brushBitmap.getWidth() / 2;
    }

    /**
     * Central update behind every public setter. The width is clamped before it reaches the paint
     * and the brush bitmap. The mask filter, path effect and shader are cleared before the chosen
     * effect is applied, so switching effects leaves no earlier effect behind. requestLayout is
     * needed because onMeasure derives the curve's ends from the stroke width.
     */
    private void setPaint(int strokeWidth) {
        this.strokeWidth = strokeWidth;

        clampStrokeWidth();

        paint.setStrokeWidth(this.strokeWidth);

        // With no model, or with drawable id 0, there is no brush image, and onDraw strokes the
        // path with the paint instead.
        if (model == null || model.getDrawableId() == 0) {
            brushBitmap = null;
        } else {
            updateBrush((float) this.strokeWidth, color);
        }
        paint.setColor(color);
        paint.setMaskFilter(null);
        paint.setPathEffect(null);
        paint.setShader(null);
        // Any positive effect replaces the color with a fixed one and adds a solid blur glow sized
        // from BrushTool.defaultBrushSize. Effect 1 is the glow alone. Effect 2 stamps circles of
        // diameter defaultBrushSize every two sizes. Effect 3 draws dashes one size long with gaps
        // of two. Effects 4 and 5 both add the same sweep gradient, centred at the view's top-left
        // corner.
        if (effectType > 0) {
            paint.setColor(Color.parseColor("#AAD097"));
            paint.setMaskFilter(new BlurMaskFilter(BrushTool.defaultBrushSize * 3.0F, BlurMaskFilter.Blur.SOLID));
            if (effectType == 1) {
                paint.setPathEffect(null);
            } else if (effectType == 2) {
                Path path2 = new Path();
                path2.addCircle(0, 0, BrushTool.defaultBrushSize / 2.0F, Path.Direction.CCW);
                PathDashPathEffect pathDashPathEffect = new PathDashPathEffect(path2, 2 * BrushTool.defaultBrushSize, 0, PathDashPathEffect.Style.ROTATE);
                paint.setPathEffect(pathDashPathEffect);
            } else if (effectType == 3){
               DashPathEffect pathDashPathEffect = new DashPathEffect(new float[]{BrushTool.defaultBrushSize, BrushTool.defaultBrushSize * 2}, 0 );
               paint.setPathEffect(pathDashPathEffect);
            } else if (effectType == 4) {
                SweepGradient linearGradient = new SweepGradient(0, 0, sweepColors, null);
                paint.setShader(linearGradient);
            } else if (effectType == 5) {
                SweepGradient linearGradient = new SweepGradient(0, 0, sweepColors, null);
                paint.setShader(linearGradient);
            }
        }
        requestLayout();
        invalidate();
    }

    // Stamps the brush bitmap along the path, each at a random rotation.
    public void drawBitmapAlongPath(Canvas canvas, Path path) {
        float[] pos;
        float[] tan;
        Bitmap bitmap = brushBitmap;
        PathMeasure pathMeasure = new PathMeasure(path, false);
        float length = pathMeasure.getLength();

        pos = new float[2];
        tan = new float[2];

        // The step is half the bitmap width in whole pixels, so neighbouring stamps overlap by
        // half. Each stamp's top-left corner, not its centre, sits on the path point.
        for (float len = 0; len <= length; len += bitmap.getWidth() / 2) {
            pathMeasure.getPosTan(len, pos, tan);
            canvas.save();
            // The pivot is the stamp's centre (top-left plus brushRadius), so each stamp spins in
            // place.
            canvas.rotate((float) (Math.random() * 10000), pos[0] + brushRadius, pos[1] + brushRadius);
            canvas.drawBitmap(bitmap, pos[0], pos[1], paint);
            canvas.restore();
        }
    }

    public void setModel(PaintModel model, int strokeWidth) {
        this.model = model;
        setPaint(strokeWidth);
    }

    public void setPaintEffect(int effect, int size) {
        effectType = effect;
        setPaintSize(size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The curve is rebuilt on every draw and reset afterwards so segments do not pile up
        // across redraws. It relies on the points set in onMeasure.
        path.moveTo(startX, startY);

        path.cubicTo(controlX1, controlY1, controlX2, controlY2, endX, endY);

        if (brushBitmap != null) {
            drawBitmapAlongPath(canvas, path);
        } else {
            canvas.drawPath(path, paint);
        }

        path.reset();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes the size from both specs whatever their mode, then lays out the curve. For a
        // 400×200 view with stroke width 10, it runs from (10, 100) to (390, 100), with control
        // points at (100, 100 − dp(30)) and (300, 100 + dp(30)). The inset of one stroke width
        // keeps the round caps, which reach half a width past each end, inside the view.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(viewWidth, viewHeight);

        startX = 0 + strokeWidth;
        startY = viewHeight / 2;

        endX = viewWidth - strokeWidth;
        endY = viewHeight / 2;

        controlX1 = (viewWidth / 2) / 2;
        controlY1 = viewHeight / 2 - dp(30);

        controlX2 = (viewWidth / 4) * 3;
        controlY2 = viewHeight / 2 + dp(30);
    }

    public void setPaintSize(int size) {
        setPaint(size);
    }

    /**
     * Stretches to exactly width by height; the double arguments are narrowed to float for the
     * scale factors.
     */
    public Bitmap scaleBitmap(Bitmap bitmap, double width, double height) {
        float oldWidth = bitmap.getWidth();
        float oldHeight = bitmap.getHeight();

        Matrix matrix = new Matrix();
        float scaleWidth = (float) width / oldWidth;
        float scaleHeight = (float) height / oldHeight;

        matrix.postScale(scaleWidth, scaleHeight);

        return Bitmap.createBitmap(bitmap, 0, 0, (int) oldWidth, (int) oldHeight, matrix, true);
    }

    public PaintPreviewView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PaintPreviewView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, 0);
        initPaint();
        path = new Path();
    }
}
