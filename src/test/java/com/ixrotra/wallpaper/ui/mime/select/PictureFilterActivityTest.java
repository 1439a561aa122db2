/*
 * Opens the picture filter screen on a 60x80 single-colour PNG and waits until its nine-entry
 * filter strip and the image are ready. Then it applies filters and saves. Saving first shows a
 * dialog about storage permission before the system request. The test answers that request itself
 * through onRequestPermissionsResult, granting it in one test and denying it in the other. apply()
 * and centre() read the centre pixel of the shown bitmap, and a filter counts as applied once the
 * drawable holds a new bitmap object.
 */
package com.ixrotra.wallpaper.ui.mime.select;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lgzgykc.cmbz.R;
import com.lgzgykc.cmbz.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;


/** The other version's picture filter: a strip of filters over the photo, saved into the gallery. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PictureFilterActivityTest {
    /**
     * Solid ARGB colour of the test photo; an unchanged centre pixel equals it.
     */
    private static final int PHOTO = 0xFF2060C0;
    private Activity activity;
    private ImageView image;

    @Before
    public void setUp() throws Exception {
        // Clears Glide's singleton so that loads or caches from an earlier test do not reach this
        // one.
        Glide.tearDown();
        Bitmap bitmap = Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(PHOTO);
        activity = Screens.start(new Intent(RuntimeEnvironment.getApplication(), PictureFilterActivity.class)
                .putExtra("path", Screens.pngFile("filter.png", bitmap)));
        image = activity.findViewById(R.id.iv_img);
        RecyclerView strip = activity.findViewById(R.id.rv);
        // waitFor gives up without failing, so the assertions that follow are what report a screen
        // that never loads.
        Screens.waitFor(() -> strip.getAdapter().getItemCount() == 9 && image.getDrawable() != null);
        assertEquals(9, strip.getAdapter().getItemCount());
        assertEquals(PHOTO, centre());
    }

    @Test
    public void twoFiltersChangeThePhotoAndSaveReturnsTheFilteredGalleryFile() {
        // Filters 1 and 3 each change the centre colour, and they differ from each other.
        int grey = apply(1);
        int negative = apply(3);
        assertNotEquals(PHOTO, grey);
        assertNotEquals(PHOTO, negative);
        assertNotEquals(grey, negative);

        ShadowActivity.PermissionsRequest request = askToSave();
        // The permission is granted on the shadow before the result is delivered, so the storage
        // work that follows is allowed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
        Screens.idle();
        // After the grant a second dialog shows, and confirming it saves the photo and finishes
        // with an "image" path.
        Screens.dialog().findViewById(R.id.base_dialog_confirm).performClick();
        Screens.idle();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Bitmap saved = BitmapFactory.decodeFile(shadowOf(activity).getResultIntent().getStringExtra("image"));
        int pixel = saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2);
        // Shifts 0, 8 and 16 compare blue, green and red and skip alpha. Each channel must be
        // within 7 of the last filter applied, because saving keeps colours only nearly.
        for (int shift = 0; shift < 24; shift += 8) {
            assertTrue(Math.abs((pixel >> shift & 0xFF) - (negative >> shift & 0xFF)) < 8);
        }
    }

    @Test
    public void aDeniedPermissionSavesNothing() {
        ShadowActivity.PermissionsRequest request = askToSave();
        // On a denial no dialog follows, the screen stays open, and nothing is inserted through
        // the content resolver.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
        Screens.idle();
        assertNull(Screens.dialog());
        assertFalse(activity.isFinishing());
        assertTrue(shadowOf(activity.getContentResolver()).getInsertStatements().isEmpty());
    }

    private int apply(int filter) {
        RecyclerView strip = activity.findViewById(R.id.rv);
        // The current bitmap is kept so the wait can end as soon as the drawable holds a different
        // object.
        Bitmap before = ((BitmapDrawable) image.getDrawable()).getBitmap();
        strip.getChildAt(filter).performClick();
        Screens.waitFor(() -> ((BitmapDrawable) image.getDrawable()).getBitmap() != before);
        // The tapped filter stays marked as selected in the strip.
        assertTrue(strip.getChildAt(filter).isSelected());
        return centre();
    }

    private int centre() {
        Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        // Integer halves: on the 60x80 photo this reads pixel (30, 40).
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    /** Taps 保存 in the screen's title bar and confirms the permission prompt; returns the system request. */
    private ShadowActivity.PermissionsRequest askToSave() {
        // The right title text is looked up inside include6.
        activity.findViewById(R.id.include6).findViewById(R.id.tv_title_right).performClick();
        // The first dialog must mention the storage permission; confirming it makes the system
        // request that is returned.
        assertTrue(Screens.texts(Screens.dialog().getWindow().getDecorView()).toString().contains("存储权限--"));
        Screens.dialog().findViewById(R.id.base_dialog_confirm).performClick();
        Screens.idle();
        return shadowOf(activity).getLastRequestedPermission();
    }
}
