/*
 * Seeds four wallpapers with different kind and class values and hosts WallpaperFragment for one
 * class in a bare FragmentActivity. The grid must list only the matching rows, in insertion order.
 * Tapping one of them must start WallpaperDetailsActivity with that entity in the serializable
 * "wallpaper" extra. The database is dropped before and after the test.
 */
package com.ixrotra.wallpaper.ui.mime.main.fra;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alravia.edit03.dao.DatabaseManager;
import com.alravia.edit03.entitys.WallpaperEntity;
import com.alravia.edit03.ui.adapter.WallpaperAdapter;
import com.alravia.edit03.ui.mime.wallpaperDetails.WallpaperDetailsActivity;
import com.lgzgykc.cmbz.R;
import com.lgzgykc.cmbz.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The category page: its grid reads the database and a tap opens the details of that wallpaper. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperFragmentTest {
    @Before
    @After
    public void resetDatabase() throws Exception {
        Screens.dropDatabase();
    }

    @Test
    public void gridShowsTheMatchingRowsAndATapOpensDetails() {
        List<WallpaperEntity> rows = new ArrayList<>();
        // Each entry gives kind, class and name. Only a and d are expected, so b (other class) is
        // left out, and so is c, which shares the class but not the kind.
        String[][] data = {{"最新静态壁纸", "插画", "a"}, {"最新静态壁纸", "宠物", "b"}, {"头像壁纸", "插画", "c"}, {"最新静态壁纸", "插画", "d"}};
        for (String[] d : data) {
            WallpaperEntity row = new WallpaperEntity();
            row.setKind(d[0]);
            row.setClasses(d[1]);
            row.setName(d[2]);
            row.setUrl("file:///none/" + d[2] + ".png");
            rows.add(row);
        }
        DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getWallpaperDao().insert(rows);

        // commitNow adds the fragment synchronously, and idle() then lets its grid load from the
        // database.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, WallpaperFragment.newInstance("插画")).commitNow();
        Screens.idle();
        RecyclerView grid = host.findViewById(R.id.recycler);
        WallpaperAdapter adapter = (WallpaperAdapter) grid.getAdapter();
        assertEquals(2, adapter.getItemCount());
        assertEquals("a", adapter.getItem(0).getName());
        assertEquals("d", adapter.getItem(1).getName());

        // Child 1 is row d, and its entity travels to the details screen.
        grid.getChildAt(1).performClick();
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(WallpaperDetailsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("d", ((WallpaperEntity) intent.getSerializableExtra("wallpaper")).getName());
    }
}
