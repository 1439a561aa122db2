package com.selmenix.edit.widget.view.mosaic;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The photo fitted into the view with a mosaic brush over it. A stroke paints the chosen mosaic
 * layer onto the photo, or with the eraser wipes painted mosaic away; strokes already painted keep
 * their mosaic when another layer is chosen.
 */
public class MosaicBrushView extends View {
    private Bitmap background;
    private Bitmap painted;
    private final Paint brush = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix toView = new Matrix();
    private final Matrix toImage = new Matrix();
    private final Path path = new Path();
    private MosaicBitmapUtil.MosaicType type = MosaicBitmapUtil.MosaicType.MOSAIC;
    private float brushWidth = 10;

    public MosaicBrushView(Context context, AttributeSet attrs) {
        super(context, attrs);
        brush.setStyle(Paint.Style.STROKE);
        brush.setStrokeCap(Paint.Cap.ROUND);
        brush.setStrokeJoin(Paint.Join.ROUND);
    }

    /** The photo at {@code path}, decoded at most 2048 pixels on its longer side. */
    public void setMosaicBackgroundResource(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > 2048) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        background = BitmapFactory.decodeFile(path, options);
        if (background == null) {
            return;
        }
        painted = Bitmap.createBitmap(background.getWidth(), background.getHeight(), Bitmap.Config.ARGB_8888);
        requestLayout();
        invalidate();
    }

    /** The layer that strokes paint from, stretched over the photo; the brush paints it from now on. */
    public void setMosaicResource(Bitmap layer) {
        if (layer == null || background == null) {
            return;
        }
        BitmapShader shader = new BitmapShader(layer, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Matrix stretch = new Matrix();
        stretch.setScale((float) background.getWidth() / layer.getWidth(), (float) background.getHeight() / layer.getHeight());
        shader.setLocalMatrix(stretch);
        brush.setShader(shader);
        type = MosaicBitmapUtil.MosaicType.MOSAIC;
    }

    /** Brush width in dp of the screen. */
    public void setMosaicBrushWidth(int width) {
        brushWidth = width;
    }

    public void setMosaicType(MosaicBitmapUtil.MosaicType type) {
        this.type = type;
    }

    /** The photo with the painted mosaic, at the photo's size. */
    public Bitmap getMosaicBitmap() {
        if (background == null) {
            return null;
        }
        Bitmap result = background.copy(Bitmap.Config.ARGB_8888, true);
        new Canvas(result).drawBitmap(painted, 0, 0, null);
        return result;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (background == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        fit();
        canvas.drawBitmap(background, toView, null);
        canvas.drawBitmap(painted, toView, null);
    }

    /** The photo fitted into the view, centred. */
    private void fit() {
        toView.setRectToRect(new RectF(0, 0, background.getWidth(), background.getHeight()),
                new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        toView.invert(toImage);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (painted == null || (type == MosaicBitmapUtil.MosaicType.MOSAIC && brush.getShader() == null)) {
            return false;
        }
        fit();
        float[] p = {event.getX(), event.getY()};
        toImage.mapPoints(p);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                path.reset();
                path.moveTo(p[0], p[1]);
                path.lineTo(p[0], p[1]);
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                path.lineTo(p[0], p[1]);
                break;
            default:
                return true;
        }
        // The brush width is in dp on the screen; the stroke is drawn in photo pixels.
        brush.setStrokeWidth(brushWidth * getResources().getDisplayMetrics().density * toImage.mapRadius(1));
        brush.setXfermode(type == MosaicBitmapUtil.MosaicType.ERASER ? new PorterDuffXfermode(PorterDuff.Mode.CLEAR) : null);
        new Canvas(painted).drawPath(path, brush);
        invalidate();
        return true;
    }
}
