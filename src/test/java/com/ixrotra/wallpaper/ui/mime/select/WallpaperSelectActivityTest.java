/*
 * Writes a solid green bitmap twice the screen width wide and one screen width high, and opens
 * WallpaperSelectActivity with its path and an output path in the cache folder. The main image
 * must show at half the screen width with the 2:1 ratio kept and the colour unchanged, and the
 * bottom gallery must offer eight pages.
 */
package com.ixrotra.wallpaper.ui.mime.select;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;

import androidx.viewpager.widget.ViewPager;

import com.lgzgykc.cmbz.R;
import com.lgzgykc.cmbz.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/** The other version's editor screen opens with the photo scaled to fit half the screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperSelectActivityTest {
    @Test
    public void opensWithThePhotoAtTheScaledSize() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        DisplayMetrics dm = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics();
        // The source is 2W x W for screen width W; it is shown as W/2 x W/4. For example, with W =
        // 320 a 640x320 source shows at 160x80.
        Bitmap bitmap = Bitmap.createBitmap(dm.widthPixels * 2, dm.widthPixels, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF43A047);
        Activity activity = Screens.start(new Intent(RuntimeEnvironment.getApplication(), WallpaperSelectActivity.class)
                .putExtra("file_path", Screens.pngFile("select.png", bitmap))
                .putExtra("extra_output", new File(dir, "out.jpg").getPath()));

        // The bitmap is read straight from the drawable, so its pixel size, not the view's size,
        // is compared.
        Bitmap shown = ((BitmapDrawable) ((android.widget.ImageView) activity.findViewById(R.id.main_image)).getDrawable()).getBitmap();
        assertEquals(dm.widthPixels / 2, shown.getWidth());
        assertEquals(dm.widthPixels / 4, shown.getHeight());
        assertEquals(0xFF43A047, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
        // The bottom gallery offers eight pages.
        assertEquals(8, ((ViewPager) activity.findViewById(R.id.bottom_gallery)).getAdapter().getCount());
    }
}
