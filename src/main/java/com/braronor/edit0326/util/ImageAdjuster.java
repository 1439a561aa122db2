/*
 * Recolors a bitmap by saturation, brightness and contrast, with one color matrix per adjustment.
 * Setters turn a slider value into a scale or offset, but a matrix is rebuilt only when
 * applyFilter gets its mode; the other two keep what they last held, starting as identity.
 * applyFilter multiplies all three and draws the source through the result into a new bitmap.
 */
package com.braronor.edit0326.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

public class ImageAdjuster {
    private Bitmap sourceBitmap;
    private int saturation;
    private int brightness;
    private int contrast;
    private float saturationScale = 1.0f;
    private float brightnessOffset = 0.0f;
    private float contrastScale = 1.0f;

    /**
     * Created on the first applyFilter call and kept between calls, so each adjustment persists
     * while the others change.
     */
    private ColorMatrix composedMatrix = null;
    private ColorMatrix saturationMatrix  = null;
    private ColorMatrix contrastMatrix = null;
    private ColorMatrix brightnessMatrix = null;

    public final int MODE_SATURATION = 0;
    public final int MODE_BRIGHTNESS = 1;
    public final int MODE_CONTRAST = 2;

    public ImageAdjuster(Bitmap sourceBitmap) {
        super();
        this.sourceBitmap = sourceBitmap;
    }

    public float getSaturation() {
        return saturation;
    }

    public float getBrightness() {
        return brightness;
    }

    public float getContrast() {
        return contrast;
    }

    public void setBrightness(int brightness) {
        this.brightness = brightness;
        // 128 is neutral: a value of 200 gives an offset of 72, added to each of red, green and
        // blue.
        brightnessOffset = (float) (brightness - 128);
    }

    public Bitmap applyFilter(int mode) {
        Bitmap adjustBitmap = Bitmap.createBitmap(sourceBitmap.getWidth(), sourceBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(adjustBitmap);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        if (composedMatrix == null) {
            composedMatrix = new ColorMatrix();
        }
        if (saturationMatrix == null) {
            saturationMatrix = new ColorMatrix();
        }
        if (contrastMatrix == null) {
            contrastMatrix = new ColorMatrix();
        }
        if (brightnessMatrix == null) {
            brightnessMatrix = new ColorMatrix();
        }
        switch (mode) {
            case MODE_SATURATION:
                saturationMatrix.reset();
                saturationMatrix.setSaturation(saturationScale);
                break;
            case MODE_BRIGHTNESS:
                brightnessMatrix.reset();
                float brightnessData[] = new float[] {
                        1, 0, 0, 0, brightnessOffset,
                        0, 1, 0, 0, brightnessOffset,
                        0, 0, 1, 0, brightnessOffset,
                        0, 0, 0, 1, 0};
                brightnessMatrix.set(brightnessData);
                break;
            case MODE_CONTRAST:

                float c = (contrastScale);
                // The offset keeps level 128 fixed, since 128 * c + (1 - c) * 128 = 128, while
                // other levels move away from or toward it by c.
                float t = (1.0f - c) * 128.0f;
                contrastMatrix.reset();
                float[] contrastData = new float[] {
                        c, 0, 0, 0, t,
                        0, c, 0, 0, t,
                        0, 0, c, 0, t,
                        0, 0, 0, 1, 0};
                contrastMatrix.set(contrastData);
                break;
        }
        // postConcat places each matrix after the previous ones, so a color is saturated first,
        // then brightened, then contrast-scaled.
        composedMatrix.reset();
        composedMatrix.postConcat(saturationMatrix);
        composedMatrix.postConcat(brightnessMatrix);
        composedMatrix.postConcat(contrastMatrix);

        paint.setColorFilter(new ColorMatrixColorFilter(composedMatrix));
        canvas.drawBitmap(sourceBitmap, 0, 0, paint);
        return adjustBitmap;
    }

    public void setSaturation(int saturation) {
        this.saturation = saturation;
        // 128 gives scale 1.0 and no change; 0 gives a gray image and 256 doubles the saturation.
        saturationScale = saturation * 1.0f / 128;
    }

    public void setContrast(int contrast) {
        this.contrast = contrast;
        // contrast / 2 is integer division, so odd values round down: 128 gives (64 + 64) / 128 =
        // 1.0, 0 gives 0.5 and 255 gives 191 / 128, about 1.49.
        float scale = (float) ((contrast / 2 + 64) / 128.0);
        contrastScale = scale;
    }
}
