/*
 * A slider stage that changes only the alpha of the color from its upstream stage. It paints a
 * transparent-to-opaque gradient over a checkerboard so that transparency stays visible.
 */
package com.garmeto.board0326.widget.colorpicker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

public class AlphaSliderView extends ColorSliderView {
    private Bitmap bitmap;
    private Canvas bitmapCanvas;

    public AlphaSliderView(Context context) {
        super(context);
    }

    public AlphaSliderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AlphaSliderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int assembleColor() {
        float[] hsv = new float[3];
        Color.colorToHSV(baseColor, hsv);
        // colorToHSV drops alpha, so hue, saturation and value come from baseColor and alpha comes
        // from the slider; currentValue 0.5 gives (int)127.5 = 127.
        return Color.HSVToColor((int) (currentValue * 255), hsv);
    }

    @Override
    protected void configurePaint(Paint paint) {
        float[] hsv = new float[3];
        Color.colorToHSV(baseColor, hsv);
        final int fromColor = Color.HSVToColor(0, hsv);
        final int toColor = Color.HSVToColor(255, hsv);
        paint.setShader(new LinearGradient(0, 0, getWidth(), getHeight(), fromColor, toColor, Shader.TileMode.CLAMP));
    }

    @Override
    protected float resolveValue(int color) {
        // This is the inverse of assembleColor: alpha 255 maps to 1.0 and alpha 128 to about
        // 0.502.
        return Color.alpha(color) / 255f;
    }


    @Override
    protected void onDraw(Canvas canvas) {
        // The checkerboard goes into the offscreen bitmap first and the superclass draws
        // afterwards, so whatever it paints lands on top; bitmapCanvas exists only after
        // onSizeChanged has run.
        Drawable drawable = top.defaults.checkerboarddrawable.CheckerboardDrawable.create();
        drawable.setBounds(0,0,bitmapCanvas.getWidth(),bitmapCanvas.getHeight());
        drawable.draw(bitmapCanvas);

        canvas.drawBitmap(bitmap,inset,inset,null);

        super.onDraw(canvas);
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The bitmap is rebuilt at each size change so the checkerboard matches the new track
        // size; onDraw places it at (inset, inset).
        bitmap = Bitmap.createBitmap((int) (w-2*inset),(int)(h-inset),Bitmap.Config.ARGB_8888);
        bitmapCanvas = new Canvas(bitmap);
    }
}
