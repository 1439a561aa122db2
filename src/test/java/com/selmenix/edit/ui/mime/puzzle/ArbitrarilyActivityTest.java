/*
 * Checks the free collage screen. Three 60-pixel solid photos go in as pathList; the test picks a
 * background, deletes one sticker and drags another. It then confirms save and compares exact
 * pixels of the returned PNG at the centre of each quarter of the sticker view. The touch helper
 * sends a whole down-move-up gesture to the sticker view and then lets the main looper run, so
 * each gesture's effects are in place before the next one starts.
 */
package com.selmenix.edit.ui.mime.puzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lgzgykc.cmbz.Screens;
import com.selmenix.edit.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;

/** The free collage: photos as stickers on a chosen background, one deleted, one moved, saved as PNG. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class ArbitrarilyActivityTest {
    private static final int RED = 0xFFFF0000, GREEN = 0xFF00FF00, BLUE = 0xFF0000FF, BLACK = 0xFF000000;

    @Test
    public void savedPngShowsThePhotosOverTheChosenBackground() throws Exception {
        ArrayList<String> paths = new ArrayList<>();
        // One file per colour, added red, green, blue, the order in which the quarters are
        // expected to fill.
        for (int colour : new int[]{RED, GREEN, BLUE}) paths.add(photo(colour));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArbitrarilyActivity.class).putStringArrayListExtra("pathList", paths);
        Activity board = Screens.start(intent);
        View sticker = board.findViewById(R.id.sticker);
        int w = sticker.getWidth(), h = sticker.getHeight();

        // Background 1 is the first sticker colour (black); the photos fill three quarters in order.
        ((RecyclerView) board.findViewById(R.id.recycler_bg)).getChildAt(1).performClick();
        // Select the green photo, then tap its delete icon (top left corner).
        int side = Math.min(w, h) / 2;
        // Down and up at the same point: a tap on the green photo at the centre of the top-right
        // quarter.
        touch(sticker, 3 * w / 4, h / 4, 3 * w / 4, h / 4);
        // Top-left corner of a square of side min(w, h)/2 centred in the top-right quarter. For
        // w=1200 and h=1000, side is 500, so the point is (600 + 50, 0) = (650, 0).
        touch(sticker, w / 2 + (w / 2 - side) / 2, (h / 2 - side) / 2, w / 2 + (w / 2 - side) / 2, (h / 2 - side) / 2);
        // Drag the blue photo into the free bottom-right quarter.
        touch(sticker, w / 4, 3 * h / 4, 3 * w / 4, 3 * h / 4);

        board.findViewById(R.id.iv_title_right).performClick();
        Screens.dialog().findViewById(R.id.base_dialog_confirm).performClick();
        Screens.idle();
        assertTrue(board.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(board).getResultCode());
        Bitmap saved = BitmapFactory.decodeFile(shadowOf(board).getResultIntent().getStringExtra("image"));
        // The saved image is as wide as the sticker view, so view coordinates index it directly.
        assertEquals(w, saved.getWidth());
        assertEquals(RED, saved.getPixel(w / 4, h / 4));
        // Exact colours are compared here: the deleted green leaves the black background, as does
        // the bottom-left quarter the blue photo was dragged out of.
        assertEquals(BLACK, saved.getPixel(3 * w / 4, h / 4));
        assertEquals(BLACK, saved.getPixel(w / 4, 3 * h / 4));
        assertEquals(BLUE, saved.getPixel(3 * w / 4, 3 * h / 4));
    }

    /** Finger down at (x0, y0), moved to and lifted at (x1, y1). */
    private static void touch(View view, int x0, int y0, int x1, int y1) {
        int[][] steps = {{MotionEvent.ACTION_DOWN, x0, y0}, {MotionEvent.ACTION_MOVE, x1, y1}, {MotionEvent.ACTION_UP, x1, y1}};
        for (int i = 0; i < steps.length; i++) {
            // Steps are 500 ms apart; the move and the up share the end point, so equal start and
            // end points make a tap with no travel.
            MotionEvent event = MotionEvent.obtain(0, i * 500L, steps[i][0], steps[i][1], steps[i][2], 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
        Screens.idle();
    }

    private static String photo(int colour) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(colour);
        // The colour's hex digits name the file, so the three photos get distinct files.
        return Screens.pngFile(Integer.toHexString(colour) + ".png", bitmap);
    }
}
