package com.ixrotra.wallpaper.ui.mime.wallpaperPreview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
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

import java.io.File;
import java.io.FileOutputStream;

/** The home-screen and lock-screen previews of the image named by the extra img. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallPaperPreviewActivityTest {
    @Before
    public void setUp() {
        Glide.tearDown();
    }

    @Test
    public void eachPreviewShowsTheGivenImage() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "preview.png");
        Bitmap bitmap = Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3949AB);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        assertEquals(0xFF3949AB, centre(open(WallPaperHomePreviewActivity.class, file.getPath(), R.id.home_preview_img)));
        assertEquals(0xFF3949AB, centre(open(WallPaperLockPreviewActivity.class, file.getPath(), R.id.lock_preview_img)));
    }

    @Test
    public void withoutAnImageThePreviewStaysEmpty() {
        assertNull(open(WallPaperHomePreviewActivity.class, null, R.id.home_preview_img).getDrawable());
        assertNull(open(WallPaperLockPreviewActivity.class, null, R.id.lock_preview_img).getDrawable());
    }

    private static ImageView open(Class<? extends Activity> screen, String img, int id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        if (img != null) intent.putExtra("img", img);
        Activity activity = Screens.start(intent);
        Screens.waitFor(() -> ((ImageView) activity.findViewById(id)).getDrawable() != null || img == null);
        return activity.findViewById(id);
    }

    private static int centre(ImageView view) {
        Drawable drawable = view.getDrawable();
        Bitmap out = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, 10, 10);
        drawable.draw(new Canvas(out));
        return out.getPixel(5, 5);
    }
}
