/*
 * Robolectric tests for WallpaperDetailsActivity as opened from the home tab. setUp serves the
 * feed, launches MainActivity and keeps the home view; each test then opens a preview with open,
 * which clicks an item and asserts that the next started activity is the details screen. The tests
 * check which of two layouts shows for an avatar versus a wallpaper. They check that save passes a
 * confirm dialog and a storage request before one MediaStore insert, and that set-as-wallpaper
 * acts only after confirmation. Without a loaded image, both actions must show a failure toast and
 * change nothing.
 */
package com.alravia.edit03.ui.mime.wallpaperDetails;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.alravia.edit03.ui.mime.main.MainActivity;
import com.bumptech.glide.Glide;
import com.lgzgykc.cmbz.R;
import com.lgzgykc.cmbz.Screens;
import com.viterbi.common.api.ApiWrapper;
import com.viterbi.common.api.feed.FeedServer;
import com.viterbi.common.utils.SharedPreferencesUtil;
import com.viterbi.common.widget.dialog.ConfirmDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The wallpaper preview opened from the home tab: shown by kind, saved to the gallery, set as wallpaper. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class WallpaperDetailsActivityTest {
    private FeedServer feed;
    private MainActivity main;
    /**
     * Root view of the home fragment (tag f0); its tiles and recycler cells open the previews.
     */
    private View home;

    @Before
    public void setUp() throws Exception {
        Screens.dropDatabase();
        Glide.tearDown();
        feed = FeedServer.start(RuntimeEnvironment.getApplication());
        ApiWrapper.BASE_URL_OVERRIDE = feed.baseUrl();
        SharedPreferencesUtil.setArgeePrivacy(RuntimeEnvironment.getApplication(), true);
        main = (MainActivity) Screens.follow(Screens.start(Screens.launcherIntent()));
        home = main.getSupportFragmentManager().findFragmentByTag("f0").requireView();
    }

    @After
    public void tearDown() throws Exception {
        feed.stop();
        ApiWrapper.BASE_URL_OVERRIDE = "";
        Screens.dropDatabase();
    }

    @Test
    public void showsTheWallpaperByItsKind() {
        // iv_01 on the home tab opens an avatar, so con_01 is shown and con_02 is INVISIBLE rather
        // than GONE.
        Activity avatar = open(home.findViewById(R.id.iv_01));
        assertEquals(View.VISIBLE, avatar.findViewById(R.id.con_01).getVisibility());
        assertEquals(View.INVISIBLE, avatar.findViewById(R.id.con_02).getVisibility());
        assertNotNull(((ImageView) avatar.findViewById(R.id.iv_details)).getDrawable());

        // Cell 2 of the home recycler opens a wallpaper, so the two layouts swap.
        Activity wallpaper = open(((RecyclerView) home.findViewById(R.id.recycler)).getChildAt(2));
        assertEquals(View.INVISIBLE, wallpaper.findViewById(R.id.con_01).getVisibility());
        assertEquals(View.VISIBLE, wallpaper.findViewById(R.id.con_02).getVisibility());
        assertNotNull(((ImageView) wallpaper.findViewById(R.id.iv_details_02)).getDrawable());
    }

    @Test
    public void saveAsksForStorageThenWritesToTheGallery() {
        Activity details = open(((RecyclerView) home.findViewById(R.id.recycler)).getChildAt(0));
        details.findViewById(R.id.iv_down).performClick();
        Dialog prompt = Screens.dialog();
        assertTrue(prompt instanceof ConfirmDialog);
        prompt.findViewById(R.id.base_dialog_confirm).performClick();
        // Confirming the prompt leads to a request for storage read access alone, and nothing is
        // written before the answer arrives.
        ShadowActivity.PermissionsRequest request = shadowOf(details).getLastRequestedPermission();
        assertArrayEquals(new String[] {Manifest.permission.READ_EXTERNAL_STORAGE}, request.requestedPermissions);
        assertTrue(inserts(details).isEmpty());

        // Grants in the shadow application before delivering the result, so the activity's own
        // permission check agrees with it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        details.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
        Screens.idle();
        List<ShadowContentResolver.InsertStatement> inserts = inserts(details);
        assertEquals(1, inserts.size());
        // Exactly one insert, into the external images collection, under the relative path
        // Pictures/myalbum.
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, inserts.get(0).getUri());
        assertEquals("Pictures/myalbum", inserts.get(0).getContentValues().getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
        assertEquals("图片保存成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void setAsWallpaperAfterConfirmSetsTheShownImage() {
        // Granted up front, so neither action stops at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        Activity details = open(home.findViewById(R.id.iv_02));
        WallpaperManager wallpapers = WallpaperManager.getInstance(details);
        details.findViewById(R.id.iv_set).performClick();
        Screens.dialog().findViewById(R.id.base_dialog_cancel).performClick();
        // Cancelling the dialog leaves the system wallpaper unset.
        assertNull(shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM));

        details.findViewById(R.id.iv_set).performClick();
        Screens.dialog().findViewById(R.id.base_dialog_confirm).performClick();
        Bitmap set = shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM);
        assertNotNull(set);
        // The centre pixel of the set bitmap must match the image the preview shows for this tile.
        assertEquals(0xFF8E24AA, set.getPixel(set.getWidth() / 2, set.getHeight() / 2));
        assertEquals("图片设置成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutTheImageSaveAndSetOnlyAskToReopen() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // The feed is stopped before opening, so the preview never receives its image.
        feed.stop();
        Activity details = open(home.findViewById(R.id.iv_03));
        // Clears toasts raised while opening, so the count below covers only the two actions.
        ShadowToast.reset();
        // With storage already granted and no image loaded, save shows the failure toast at once
        // and inserts nothing.
        details.findViewById(R.id.iv_down).performClick();
        assertEquals("图片下载失败,请重新打开", ShadowToast.getTextOfLatestToast());
        assertTrue(inserts(details).isEmpty());

        details.findViewById(R.id.iv_set).performClick();
        Screens.dialog().findViewById(R.id.base_dialog_confirm).performClick();
        // Set still asks for confirmation and then shows the same failure toast, making two toasts
        // in all, and no wallpaper is set.
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("图片下载失败,请重新打开", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(WallpaperManager.getInstance(details)).getBitmap(WallpaperManager.FLAG_SYSTEM));
    }

    private Activity open(View item) {
        item.performClick();
        Activity details = Screens.next(main);
        assertTrue(details instanceof WallpaperDetailsActivity);
        return details;
    }

    /**
     * Returns the inserts that Robolectric's shadow content resolver recorded for the activity's
     * resolver.
     */
    private static List<ShadowContentResolver.InsertStatement> inserts(Activity activity) {
        return shadowOf(activity.getContentResolver()).getInsertStatements();
    }
}
