// Stand-in for top.defaults:checkerboarddrawable (not on Maven Central): a grey/white checkerboard,
// the ground drawn behind transparent colours.
package top.defaults.checkerboarddrawable;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

public class CheckerboardDrawable extends Drawable {
    private static final int CELL_PX = 20;
    private final Paint paint = new Paint();

    public static CheckerboardDrawable create() {
        return new CheckerboardDrawable();
    }

    private CheckerboardDrawable() {
        Bitmap tile = Bitmap.createBitmap(CELL_PX * 2, CELL_PX * 2, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(tile);
        canvas.drawColor(Color.WHITE);
        Paint grey = new Paint();
        grey.setColor(0xFFCCCCCC);
        canvas.drawRect(0, 0, CELL_PX, CELL_PX, grey);
        canvas.drawRect(CELL_PX, CELL_PX, CELL_PX * 2, CELL_PX * 2, grey);
        paint.setShader(new BitmapShader(tile, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRect(getBounds(), paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.OPAQUE;
    }
}
