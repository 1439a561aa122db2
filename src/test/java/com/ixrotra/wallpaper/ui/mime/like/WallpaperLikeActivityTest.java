/*
 * Inserts three liked images and opens the like screen. It enters edit mode through the right
 * title, marks items 0 and 2, and taps the delete icon. Afterwards both the adapter and the DAO
 * hold only like1.png. The database is dropped before and after the test, so rows from other tests
 * never show up here.
 */
package com.ixrotra.wallpaper.ui.mime.like;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alravia.edit03.dao.DatabaseManager;
import com.ixrotra.wallpaper.dao.LikeImageDao;
import com.ixrotra.wallpaper.entitys.LikeImageEntity;
import com.lgzgykc.cmbz.R;
import com.lgzgykc.cmbz.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The liked images: taps mark items, the delete icon removes the marked ones from the list and the database. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperLikeActivityTest {
    @Before
    @After
    public void resetDatabase() throws Exception {
        Screens.dropDatabase();
    }

    @Test
    public void markedImagesAreRemovedByTheDeleteIcon() {
        // The rows are inserted before the screen starts, so its first load lists all three.
        LikeImageDao dao = DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getLikeImageDao();
        for (int i = 0; i < 3; i++) {
            LikeImageEntity row = new LikeImageEntity();
            row.setName("like" + i + ".png");
            row.setPath("/none/like" + i + ".png");
            dao.insert(row);
        }
        Activity activity = Screens.start(new Intent(RuntimeEnvironment.getApplication(), WallpaperLikeActivity.class));
        RecyclerView list = activity.findViewById(R.id.recycler);
        assertEquals(3, list.getAdapter().getItemCount());

        // Edit mode shows the delete icon and an overlay on each item.
        activity.findViewById(R.id.tv_title_right).performClick();
        Screens.idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_delete_img).getVisibility());
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.image_like_bg).getVisibility());
        // In edit mode, taps mark items 0 and 2, and a marked item shows its check.
        list.getChildAt(0).performClick();
        list.getChildAt(2).performClick();
        assertEquals(View.VISIBLE, list.getChildAt(2).findViewById(R.id.image_like_right).getVisibility());
        activity.findViewById(R.id.iv_delete_img).performClick();
        Screens.idle();

        // Only the unmarked like1.png stays, with its check hidden, and the table shrinks to one
        // row.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("like1.png", ((WallpaperLikeAdapter) list.getAdapter()).getItem(0).getName());
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.image_like_right).getVisibility());
        assertEquals(1, dao.count());
    }
}
