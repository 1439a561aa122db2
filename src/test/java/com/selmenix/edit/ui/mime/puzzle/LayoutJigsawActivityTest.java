/*
 * Checks the layout jigsaw screen with one photo and with three. start opens LayoutJigsawActivity
 * on pathList and keeps it in jigsaw, which tap, save and the assertions share. Pixels are read
 * live from the con_root view through BitmapUtils.view2Bitmap and, after save, from the PNG the
 * screen returns under "image". Glide is torn down before each test so Glide state from an earlier
 * test does not carry into the next.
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
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.garmeto.board0326.utils.BitmapUtils;
import com.lgzgykc.cmbz.Screens;
import com.selmenix.edit.R;
import com.telnotor.sticker0326.mime.image.SImageListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;

/** The layout jigsaw: one photo as a shaped avatar; several photos as a puzzle whose pieces flip. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class LayoutJigsawActivityTest {
    /**
     * Colours of the test photos; WHITE is what the test expects wherever no photo covers the root
     * view.
     */
    private static final int RED = 0xFFFF0000, YELLOW = 0xFFFFFF00, GREEN = 0xFF00FF00, BLUE = 0xFF0000FF, WHITE = 0xFFFFFFFF;
    private LayoutJigsawActivity jigsaw;

    @Before
    public void setUp() {
        Glide.tearDown();
    }

    @Test
    public void onePhotoIsAnAvatarInTheChosenShape() throws Exception {
        start(photo("red.png", RED, RED));
        View root = jigsaw.findViewById(R.id.con_root);
        // The root width is used for both coordinates, so every point lies within a w by w square
        // from the top-left corner.
        int w = root.getWidth();
        // Shape 1, a circle: its centre shows the photo, the corner of its square does not.
        assertEquals(RED, BitmapUtils.view2Bitmap(root).getPixel(w / 2, w / 2));
        // A point 33% of w up and left of the centre. For w=1233 it is 616 - 406 = 210: inside the
        // square around the centre, but expected white under the circle shape.
        int corner = w / 2 - w * 33 / 100;
        assertEquals(WHITE, BitmapUtils.view2Bitmap(root).getPixel(corner, corner));
        // Rotate mode on the photo, then another shape: that clears the selection, and a
        // further rotate tap does nothing.
        tap(jigsaw.findViewById(R.id.sticker), w / 2, w / 2);
        // Rotate mode on the tapped photo.
        jigsaw.findViewById(R.id.iv_bitmap_05).performClick();
        ((RecyclerView) jigsaw.findViewById(R.id.recycler_layout)).getChildAt(1).performClick();
        // A second rotate tap after the shape change, which the test expects to do nothing.
        jigsaw.findViewById(R.id.iv_bitmap_05).performClick();
        // Layout 1 covers the corner point that the circle left white.
        assertEquals(RED, BitmapUtils.view2Bitmap(root).getPixel(corner, corner));

        Bitmap saved = save();
        assertEquals(w, saved.getWidth());
        // The saved image shares the root view's coordinates, and its far corner at w/20 stays
        // white.
        Screens.assertNear(RED, saved.getPixel(corner, corner), 8);
        Screens.assertNear(WHITE, saved.getPixel(w / 20, w / 20), 8);
    }

    @Test
    public void threePhotosInALayoutSaveTheirPiecesAndAFlipTurnsOne() throws Exception {
        start(photo("a.png", RED, YELLOW), photo("b.png", GREEN, GREEN), photo("c.png", BLUE, BLUE));
        View root = jigsaw.findViewById(R.id.con_root);
        int w = root.getWidth();
        // Photos load asynchronously, so the test waits until the middle photo's green reaches the
        // centre before changing layout.
        Screens.waitFor(() -> BitmapUtils.view2Bitmap(root).getPixel(w / 2, w / 2) == GREEN);
        // The second layout: three strips stacked.
        ((RecyclerView) jigsaw.findViewById(R.id.recycler_layout)).getChildAt(1).performClick();
        // With three stacked strips, row w/6 is the middle of the top strip, which holds the
        // red-and-yellow photo.
        assertEquals(RED, BitmapUtils.view2Bitmap(root).getPixel(w / 4, w / 6));
        assertEquals(YELLOW, BitmapUtils.view2Bitmap(root).getPixel(w * 3 / 4, w / 6));

        // Tapping the top strip selects it and shows the con_bitmap panel.
        tap(jigsaw.findViewById(R.id.sticker), w / 2, w / 6);
        assertEquals(View.VISIBLE, jigsaw.findViewById(R.id.con_bitmap).getVisibility());
        // A cancelled pick of a replacement leaves the piece as it was.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES);
        jigsaw.findViewById(R.id.iv_bitmap_02).performClick();
        Intent pick = shadowOf(jigsaw).getNextStartedActivityForResult().intent;
        assertEquals(SImageListActivity.class.getName(), pick.getComponent().getClassName());
        assertEquals(1, pick.getIntExtra("max", 0));
        // A cancelled result with null data.
        shadowOf(jigsaw).receiveResult(pick, Activity.RESULT_CANCELED, null);
        Screens.idle();
        assertEquals(RED, BitmapUtils.view2Bitmap(root).getPixel(w / 4, w / 6));

        // iv_bitmap_03 mirrors the selected piece left to right, so its yellow half moves to the
        // left.
        jigsaw.findViewById(R.id.iv_bitmap_03).performClick();
        assertEquals(YELLOW, BitmapUtils.view2Bitmap(root).getPixel(w / 4, w / 6));

        Bitmap saved = save();
        // The saved pixels keep the mirrored top strip, with the green and blue strips in the
        // middle and at the bottom.
        Screens.assertNear(YELLOW, saved.getPixel(w / 4, w / 6), 8);
        Screens.assertNear(RED, saved.getPixel(w * 3 / 4, w / 6), 8);
        Screens.assertNear(GREEN, saved.getPixel(w / 2, w / 2), 8);
        Screens.assertNear(BLUE, saved.getPixel(w / 2, w * 5 / 6), 8);
    }

    private void start(String... paths) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LayoutJigsawActivity.class)
                .putStringArrayListExtra("pathList", new ArrayList<>(Arrays.asList(paths)));
        // Stored in the field so that save and the tests work on the same screen.
        jigsaw = (LayoutJigsawActivity) Screens.start(intent);
    }

    /** Confirms save; the saved image the screen returns as "image". */
    private Bitmap save() {
        jigsaw.findViewById(R.id.iv_title_right).performClick();
        Screens.dialog().findViewById(R.id.base_dialog_confirm).performClick();
        Screens.idle();
        // Save must finish the screen and return RESULT_OK.
        assertTrue(jigsaw.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(jigsaw).getResultCode());
        return BitmapFactory.decodeFile(shadowOf(jigsaw).getResultIntent().getStringExtra("image"));
    }

    private static void tap(View view, float x, float y) {
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // Down and up at time 0 at the same point, after which the looper runs.
            MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
        Screens.idle();
    }

    /** A 60 px square photo, its left half {@code left}, its right half {@code right}. */
    private static String photo(String name, int left, int right) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(left);
        Paint paint = new Paint();
        paint.setColor(right);
        // Right half from x=30 on; eraseColor filled the whole bitmap with the left colour first.
        new Canvas(bitmap).drawRect(30, 0, 60, 60, paint);
        return Screens.pngFile(name, bitmap);
    }
}
