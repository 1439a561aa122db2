package com.selmenix.edit.ui.mime.filter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lgzgykc.cmbz.Screens;
import com.selmenix.edit.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The picture filter: each filter name runs its filter on the photo, and save returns the filtered image. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PictureFilterActivityTest {

    @Test
    public void twoFiltersGiveDifferentPixelsAndSaveReturnsTheFile() throws Exception {
        PictureFilterActivity screen = open();
        ViewGroup names = screen.findViewById(R.id.filter_group);
        assertEquals(RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.iel_filters).length, names.getChildCount());

        // Grey: red and green become greys; negative: red becomes cyan, green magenta.
        int[] grey = apply(screen, names, 1);
        Screens.assertNear(0xFF545454, grey[0], 40);
        Screens.assertNear(0xFF969696, grey[1], 40);
        int[] negative = apply(screen, names, 3);
        Screens.assertNear(0xFF00FFFF, negative[0], 40);
        Screens.assertNear(0xFFFF00FF, negative[1], 40);

        Bitmap saved = save(screen);
        Screens.assertNear(0xFF00FFFF, saved.getPixel(20, 50), 40);
        Screens.assertNear(0xFFFF00FF, saved.getPixel(80, 50), 40);
    }

    @Test
    public void theOriginalChosenAfterAFilterIsWhatIsSaved() throws Exception {
        PictureFilterActivity screen = open();
        ViewGroup names = screen.findViewById(R.id.filter_group);
        apply(screen, names, 3);
        int[] original = apply(screen, names, 0);
        Screens.assertNear(0xFFFF0000, original[0], 8);
        // With no filter kept, the view is saved as it shows the photo.
        Bitmap saved = save(screen);
        Screens.assertNear(0xFFFF0000, saved.getPixel(saved.getWidth() / 4, saved.getHeight() / 2), 40);
        Screens.assertNear(0xFF00FF00, saved.getPixel(saved.getWidth() * 3 / 4, saved.getHeight() / 2), 40);
    }

    /** The screen opened on a photo red on the left half, green on the right. */
    private static PictureFilterActivity open() throws Exception {
        Bitmap photo = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        photo.eraseColor(0xFFFF0000);
        for (int y = 0; y < 100; y++) {
            for (int x = 50; x < 100; x++) {
                photo.setPixel(x, y, 0xFF00FF00);
            }
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_MEDIA_IMAGES);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PictureFilterActivity.class)
                .putExtra("path", Screens.pngFile("filter.png", photo));
        return (PictureFilterActivity) Screens.start(intent);
    }

    /** Saves after the confirm dialog; the image returned as the result. */
    private static Bitmap save(Activity screen) {
        screen.findViewById(R.id.iv_title_right).performClick();
        Screens.dialog().findViewById(R.id.base_dialog_confirm).performClick();
        Screens.idle();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        return BitmapFactory.decodeFile(shadowOf(screen).getResultIntent().getStringExtra("image"));
    }

    /** Taps filter {@code index}; the shown left and right colours. */
    private static int[] apply(Activity screen, ViewGroup names, int index) {
        names.getChildAt(index).performClick();
        Screens.idle();
        Bitmap shown = ((BitmapDrawable) ((ImageView) screen.findViewById(R.id.main_image)).getDrawable()).getBitmap();
        return new int[]{shown.getPixel(20, 50), shown.getPixel(80, 50)};
    }
}
