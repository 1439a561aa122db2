/*
 * Drives the template flow end to end under Robolectric with native graphics. setUp puts a red and
 * a blue 60 by 60 photo into the gallery and grants storage reading. The first test finds the
 * two-photo template in the first page's grid by its preview colour, runs the template screen from
 * the recorded intent, fills both slots through pick, saves, and checks the PNG and that the
 * gallery screen passes it on. Started activities are only recorded by the shadow, so every result
 * is handed back by hand with receiveResult.
 */
package com.selmenix.edit.ui.mime.puzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.garmeto.board0326.utils.BitmapUtils;
import com.lgzgykc.cmbz.Screens;
import com.selmenix.edit.R;
import com.telnotor.sticker0326.mime.image.SImageListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;
import java.util.HashSet;

/** Photo templates: the gallery opens a two-photo template, the photo list fills it, and save returns the PNG. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class TemplateShowActivityTest {
    /**
     * RED and BLUE fill the two gallery photos; EMPTY is the colour the second test expects where
     * a slot holds no photo.
     */
    private static final int RED = 0xFFFF0000, BLUE = 0xFF0000FF, EMPTY = 0xFFE8E8E8;
    /** The preview placeholder of the side-by-side two-photo template. */
    private static final int TWO_01 = 0xFFA2C8F4;

    @Before
    public void setUp() throws Exception {
        // Single-colour photos mean any pixel sampled inside a filled slot tells which photo
        // landed there.
        Screens.photoInGallery("red.png", RED, 60, 60);
        Screens.photoInGallery("blue.png", BLUE, 60, 60);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @Test
    public void twoPhotoTemplateFilledFromThePhotoListIsSavedAndReturned() {
        FragmentActivity show = (FragmentActivity) Screens.start(new Intent(RuntimeEnvironment.getApplication(), TemplateShowActivity.class));
        RecyclerView grid = show.getSupportFragmentManager().findFragmentByTag("f0").requireView().findViewById(R.id.recycler);
        // The grid gets its adapter after the screen starts, so the test waits before counting the
        // nine templates.
        Screens.waitFor(() -> grid.getAdapter() != null);
        assertEquals(9, grid.getAdapter().getItemCount());
        View cell = null;
        // Positions are scanned from 0 until a cell's image shows TWO_01; holders off screen are
        // null, so the grid is scrolled there and idled to bind them first.
        for (int i = 0; cell == null; i++) {
            if (grid.findViewHolderForAdapterPosition(i) == null) {
                grid.scrollToPosition(i);
                Screens.idle();
            }
            View item = grid.findViewHolderForAdapterPosition(i).itemView;
            cell = Screens.centre(item.findViewById(R.id.iv_image)) == TWO_01 ? item : null;
        }
        cell.performClick();
        // Tapping the template only records an intent for result; the extra "size" carries how
        // many photos the template takes.
        ShadowActivity.IntentForResult request = shadowOf(show).getNextStartedActivityForResult();
        assertEquals(2, request.intent.getIntExtra("size", 0));
        Activity template = Screens.start(request.intent);

        // Slot one gets list photo 0 and slot two gets photo 1; the test does not fix which colour
        // comes first, so the check below compares the two samples as a set.
        pick(template, R.id.item_pingjie_one, 0);
        pick(template, R.id.item_pingjie_two, 1);
        template.findViewById(R.id.iv_title_right).performClick();
        Screens.dialog().findViewById(R.id.base_dialog_confirm).performClick();
        Screens.idle();
        assertEquals(Activity.RESULT_OK, shadowOf(template).getResultCode());
        Intent result = shadowOf(template).getResultIntent();
        Bitmap saved = BitmapFactory.decodeFile(result.getStringExtra("image"));
        // The saved image has the sticker view's width, so sample points can be taken as fractions
        // of the view.
        assertEquals(template.findViewById(R.id.sticker).getWidth(), saved.getWidth());
        // A quarter and three quarters of the width at mid height fall in the left and right
        // halves, e.g. x 100 and 300 for a 400 pixel wide image.
        int left = saved.getPixel(saved.getWidth() / 4, saved.getHeight() / 2);
        int right = saved.getPixel(saved.getWidth() * 3 / 4, saved.getHeight() / 2);
        assertEquals(new HashSet<>(Arrays.asList(RED, BLUE)), new HashSet<>(Arrays.asList(left, right)));

        // The gallery screen gets the template's result and is expected to finish with the same
        // image path.
        shadowOf(show).receiveResult(request.intent, Activity.RESULT_OK, result);
        Screens.idle();
        assertTrue(show.isFinishing());
        assertEquals(result.getStringExtra("image"), shadowOf(show).getResultIntent().getStringExtra("image"));
    }

    @Test
    public void anotherLayoutKeepsTheChosenPhotos() {
        // Started directly with the same extras the gallery sends, skipping the template grid.
        Activity template = Screens.start(new Intent(RuntimeEnvironment.getApplication(), TemplateActivity.class)
                .putExtra("size", 2).putExtra("id", R.layout.vbp_layout_template_two_01));
        int first = pick(template, R.id.item_pingjie_one, 0);
        View area = template.findViewById(R.id.layout_img);
        Bitmap before = BitmapUtils.view2Bitmap(area);
        // In the side-by-side layout the left quarter at mid height lies inside slot one.
        assertEquals(first, before.getPixel(before.getWidth() / 4, before.getHeight() / 2));

        // The stacked layout: slot one on top keeps its photo, slot two below stays empty.
        template.findViewById(R.id.iv_menu_01).performClick();
        Screens.idle();
        ((RecyclerView) template.findViewById(R.id.recycler_layout)).getChildAt(1).performClick();
        Screens.idle();
        Bitmap after = BitmapUtils.view2Bitmap(area);
        // Three quarters across was slot two's side before; in the stacked layout the top quarter
        // is slot one and the bottom quarter slot two, so this shows the photo moved with its
        // slot.
        assertEquals(first, after.getPixel(after.getWidth() * 3 / 4, after.getHeight() / 4));
        assertEquals(EMPTY, after.getPixel(after.getWidth() * 3 / 4, after.getHeight() * 3 / 4));
    }

    /** Taps the slot, picks photo {@code index} in the photo list and returns with it; the colour picked. */
    private static int pick(Activity template, int slot, int index) {
        template.findViewById(slot).performClick();
        // The photo list is opened for result with "max" 1, one photo per slot.
        ShadowActivity.IntentForResult request = shadowOf(template).getNextStartedActivityForResult();
        assertEquals(1, request.intent.getIntExtra("max", 0));
        SImageListActivity list = (SImageListActivity) Screens.start(request.intent);
        RecyclerView grid = list.findViewById(R.id.recycler);
        // Waiting for more than one cell makes sure both gallery photos are listed before index 1
        // is read.
        Screens.waitFor(() -> grid.getChildCount() > 1);
        ImageView photo = grid.getChildAt(index).findViewById(R.id.iv_image);
        photo.performClick();
        list.findViewById(R.id.tv_done).performClick();
        // The list's own result code and intent are passed back unchanged, as the system would.
        shadowOf(template).receiveResult(request.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        Screens.idle();
        // The colour read from the tapped thumbnail is what the caller compares against the slot.
        return Screens.centre(photo);
    }
}
