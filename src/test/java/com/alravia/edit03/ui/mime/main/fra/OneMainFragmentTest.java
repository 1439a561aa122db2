/*
 * Each test starts on an emptied database with a FeedServer whose baseUrl replaces the API base
 * URL, and with consent stored, so startMain goes straight through the launcher to MainActivity.
 * The home page is the fragment tagged "f0": its thumbnails and grid are read from that view, and
 * what a tap opens is read back from the next started intent rather than from a running screen.
 * Stopping the server between starts is how the tests tell cached data from fetched data.
 */
package com.alravia.edit03.ui.mime.main.fra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.alravia.edit03.dao.DatabaseManager;
import com.alravia.edit03.entitys.WallpaperEntity;
import com.alravia.edit03.ui.mime.main.MainActivity;
import com.alravia.edit03.ui.mime.more.WallpaperMoreActivity;
import com.alravia.edit03.ui.mime.wallpaperDetails.WallpaperDetailsActivity;
import com.bumptech.glide.Glide;
import com.lgzgykc.cmbz.R;
import com.lgzgykc.cmbz.Screens;
import com.viterbi.common.api.ApiWrapper;
import com.viterbi.common.api.feed.FeedServer;
import com.viterbi.common.utils.SharedPreferencesUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The home tab: the feeds fetched once and cached in Room, its thumbnails, grid and category tiles. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class OneMainFragmentTest {
    /**
     * The five thumbnail views, in the same order as the expected names in
     * thumbsAndGridOpenDetailsWithTheirWallpaper.
     */
    private static final int[] THUMBS = {R.id.iv_01, R.id.iv_02, R.id.iv_03, R.id.iv_04, R.id.iv_05};
    /**
     * Replaced during failedFeedLeavesHomeEmptyAndTheNextStartFetches, so tearDown stops whichever
     * server is current.
     */
    private FeedServer feed;

    @Before
    public void setUp() throws Exception {
        // Dropped both before and after each test, so no test sees rows stored by another.
        Screens.dropDatabase();
        // Resets Glide's singleton, so no instance left from an earlier test is reused.
        Glide.tearDown();
        feed = FeedServer.start(RuntimeEnvironment.getApplication());
        // Must be set before MainActivity starts, because the fetch happens on the first start.
        ApiWrapper.BASE_URL_OVERRIDE = feed.baseUrl();
        SharedPreferencesUtil.setArgeePrivacy(RuntimeEnvironment.getApplication(), true);
    }

    @After
    public void tearDown() throws Exception {
        feed.stop();
        // Cleared after each test, so no other test is left pointing at this stopped server.
        ApiWrapper.BASE_URL_OVERRIDE = "";
        Screens.dropDatabase();
    }

    @Test
    public void firstStartFetchesAndStoresSecondStartReadsTheCache() {
        View home = home(startMain());
        // 12 rows are stored while the grid holds 6, so the grid shows only part of the cache.
        assertEquals(12, DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getWallpaperDao().count());
        for (int id : THUMBS) {
            assertNotNull(((ImageView) home.findViewById(id)).getDrawable());
        }
        assertEquals(6, grid(home).getAdapter().getItemCount());

        // With the server stopped, the second start can only get its data from the database, and
        // the counts must match the first start.
        feed.stop();
        home = home(startMain());
        assertEquals(12, DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getWallpaperDao().count());
        assertEquals(6, grid(home).getAdapter().getItemCount());
    }

    @Test
    public void failedFeedLeavesHomeEmptyAndTheNextStartFetches() throws Exception {
        // The server is down before the first start, so nothing is cached: home must stay empty
        // and a thumbnail tap must start nothing.
        feed.stop();
        MainActivity main = startMain();
        View home = home(main);
        assertEquals(0, grid(home).getAdapter().getItemCount());
        assertNull(((ImageView) home.findViewById(R.id.iv_01)).getDrawable());
        home.findViewById(R.id.iv_01).performClick();
        assertNull(shadowOf(main).getNextStartedActivity());

        // A new server is started and the override is pointed at it again before the next start.
        feed = FeedServer.start(RuntimeEnvironment.getApplication());
        ApiWrapper.BASE_URL_OVERRIDE = feed.baseUrl();
        // The failed start must not have stored anything that prevents a later fetch.
        assertEquals(6, grid(home(startMain())).getAdapter().getItemCount());
    }

    @Test
    public void thumbsAndGridOpenDetailsWithTheirWallpaper() {
        MainActivity main = startMain();
        View home = home(main);
        String[] avatars = {"漫画头像 1", "动漫头像 1", "宠物头像 1", "漫画头像 2", "风景头像 1"};
        for (int i = 0; i < THUMBS.length; i++) {
            home.findViewById(THUMBS[i]).performClick();
            assertEquals(avatars[i], details(main).getName());
        }
        RecyclerView grid = grid(home);
        // getChildAt counts attached child views, which match adapter positions 0 and 3 here
        // because the grid has not been scrolled.
        grid.getChildAt(0).performClick();
        assertEquals("宠物壁纸 1", details(main).getName());
        grid.getChildAt(3).performClick();
        WallpaperEntity entity = details(main);
        assertEquals("宠物壁纸 2", entity.getName());
        // The kind travels in the intent along with the name.
        assertEquals("最新静态壁纸", entity.getKind());
    }

    @Test
    public void categoryTilesOpenMoreWithTheirTitles() {
        MainActivity main = startMain();
        View home = home(main);
        // Five tiles, each of which must pass its own title as the "key" extra.
        int[] tiles = {R.id.iv_more, R.id.iv_more_02, R.id.iv_06, R.id.iv_07, R.id.iv_08};
        String[] titles = {"个性头像", "桌面壁纸", "情侣专区", "萌宠专区", "动漫专区"};
        for (int i = 0; i < tiles.length; i++) {
            home.findViewById(tiles[i]).performClick();
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(WallpaperMoreActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(titles[i], intent.getStringExtra("key"));
        }
    }

    private static MainActivity startMain() {
        // Screens.follow takes the launcher through to the activity it leads to, which is cast to
        // MainActivity.
        return (MainActivity) Screens.follow(Screens.start(Screens.launcherIntent()));
    }

    private static View home(MainActivity main) {
        // requireView throws if the home fragment has no view yet, so the test fails early.
        return main.getSupportFragmentManager().findFragmentByTag("f0").requireView();
    }

    private static RecyclerView grid(View home) {
        return home.findViewById(R.id.recycler);
    }

    /**
     * Each call consumes one started intent, so calls must match taps one for one; it fails unless
     * that intent targets WallpaperDetailsActivity.
     */
    private static WallpaperEntity details(MainActivity main) {
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(WallpaperDetailsActivity.class.getName(), intent.getComponent().getClassName());
        return (WallpaperEntity) intent.getSerializableExtra("wallpaper");
    }
}
