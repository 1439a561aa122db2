/*
 * Seeds three wallpapers, two of them collected, and runs the collection screen through manage
 * mode: entering it, cancelling, then selecting the first item and deleting it after the confirm
 * dialog. dropDatabase runs before and after the test so the DatabaseManager singleton carries no
 * rows or open database across tests. The final checks read the DAO and show that deleting clears
 * the collected flag while the row itself stays.
 */
package com.ixrotra.wallpaper.ui.mime.like;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alravia.edit03.dao.DatabaseManager;
import com.alravia.edit03.dao.WallpaperDao;
import com.alravia.edit03.entitys.WallpaperEntity;
import com.lgzgykc.cmbz.R;
import com.lgzgykc.cmbz.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The collected wallpapers: manage, select, cancel, delete after confirm. */
@RunWith(RobolectricTestRunner.class)
public class CollectionActivityTest {
    /**
     * Running both before and after the test keeps the singleton from leaking into tests in either
     * order.
     */
    @Before
    @After
    public void resetDatabase() throws Exception {
        Screens.dropDatabase();
    }

    @Test
    public void deletingASelectedWallpaperClearsItsCollectedFlag() {
        WallpaperDao dao = DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getWallpaperDao();
        List<WallpaperEntity> rows = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            WallpaperEntity row = new WallpaperEntity();
            row.setName("w" + i);
            row.setUrl("file:///none/w" + i + ".png");
            // With i != 1, rows w0 and w2 are collected and w1 is not, so the grid starts with two
            // items.
            row.setSc(i != 1);
            rows.add(row);
        }
        dao.insert(rows);

        Activity activity = Screens.start(new Intent(RuntimeEnvironment.getApplication(), CollectionActivity.class));
        RecyclerView grid = activity.findViewById(R.id.recycler);
        TextView right = activity.findViewById(R.id.tv_title_right);
        assertEquals(2, grid.getAdapter().getItemCount());
        // Outside manage mode the right title shows one text; after a tap it switches to the
        // select-all text and shows a select mark on each item.
        assertEquals("管理", right.getText().toString());

        right.performClick();
        Screens.idle();
        assertEquals("全选", right.getText().toString());
        assertEquals(View.VISIBLE, grid.getChildAt(0).findViewById(R.id.iv_select).getVisibility());
        // Cancel leaves manage mode: the title text returns, and the delete button and the item
        // marks are hidden.
        activity.findViewById(R.id.tv_cancle).performClick();
        Screens.idle();
        assertEquals("管理", right.getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_delete).getVisibility());
        assertEquals(View.GONE, grid.getChildAt(0).findViewById(R.id.iv_select).getVisibility());

        right.performClick();
        Screens.idle();
        // In manage mode a tap on the first item (w0) selects it instead of opening it.
        grid.getChildAt(0).performClick();
        Screens.idle();
        assertTrue(grid.getChildAt(0).findViewById(R.id.iv_select).isSelected());
        activity.findViewById(R.id.tv_delete).performClick();
        // Nothing is deleted until the base dialog's confirm button is tapped.
        Screens.dialog().findViewById(R.id.base_dialog_confirm).performClick();
        Screens.idle();

        assertEquals(1, grid.getAdapter().getItemCount());
        List<WallpaperEntity> collected = dao.queryCollected(true);
        assertEquals(1, collected.size());
        assertEquals("w2", collected.get(0).getName());
        // Only w2 is still collected, while w0 and w1 are both uncollected, so all three rows
        // remain in the table.
        assertEquals(2, dao.queryCollected(false).size());
    }
}
