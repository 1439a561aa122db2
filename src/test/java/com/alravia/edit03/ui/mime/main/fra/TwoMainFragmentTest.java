package com.alravia.edit03.ui.mime.main.fra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alravia.edit03.dao.DatabaseManager;
import com.alravia.edit03.entitys.WallpaperEntity;
import com.alravia.edit03.ui.mime.main.MainActivity;
import com.braronor.edit0326.ui.mime.head.HeadPortraitProductionActivity;
import com.bumptech.glide.Glide;
import com.lgzgykc.cmbz.R;
import com.lgzgykc.cmbz.Screens;
import com.sun.net.httpserver.HttpServer;
import com.viterbi.common.api.ApiWrapper;
import com.viterbi.common.utils.SharedPreferencesUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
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
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The avatar tab: hot avatars from Room, the album from MediaStore, and "next" into the head-portrait maker. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class TwoMainFragmentTest {
    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE};
    private HttpServer server;
    private final List<String> served = Collections.synchronizedList(new ArrayList<>());
    private String host;

    @Before
    public void setUp() throws Exception {
        Field db = DatabaseManager.class.getDeclaredField("instance");
        db.setAccessible(true);
        db.set(null, null);
        Glide.tearDown();
        ApiWrapper.BASE_URL_OVERRIDE = "";
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            served.add(path);
            byte[] body = path.startsWith("/a") ? png(0xFF0000FF, 40 + path.length(), 30) : null;
            if (body == null) {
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
        host = "http://127.0.0.1:" + server.getAddress().getPort();
        List<WallpaperEntity> rows = new ArrayList<>();
        for (String name : new String[] {"/a1.png", "/a22.png", "/missing.png", "/b1.png"}) {
            WallpaperEntity row = new WallpaperEntity();
            row.setKind(name.startsWith("/b") ? "最新静态壁纸" : "头像壁纸");
            row.setName(name);
            row.setUrl(host + name);
            rows.add(row);
        }
        DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getWallpaperDao().insert(rows);
        SharedPreferencesUtil.setArgeePrivacy(RuntimeEnvironment.getApplication(), true);
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void hotAvatarsComeFromTheDatabaseAndTapShowsOne() {
        TwoMainFragment tab = openTab(startMain());
        View view = tab.requireView();
        RecyclerView grid = page(tab, 0);
        assertEquals(3, grid.getAdapter().getItemCount());
        assertEquals(View.GONE, view.findViewById(R.id.tv_next).getVisibility());

        for (int i : new int[] {1, 0}) {
            served.clear();
            grid.getChildAt(i).performClick();
            Screens.idle();
            assertEquals(View.VISIBLE, view.findViewById(R.id.tv_next).getVisibility());
            assertTrue(served.contains(i == 0 ? "/a1.png" : "/a22.png"));
            assertNotNull(((ImageView) view.findViewById(R.id.iv_01)).getDrawable());
        }
    }

    @Test
    public void albumAsksForStorageThenListsTheDeviceImages() throws Exception {
        String[] paths = {addToGallery("one.png", 0xFFFF0000), addToGallery("two.png", 0xFF00FF00)};
        MainActivity main = startMain();
        TwoMainFragment tab = openTab(main);
        RecyclerView grid = page(tab, 1);
        View warn = ((View) grid.getParent()).findViewById(R.id.tv_warn);
        assertEquals(View.VISIBLE, warn.getVisibility());
        assertEquals(0, grid.getAdapter().getItemCount());

        // The prompt is cancelled, then the system refuses: the album stays empty with its prompt.
        warn.performClick();
        assertTrue(texts(Screens.dialog()).contains("存储权限"));
        Screens.dialog().findViewById(R.id.base_dialog_cancel).performClick();
        assertNull(shadowOf(main).getLastRequestedPermission());
        warn.performClick();
        Screens.dialog().findViewById(R.id.base_dialog_confirm).performClick();
        answerPermission(main, false);
        assertEquals(View.VISIBLE, warn.getVisibility());
        assertEquals(0, grid.getAdapter().getItemCount());

        warn.performClick();
        Screens.dialog().findViewById(R.id.base_dialog_confirm).performClick();
        answerPermission(main, true);
        assertEquals(View.GONE, warn.getVisibility());
        assertEquals(2, grid.getAdapter().getItemCount());

        View next = tab.requireView().findViewById(R.id.tv_next);
        List<String> opened = new ArrayList<>();
        for (int i : new int[] {1, 0}) {
            grid.getChildAt(i).performClick();
            Screens.idle();
            assertEquals(View.VISIBLE, next.getVisibility());
            next.performClick();
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(HeadPortraitProductionActivity.class.getName(), intent.getComponent().getClassName());
            opened.add(intent.getStringExtra("path"));
        }
        Collections.sort(opened);
        assertEquals(java.util.Arrays.asList(paths), opened);
    }

    private static String texts(Dialog dialog) {
        return String.join("\n", Screens.texts(dialog.getWindow().getDecorView()));
    }

    /** The system's permission dialog: the screen pauses, the user answers, the screen resumes. */
    private static void answerPermission(Activity activity, boolean grant) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertNotNull(request);
        ActivityController<Activity> controller = ActivityController.of(activity);
        controller.pause();
        int[] results = new int[request.requestedPermissions.length];
        for (int i = 0; i < results.length; i++) {
            results[i] = grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        }
        if (grant) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        }
        controller.resume();
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        Screens.idle();
    }

    private static MainActivity startMain() {
        return (MainActivity) Screens.follow(Screens.start(Screens.launcherIntent()));
    }

    private static TwoMainFragment openTab(MainActivity main) {
        main.findViewById(R.id.rb_two).performClick();
        Screens.idle();
        return (TwoMainFragment) main.getSupportFragmentManager().findFragmentByTag("f1");
    }

    private static RecyclerView page(TwoMainFragment tab, int position) {
        ViewPager2 pager = tab.requireView().findViewById(R.id.view_pager);
        if (pager.getCurrentItem() != position) {
            ((com.google.android.material.tabs.TabLayout) tab.requireView().findViewById(R.id.tab_layout)).getTabAt(position).select();
            Screens.idle();
        }
        return tab.getChildFragmentManager().findFragmentByTag("f" + position).requireView().findViewById(R.id.recycler);
    }

    private static byte[] png(int color, int w, int h) {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    private static String addToGallery(String name, int color) throws Exception {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
        values.put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/test");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try (OutputStream out = resolver.openOutputStream(uri)) {
            out.write(png(color, 50, 50));
        }
        try (android.database.Cursor c = resolver.query(uri, new String[] {MediaStore.Images.Media.DATA}, null, null, null)) {
            c.moveToFirst();
            return c.getString(0);
        }
    }
}
