/*
 * Checks the text collage screen. It opens CodeActivity with one red photo, fills slot two through
 * the photo list, adds a text sticker coloured from the text style list, confirms save and
 * inspects the returned PNG. Robolectric records an activity a tap starts but does not run it, so
 * the test starts SImageListActivity itself from the captured intent and hands the result back
 * with receiveResult. Colours in the PNG are checked both at one point and by a sampled
 * exact-match count.
 */
package com.selmenix.edit.ui.mime.puzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.lgzgykc.cmbz.Screens;
import com.selmenix.edit.R;
import com.telnotor.sticker0326.mime.image.SImageListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;

/** The text collage: a slot filled from the photo list and a coloured text sticker, saved as PNG. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class CodeActivityTest {
    /**
     * YELLOW is the colour the test expects from the fifth entry of the text colour list.
     */
    private static final int RED = 0xFFFF0000, GREEN = 0xFF00FF00, YELLOW = 0xFFFFEB3B;

    @Test
    public void pickedPhotoAndColouredTextShowInTheSavedPng() throws Exception {
        Bitmap red = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
        red.eraseColor(RED);
        ArrayList<String> paths = new ArrayList<>();
        paths.add(Screens.pngFile("red.png", red));
        Activity code = Screens.start(new Intent(RuntimeEnvironment.getApplication(), CodeActivity.class).putStringArrayListExtra("pathList", paths));

        // Slot two from the photo list (one photo at most).
        Screens.photoInGallery("green.png", GREEN, 60, 60);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        code.findViewById(R.id.item_pingjie_two).performClick();
        // The slot tap starts the photo list for a result; a max of 1 limits the pick to one
        // photo.
        ShadowActivity.IntentForResult request = shadowOf(code).getNextStartedActivityForResult();
        assertEquals(1, request.intent.getIntExtra("max", 0));
        SImageListActivity list = (SImageListActivity) Screens.start(request.intent);
        RecyclerView grid = list.findViewById(R.id.recycler);
        // The grid fills asynchronously, so the test waits until it has a child before tapping the
        // first image.
        Screens.waitFor(() -> grid.getChildCount() > 0);
        grid.getChildAt(0).findViewById(R.id.iv_image).performClick();
        list.findViewById(R.id.tv_done).performClick();
        assertTrue(list.isFinishing());
        // Passes the list's result code and data back to the collage screen as the answer to the
        // captured request.
        shadowOf(code).receiveResult(request.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        Screens.idle();

        // A text sticker, its text set in the text field and coloured yellow in the style panel.
        code.findViewById(R.id.iv_text_02).performClick();
        code.findViewById(R.id.iv_text_03).performClick();
        ((EditText) code.findViewById(R.id.et_text)).setText("HH");
        code.findViewById(R.id.iv_text_04).performClick();
        // Runs posted work so the text colour list has its children before the fifth one is
        // tapped.
        Screens.idle();
        ((RecyclerView) code.findViewById(R.id.recycler_text)).getChildAt(4).performClick();
        code.findViewById(R.id.iv_back).performClick();
        Screens.idle();

        View board = code.findViewById(R.id.sticker);
        code.findViewById(R.id.iv_title_right).performClick();
        Screens.dialog().findViewById(R.id.base_dialog_confirm).performClick();
        Screens.idle();
        assertEquals(Activity.RESULT_OK, shadowOf(code).getResultCode());
        Bitmap saved = BitmapFactory.decodeFile(shadowOf(code).getResultIntent().getStringExtra("image"));
        // The saved image is as wide as the sticker board.
        assertEquals(board.getWidth(), saved.getWidth());
        // Slot two's green must show at the centre of the top-right quarter.
        assertEquals(GREEN, saved.getPixel(saved.getWidth() * 3 / 4, saved.getHeight() / 4));
        // These are checked by count, not position; with every second pixel sampled in each
        // direction, 500 hits stand for roughly 2000 pixels.
        assertTrue(count(saved, YELLOW) > 500);
        assertTrue(count(saved, RED) > 500);
    }

    private static int count(Bitmap bitmap, int colour) {
        int n = 0;
        // Samples every second row and column, about a quarter of the pixels; for a width of 1233
        // that is 617 columns per sampled row. Matches must be exact, alpha included.
        for (int y = 0; y < bitmap.getHeight(); y += 2) {
            for (int x = 0; x < bitmap.getWidth(); x += 2) {
                if (bitmap.getPixel(x, y) == colour) n++;
            }
        }
        return n;
    }
}
