/*
 * Checks the mosaic screen end to end on a 640-pixel photo that is red left of x=106 and blue from
 * there on. The test opens MosaicActivity on that file, drags three strokes across the brush view
 * with two tool taps between them, confirms save, and then reads pixels of the PNG the screen
 * returns under "image". The stroke helper turns photo coordinates into touch points on the brush
 * view, so each asserted pixel lines up with a stroke in photo space.
 */
package com.selmenix.edit.ui.mime.filter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import com.lgzgykc.cmbz.Screens;
import com.selmenix.edit.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The mosaic brush: strokes paint the chosen mosaic, the eraser wipes it, and save returns the image. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MosaicActivityTest {
    private static final int RED = 0xFFFF0000;
    private static final int BLUE = 0xFF0000FF;
    /**
     * Photo side in pixels; stroke also uses it to scale photo coordinates onto the view.
     */
    private static final int SIZE = 640;

    @Test
    public void strokesPaintMosaicAndSaveWritesTheResult() throws Exception {
        // Red left of x=106, blue from there: the 20-pixel block 100..119 takes the blue of its centre.
        Bitmap photo = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888);
        photo.eraseColor(BLUE);
        Paint red = new Paint();
        red.setColor(RED);
        new Canvas(photo).drawRect(0, 0, 106, SIZE, red);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MosaicActivity.class)
                .putExtra("path", Screens.pngFile("mosaic.png", photo));
        MosaicActivity screen = (MosaicActivity) Screens.start(intent);
        View brush = screen.findViewById(R.id.mosaic);

        // First stroke, along row 320 before any tool tap; row 100 is never stroked, so it keeps
        // the photo's red.
        stroke(brush, 0, SIZE, 320);
        screen.findViewById(R.id.tv_03).performClick();
        // Row 500 is stroked only after the tv_03 tap, so its left part must show the colour
        // asserted at (50, 500) rather than the photo's red.
        stroke(brush, 0, SIZE, 500);
        screen.findViewById(R.id.tv_05).performClick();
        // After the tv_05 tap this stroke covers row 500 from x=320 on, so (500, 500) must show
        // the photo's own blue again.
        stroke(brush, 320, SIZE, 500);

        screen.findViewById(R.id.iv_title_right).performClick();
        Screens.dialog().findViewById(R.id.base_dialog_confirm).performClick();
        Screens.idle();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        Bitmap saved = BitmapFactory.decodeFile(shadowOf(screen).getResultIntent().getStringExtra("image"));
        assertEquals(SIZE, saved.getWidth());
        Screens.assertNear(BLUE, saved.getPixel(102, 320), 40);
        Screens.assertNear(RED, saved.getPixel(102, 100), 40);
        Screens.assertNear(RED, saved.getPixel(50, 320), 40);
        Screens.assertNear(0xFFFF8C00, saved.getPixel(50, 500), 40);
        Screens.assertNear(BLUE, saved.getPixel(500, 500), 40);
    }

    /** Drags across the photo row {@code y} from photo x {@code from} to {@code to}. */
    private static void stroke(View view, int from, int to, int y) {
        // This assumes the photo is scaled to fit and centred. For a 1080 by 1500 view, scale is
        // 1080/640 = 1.6875, left is 0 and top is (1500 - 1080)/2 = 210, so photo point (320, 500)
        // becomes (540, 1053.75).
        float scale = Math.min(view.getWidth(), view.getHeight()) / (float) SIZE;
        float left = (view.getWidth() - SIZE * scale) / 2;
        float top = (view.getHeight() - SIZE * scale) / 2;
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        int[] xs = {from, (from + to) / 2, to};
        for (int i = 0; i < 3; i++) {
            // Down at the start, one move at the midpoint, then up at the end, with event times 0,
            // 1 and 2 ms; each event is recycled once dispatched.
            MotionEvent event = MotionEvent.obtain(0, i, actions[i], left + xs[i] * scale, top + y * scale, 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
    }
}
