/*
 * Robolectric tests for TwoMainFragment, the second tab of MainActivity. The tab pairs a
 * hot-avatar grid backed by Room rows with an album grid of device images, plus a next button that
 * opens HeadPortraitProductionActivity. setUp serves solid-colour PNGs from a loopback HttpServer
 * and stores rows that point at it, so each grid cell can be matched to a known colour. Tests
 * launch MainActivity the way the launcher does, switch to the tab and its pager pages, then drive
 * clicks, dialogs and permission answers. Screens.idle runs after each step so that queued work
 * finishes before the asserts.
 */
package com.alravia.edit03.ui.mime.main.fra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alravia.edit03.dao.DatabaseManager;
import com.alravia.edit03.entitys.WallpaperEntity;
import com.alravia.edit03.ui.adapter.AlbumAdapter;
import com.alravia.edit03.ui.mime.main.MainActivity;
import com.braronor.edit0326.ui.mime.head.HeadPortraitProductionActivity;
import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.lgzgykc.cmbz.R;
import com.lgzgykc.cmbz.Screens;
import com.sun.net.httpserver.HttpServer;
import com.viterbi.common.api.ApiWrapper;
import com.viterbi.common.utils.SharedPreferencesUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/** The avatar tab: hot avatars from Room, the album from MediaStore, and "next" into the head-portrait maker. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class TwoMainFragmentTest {
    /**
     * Opaque red, green, blue and yellow. The server maps /a1 to /a4 onto these by index, so cell
     * i of the hot grid shows COLORS[i].
     */
    private static final int[] COLORS = {0xFFFF0000, 0xFF00FF00, 0xFF0000FF, 0xFFFFFF00};
    /**
     * Created in every setUp and stopped in tearDown, so each test gets its own port.
     */
    private HttpServer server;
    /**
     * Kept from startMain so that answerPermission can pause and resume the same activity the test
     * is driving.
     */
    private ActivityController<MainActivity> mainController;

    @Before
    public void setUp() throws Exception {
        // Clears the database and Glide before each test, so rows and cached images from another
        // test cannot leak into the grids.
        Screens.dropDatabase();
        Glide.tearDown();
        ApiWrapper.BASE_URL_OVERRIDE = "";
        // Port 0 lets the system pick a free port on the loopback interface, and the chosen port
        // is read back when the row URLs are built.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            // Only paths starting with /a get an image, and the digit after it picks the colour.
            // For /a3.png, charAt(2) is '3', and '3' minus '1' gives 2, which serves a blue 60×40
            // PNG. Any other path, such as /missing.png or /b1.png, gets no body.
            byte[] body = path.startsWith("/a") ? png(COLORS[path.charAt(2) - '1'], 60, 40) : null;
            if (body == null) {
                // A length of -1 sends the 404 with no response body; this is how the
                // failed-download case arises.
                exchange.sendResponseHeaders(404, -1);
            } else {
                exchange.getResponseHeaders().add("Content-Type", "image/png");
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
            exchange.close();
        });
        server.start();
        String host = "http://127.0.0.1:" + server.getAddress().getPort();
        List<WallpaperEntity> rows = new ArrayList<>();
        // Six rows: four resolve to coloured images, one has a URL that returns 404, and one is
        // stored under a different kind. The hot grid is expected to show the five avatar-kind
        // rows and leave out /b1.png.
        for (String name : new String[] {"/a1.png", "/a2.png", "/a3.png", "/a4.png", "/missing.png", "/b1.png"}) {
            WallpaperEntity row = new WallpaperEntity();
            row.setKind(name.startsWith("/b") ? "最新静态壁纸" : "头像壁纸");
            row.setName(name);
            row.setUrl(host + name);
            rows.add(row);
        }
        // Rows go into Room before MainActivity starts, so the tab finds them on its first load.
        DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getWallpaperDao().insert(rows);
        SharedPreferencesUtil.setArgeePrivacy(RuntimeEnvironment.getApplication(), true);
    }

    @After
    public void tearDown() {
        // A delay of 0 stops the server at once, without waiting for open exchanges.
        server.stop(0);
    }

    @Test
    public void hotAvatarsComeFromTheDatabaseAndTapShowsOne() {
        TwoMainFragment tab = openTab(startMain());
        View view = tab.requireView();
        RecyclerView grid = page(tab, 0);
        // Five cells: the four coloured rows plus the 404 row. The next button stays hidden until
        // something is picked.
        assertEquals(5, grid.getAdapter().getItemCount());
        assertEquals(View.GONE, view.findViewById(R.id.tv_next).getVisibility());

        // Picks cell 2 before cell 0, so the second pick must replace the first preview. Cell 2
        // holds /a3.png, so its preview's centre pixel must equal COLORS[2].
        for (int i : new int[] {2, 0}) {
            grid.getChildAt(i).performClick();
            Screens.idle();
            assertEquals(View.VISIBLE, view.findViewById(R.id.tv_next).getVisibility());
            assertEquals(COLORS[i], centre(view.findViewById(R.id.iv_01)));
        }
    }

    @Test
    public void albumAsksForStorageThenListsTheDeviceImages() throws Exception {
        // Two solid-colour images are placed in the gallery before launch, and their returned
        // paths identify the album cells later.
        String[] paths = {Screens.photoInGallery("one.png", 0xFFFF0000, 50, 50), Screens.photoInGallery("two.png", 0xFF00FF00, 50, 50)};
        MainActivity main = startMain();
        TwoMainFragment tab = openTab(main);
        RecyclerView grid = page(tab, 1);
        // The warning sits beside the grid in the page layout, so it is found through the grid's
        // parent.
        View warn = ((View) grid.getParent()).findViewById(R.id.tv_warn);
        assertEquals(View.VISIBLE, warn.getVisibility());
        assertEquals(0, grid.getAdapter().getItemCount());

        // The prompt is cancelled, then the system refuses: the album stays empty with its prompt.
        warn.performClick();
        assertTrue(texts(Screens.dialog()).contains("存储权限"));
        Screens.dialog().findViewById(R.id.base_dialog_cancel).performClick();
        // Cancelling the prompt must not reach the system request, so no permission has been
        // requested yet.
        assertNull(shadowOf(main).getLastRequestedPermission());
        warn.performClick();
        Screens.dialog().findViewById(R.id.base_dialog_confirm).performClick();
        // The system refuses, so the grid stays empty and the warning stays visible.
        answerPermission(main, false);
        assertEquals(View.VISIBLE, warn.getVisibility());
        assertEquals(0, grid.getAdapter().getItemCount());

        warn.performClick();
        Screens.dialog().findViewById(R.id.base_dialog_confirm).performClick();
        // After the grant, the album loads both gallery images and hides the warning.
        answerPermission(main, true);
        assertEquals(View.GONE, warn.getVisibility());
        assertEquals(2, grid.getAdapter().getItemCount());

        AlbumAdapter album = (AlbumAdapter) grid.getAdapter();
        // Compared as sets because the test does not fix the order of the two images in the album.
        assertEquals(new HashSet<>(Arrays.asList(paths)), new HashSet<>(Arrays.asList(album.getItem(0).getPath(), album.getItem(1).getPath())));
        View view = tab.requireView();
        for (int i : new int[] {1, 0}) {
            grid.getChildAt(i).performClick();
            Screens.idle();
            assertEquals(View.VISIBLE, view.findViewById(R.id.tv_next).getVisibility());
            // The expected colour follows from the path that cell i holds: red for the first
            // gallery path, green for the other.
            assertEquals(album.getItem(i).getPath().equals(paths[0]) ? 0xFFFF0000 : 0xFF00FF00, centre(view.findViewById(R.id.iv_01)));
        }
    }

    @Test
    public void nextOpensTheMakerWithALocalPathOrAfterDownloadingARemoteImage() throws Exception {
        // Granted before launch, so the album lists images without the storage prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        String local = Screens.photoInGallery("one.png", 0xFFFF0000, 50, 50);
        MainActivity main = startMain();
        TwoMainFragment tab = openTab(main);
        View next = tab.requireView().findViewById(R.id.tv_next);
        page(tab, 1).getChildAt(0).performClick();
        next.performClick();
        // A local album pick opens the maker at once, passing the file path unchanged as the path
        // extra.
        assertEquals(local, maker(main).getStringExtra("path"));

        RecyclerView hot = page(tab, 0);
        // Cell 1 holds /a2.png, a green remote image, so next asks for a download first.
        hot.getChildAt(1).performClick();
        next.performClick();
        assertTrue(texts(Screens.dialog()).contains("下载"));
        Screens.dialog().findViewById(R.id.base_dialog_cancel).performClick();
        Screens.idle();
        // Cancelling the download prompt starts nothing.
        assertNull(shadowOf(main).getNextStartedActivity());

        next.performClick();
        Screens.dialog().findViewById(R.id.base_dialog_confirm).performClick();
        Screens.idle();
        Intent intent = maker(main);
        // The maker is given a local file. Decoding it must give the server's 60-pixel-wide image,
        // and its centre pixel (30, 20) must lie near COLORS[1] within a tolerance of 8.
        Bitmap downloaded = BitmapFactory.decodeFile(intent.getStringExtra("path"));
        assertEquals(60, downloaded.getWidth());
        Screens.assertNear(COLORS[1], downloaded.getPixel(30, 20), 8);

        // The maker's result comes back to the tab.
        shadowOf(main).receiveResult(intent, Activity.RESULT_OK, new Intent().putExtra("image", "/saved/head.jpg"));
        // The tab is expected to log the image path that comes back from the maker.
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains("/saved/head.jpg")));

        // A download that fails opens nothing and says so.
        hot.getChildAt(4).performClick();
        next.performClick();
        Screens.dialog().findViewById(R.id.base_dialog_confirm).performClick();
        Screens.idle();
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals("图片下载失败,请重新打开", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Pops the next started intent and checks that it targets the head-portrait maker. Because the
     * intent is consumed, a later getNextStartedActivity sees only newer starts.
     */
    private static Intent maker(Activity main) {
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(HeadPortraitProductionActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Joins every text shown in the dialog's window, so a test can check that a phrase appears
     * anywhere in it.
     */
    private static String texts(Dialog dialog) {
        return String.join("\n", Screens.texts(dialog.getWindow().getDecorView()));
    }

    /** The system's permission dialog: the screen pauses, the user answers, the screen resumes. */
    private void answerPermission(Activity activity, boolean grant) {
        // Fails at once if the fragment never reached the system permission request.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertNotNull(request);
        mainController.pause();
        // One result per requested permission, all granted or all denied.
        int[] results = new int[request.requestedPermissions.length];
        for (int i = 0; i < results.length; i++) {
            results[i] = grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        }
        // The shadow application is granted only when the answer is grant, so later permission
        // checks agree with the result delivered below.
        if (grant) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        }
        mainController.resume();
        // The result is delivered after resume, and idling then lets any load it triggers finish
        // before the caller asserts.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        Screens.idle();
    }

    /** MainActivity as the launcher starts it, kept with its controller so the system can pause it. */
    private MainActivity startMain() {
        Activity launcher = Screens.start(Screens.launcherIntent());
        // MainActivity is built from the intent the launcher activity started, and setup runs it
        // through create, start and resume.
        mainController = Robolectric.buildActivity(MainActivity.class, shadowOf(launcher).getNextStartedActivity()).setup();
        Screens.idle();
        return mainController.get();
    }

    private static TwoMainFragment openTab(MainActivity main) {
        // rb_two selects the second tab. The pager adapter tags its fragments "f" plus the
        // position, so the tab is found as f1.
        main.findViewById(R.id.rb_two).performClick();
        Screens.idle();
        return (TwoMainFragment) main.getSupportFragmentManager().findFragmentByTag("f1");
    }

    private static RecyclerView page(TwoMainFragment tab, int position) {
        ViewPager2 pager = tab.requireView().findViewById(R.id.view_pager);
        // Switches tabs only when needed, then idles so the pager can create the page fragment.
        // The page is found by the same "f" plus position tag in the tab's child fragment manager.
        if (pager.getCurrentItem() != position) {
            ((TabLayout) tab.requireView().findViewById(R.id.tab_layout)).getTabAt(position).select();
            Screens.idle();
        }
        return tab.getChildFragmentManager().findFragmentByTag("f" + position).requireView().findViewById(R.id.recycler);
    }

    private static int centre(ImageView view) {
        // Requires the image view to hold a BitmapDrawable. For a 60×40 image, the pixel read is
        // (30, 20).
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    private static byte[] png(int color, int w, int h) {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless and ignores the quality argument, so the served pixels carry the colour
        // exactly.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }
}
