/*
 * Runs the manual remove screen on a striped 200 by 200 PNG. A stroke over mosaic_view at mid
 * height changes that row of remove_view but not a row 60 pixels above; undo and redo swap between
 * the two pictures, and an eraser stroke brings the row back to the original. Saving is tried once
 * with the dialog cancelled and once after granting read permissions, and the saved row must match
 * the painted one. The helpers render the view, compare rows, send strokes and check that exactly
 * one icon of each undo, redo, mosaic and eraser pair shows; assertIcons reads the screen field
 * the test sets.
 */
package com.selmenix.edit.ui.mime.remove;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

import com.bumptech.glide.Glide;
import com.lgzgykc.cmbz.Screens;
import com.selmenix.edit.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Manual remove: mosaic and eraser strokes, undo and redo with their icons, and save behind the permission. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ManualRemoveActivityTest {
    private ManualRemoveActivity screen;

    @Test
    public void strokesUndoRedoAndSave() throws Exception {
        // Drops the Glide singleton so the image load in this test starts from a fresh one.
        Glide.tearDown();
        // Red and blue stripes, 4 pixels wide: any mosaic block mixes them up.
        Bitmap photo = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 200; y++) {
                // x / 4 % 2 gives x 0 to 3 red, 4 to 7 blue, 8 to 11 red, and so on.
                photo.setPixel(x, y, x / 4 % 2 == 0 ? 0xFFFF0000 : 0xFF0000FF);
            }
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ManualRemoveActivity.class)
                .putExtra(ManualRemoveActivity.INTENT_KEY_IMG_PATH, Screens.pngFile("remove.png", photo));
        screen = (ManualRemoveActivity) Screens.start(intent);
        View remove = screen.findViewById(R.id.remove_view);
        View layer = screen.findViewById(R.id.mosaic_view);
        int y = remove.getHeight() / 2;
        // The photo is shown fitted: a square as wide as the view, centred.
        int side = remove.getWidth();
        // The photo's top edge in the view; for a 400 by 600 view, side is 400 and top is 100, so
        // view row 300 is row 200 of the saved image.
        int top = (remove.getHeight() - side) / 2;
        Bitmap before = shown(remove);
        // At start nothing can be undone or redone, mosaic is the active tool and the eraser is
        // off.
        assertIcons(R.id.ic_undo_disable, R.id.ic_redo_disable, R.id.ic_mosaic, R.id.ic_eraser_disable);

        // Touches go to the mosaic layer, while the effect is read from the drawing of
        // remove_view.
        stroke(layer, y);
        Bitmap painted = shown(remove);
        assertFalse(sameRow(before, painted, y));
        // The untouched row 60 pixels up shows the brush does not reach that far from the stroke.
        assertTrue(sameRow(before, painted, y - 60));
        assertIcons(R.id.ic_undo, R.id.ic_redo_disable);

        screen.findViewById(R.id.ic_undo).performClick();
        assertTrue(sameRow(before, shown(remove), y));
        assertIcons(R.id.ic_undo_disable, R.id.ic_redo);
        screen.findViewById(R.id.ic_redo).performClick();
        assertTrue(sameRow(painted, shown(remove), y));
        assertIcons(R.id.ic_undo, R.id.ic_redo_disable);

        screen.findViewById(R.id.ic_eraser_disable).performClick();
        // Choosing the eraser shows its active icon and the inactive mosaic icon.
        assertIcons(R.id.ic_eraser, R.id.ic_mosaic_disable);
        stroke(layer, y);
        assertTrue(sameRow(before, shown(remove), y));
        // Undoing the eraser stroke returns to the painted picture, which the save check below
        // compares against.
        screen.findViewById(R.id.ic_undo).performClick();

        // Storage refused: nothing is saved.
        screen.findViewById(R.id.iv_title_right).performClick();
        Screens.dialog().findViewById(R.id.base_dialog_cancel).performClick();
        Screens.idle();
        // After cancelling, the screen stays open and has set no result.
        assertFalse(screen.isFinishing());
        assertNull(shadowOf(screen).getResultIntent());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_MEDIA_IMAGES);
        screen.findViewById(R.id.iv_title_right).performClick();
        Screens.dialog().findViewById(R.id.base_dialog_confirm).performClick();
        Screens.idle();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        String path = shadowOf(screen).getResultIntent().getStringExtra("image");
        assertTrue(path, path.endsWith(".png"));
        Bitmap saved = BitmapFactory.decodeFile(path);
        // The saved PNG is as wide as the fitted square, so saved pixels map one to one onto the
        // displayed photo.
        assertEquals(side, saved.getWidth());
        for (int x = 0; x < side; x++) {
            // Saved row y - top is compared with view row y across the full width.
            assertEquals(painted.getPixel(x, y), saved.getPixel(x, y - top));
        }
    }

    /**
     * Each pair is a control's enabled and disabled icon.
     */
    private static final int[][] PAIRS = {{R.id.ic_undo, R.id.ic_undo_disable}, {R.id.ic_redo, R.id.ic_redo_disable},
            {R.id.ic_mosaic, R.id.ic_mosaic_disable}, {R.id.ic_eraser, R.id.ic_eraser_disable}};

    /** Each icon named is shown, and the other icon of its pair is not. */
    private void assertIcons(int... shownIds) {
        for (int id : shownIds) {
            for (int[] pair : PAIRS) {
                // Ids in no pair are skipped without any check.
                if (pair[0] == id || pair[1] == id) {
                    assertEquals(View.VISIBLE, screen.findViewById(id).getVisibility());
                    assertEquals(View.GONE, screen.findViewById(pair[0] == id ? pair[1] : pair[0]).getVisibility());
                }
            }
        }
    }

    private static Bitmap shown(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        // Draws the view and its children into a bitmap of the view's size.
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    private static boolean sameRow(Bitmap a, Bitmap b, int y) {
        // The row is walked over the width of a, so both bitmaps need at least that width; here
        // both come from shown of the same view.
        for (int x = 0; x < a.getWidth(); x++) {
            if (a.getPixel(x, y) != b.getPixel(x, y)) {
                return false;
            }
        }
        return true;
    }

    private static void stroke(View view, int y) {
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < 3; i++) {
            // Events at times 0, 1 and 2 sweep x from 0 to half to full width, e.g. 0, 200 and 400
            // for a 400 pixel wide view, all at row y.
            MotionEvent event = MotionEvent.obtain(0, i, actions[i], view.getWidth() * i / 2f, y, 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
    }
}
