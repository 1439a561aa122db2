/*
 * Robolectric tests for WallpaperMoreActivity, the section list that each home-tab tile opens. A
 * FeedServer started for each test supplies the data, with ApiWrapper pointed at its base URL. The
 * first test walks five tiles in order, checking each screen's title, grid span, item names and
 * their order, and item layout. It also checks that tapping the second item opens
 * WallpaperDetailsActivity with that item. The second test stops the feed before launch and
 * expects an empty section.
 */
package com.alravia.edit03.ui.mime.more;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alravia.edit03.entitys.WallpaperEntity;
import com.alravia.edit03.ui.adapter.WallpaperAdapter;
import com.alravia.edit03.ui.mime.main.MainActivity;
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

/** The section lists that the home tab's tiles open. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class WallpaperMoreActivityTest {
    private FeedServer feed;

    @Before
    public void setUp() throws Exception {
        Screens.dropDatabase();
        Glide.tearDown();
        feed = FeedServer.start(RuntimeEnvironment.getApplication());
        // Points API calls at this test's local feed.
        ApiWrapper.BASE_URL_OVERRIDE = feed.baseUrl();
        SharedPreferencesUtil.setArgeePrivacy(RuntimeEnvironment.getApplication(), true);
    }

    @After
    public void tearDown() throws Exception {
        feed.stop();
        ApiWrapper.BASE_URL_OVERRIDE = "";
        // Dropped again so that rows loaded from this test's feed do not carry into the next test.
        Screens.dropDatabase();
    }

    @Test
    public void eachTitleListsItsQueryInItsGridAndOpensDetails() {
        // Screens.follow runs the launcher through to MainActivity, and f0 is the tag of the home
        // tab's fragment.
        MainActivity main = (MainActivity) Screens.follow(Screens.start(Screens.launcherIntent()));
        View home = main.getSupportFragmentManager().findFragmentByTag("f0").requireView();
        // The five arrays run in parallel. Index i gives a tile's id and the title, span count and
        // item names, in order, that its section must show.
        int[] tiles = {R.id.iv_more, R.id.iv_more_02, R.id.iv_06, R.id.iv_07, R.id.iv_08};
        String[] titles = {"个性头像", "桌面壁纸", "情侣专区", "萌宠专区", "动漫专区"};
        int[] columns = {3, 2, 3, 2, 3};
        String[][] names = {
                {"漫画头像 1", "动漫头像 1", "宠物头像 1", "漫画头像 2", "风景头像 1", "动漫头像 2"},
                {"宠物壁纸 1", "风景壁纸 1", "动漫壁纸 1", "宠物壁纸 2", "漫画壁纸 1", "风景壁纸 2"},
                {"漫画头像 1", "漫画头像 2"},
                {"宠物壁纸 1", "宠物壁纸 2"},
                {"动漫头像 1", "动漫头像 2"}};
        // Each section screen is finished at the end of its pass, so the next tile click starts a
        // fresh one.
        for (int i = 0; i < tiles.length; i++) {
            home.findViewById(tiles[i]).performClick();
            Activity more = Screens.next(main);
            assertTrue(more instanceof WallpaperMoreActivity);
            assertEquals(titles[i], ((TextView) more.findViewById(R.id.base_tv_title)).getText().toString());
            RecyclerView list = more.findViewById(R.id.recycler);
            assertEquals(columns[i], ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
            WallpaperAdapter adapter = (WallpaperAdapter) list.getAdapter();
            String[] shown = new String[adapter.getItemCount()];
            for (int k = 0; k < shown.length; k++) {
                shown[k] = adapter.getItem(k).getName();
            }
            assertArrayEquals(names[i], shown);
            // item_wallpaper (two columns) has a ConstraintLayout root, item_wallpaper_02 a FrameLayout
            assertEquals(columns[i] == 2, list.getChildAt(0) instanceof ConstraintLayout);

            // Child 1 is tapped, so the started intent must carry the entity named names[i][1].
            list.getChildAt(1).performClick();
            Intent intent = shadowOf(more).getNextStartedActivity();
            assertEquals(WallpaperDetailsActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(names[i][1], ((WallpaperEntity) intent.getSerializableExtra("wallpaper")).getName());
            more.finish();
        }
    }

    @Test
    public void afterAFailedFeedASectionIsEmpty() {
        // Stopped before launch, so the feed request fails and the section is expected to list
        // nothing.
        feed.stop();
        MainActivity main = (MainActivity) Screens.follow(Screens.start(Screens.launcherIntent()));
        main.getSupportFragmentManager().findFragmentByTag("f0").requireView().findViewById(R.id.iv_07).performClick();
        Activity more = Screens.next(main);
        assertEquals(0, ((RecyclerView) more.findViewById(R.id.recycler)).getAdapter().getItemCount());
    }
}
