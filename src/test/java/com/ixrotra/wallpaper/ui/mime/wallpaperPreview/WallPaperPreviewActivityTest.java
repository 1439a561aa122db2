/*
 * Opens the home-screen and lock-screen preview activities with and without an "img" extra naming
 * a 40x60 PNG. Screens.centre draws the view's drawable at the view's size, and its centre must be
 * the file's colour; without the extra the image view has no drawable. open() adds the extra only
 * when a path is given and waits until the image view has a drawable. Glide is torn down before
 * each test so that no earlier load is reused.
 */
package com.ixrotra.wallpaper.ui.mime.wallpaperPreview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lgzgykc.cmbz.R;
import com.lgzgykc.cmbz.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;


/** The home-screen and lock-screen previews of the image named by the extra img. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallPaperPreviewActivityTest {
    @Before
    public void setUp() {
        // Clears Glide's singleton so that an image loaded in one test cannot satisfy the next.
        Glide.tearDown();
    }

    @Test
    public void eachPreviewShowsTheGivenImage() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3949AB);
        String file = Screens.pngFile("preview.png", bitmap);
        // The same file is shown by both activities, each in its own image view.
        assertEquals(0xFF3949AB, Screens.centre(open(WallPaperHomePreviewActivity.class, file, R.id.home_preview_img)));
        assertEquals(0xFF3949AB, Screens.centre(open(WallPaperLockPreviewActivity.class, file, R.id.lock_preview_img)));
    }

    @Test
    public void withoutAnImageThePreviewStaysEmpty() {
        assertNull(open(WallPaperHomePreviewActivity.class, null, R.id.home_preview_img).getDrawable());
        assertNull(open(WallPaperLockPreviewActivity.class, null, R.id.lock_preview_img).getDrawable());
    }

    private static ImageView open(Class<? extends Activity> screen, String img, int id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        // With null the extra is left out entirely, not stored as a null string.
        if (img != null) intent.putExtra("img", img);
        Activity activity = Screens.start(intent);
        // With no image the condition holds at once, so waitFor returns without idling beyond what
        // Screens.start already did.
        Screens.waitFor(() -> ((ImageView) activity.findViewById(id)).getDrawable() != null || img == null);
        return activity.findViewById(id);
    }
}
