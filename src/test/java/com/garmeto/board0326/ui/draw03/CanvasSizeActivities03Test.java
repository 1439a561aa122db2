/*
 * Starts the two canvas-size screens with board type 1 and a 100x100 size, changes their fields or
 * taps a background cell, confirms, and reads the result intent each one finishes with. start()
 * supplies the caller's extras, and result() checks the screen is finishing with RESULT_OK before
 * any extra is read. The fixed screen qualifiers keep ScreenUtils' screen width the same on every
 * run, so the first assertion can compare against it.
 */
package com.garmeto.board0326.ui.draw03;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.garmeto.board0326.R;
import com.lgzgykc.cmbz.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Job 3: EditCanvasSizeActivity03 and PxCanvasActivity03 return the size and background they collect. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class CanvasSizeActivities03Test {

    @Test
    public void editCanvasSizeReturnsSizeAndBackground() {
        Activity edit = start(EditCanvasSizeActivity03.class);
        EditText width = edit.findViewById(R.id.et_width);
        // The width field starts at the screen width, not at the 100 passed in the extras.
        assertEquals(String.valueOf(ScreenUtils.getScreenWidth()), width.getText().toString());
        width.setText("7000");
        // Text above the limit is clamped while it is typed: 7000 becomes 6000, so 6000 is the
        // highest width the field accepts.
        assertEquals("6000", width.getText().toString());
        ((EditText) edit.findViewById(R.id.et_height)).setText("900");
        ((RecyclerView) edit.findViewById(R.id.bg_layer_view).findViewById(R.id.rv)).getChildAt(5).performClick();
        // The right title icon confirms this screen; the second run below confirms with tv_confirm
        // instead.
        edit.findViewById(R.id.iv_bt_right).performClick();
        Intent result = result(edit);
        assertEquals(6000, result.getIntExtra("extra_width", 0));
        assertEquals(900, result.getIntExtra("extra_height", 0));
        // Tapping grid cell 5 returns background index 5 together with that cell's mipmap
        // resource, while board type 1 comes back just as start() passed it in.
        assertEquals(5, result.getIntExtra("extra_board_bg", -1));
        assertEquals(R.mipmap.dbl_01_icon_layer_bg_06, result.getIntExtra("extra_board_bg_res", 0));
        assertEquals(1, result.getIntExtra("extra_board_type", 0));

        // Second run: an empty width falls back to the 100 passed in, and with no cell tapped the
        // background index is 0.
        edit = start(EditCanvasSizeActivity03.class);
        ((EditText) edit.findViewById(R.id.et_width)).setText("");
        edit.findViewById(R.id.tv_confirm).performClick();
        assertEquals(100, result(edit).getIntExtra("extra_width", 0));
        assertEquals(0, result(edit).getIntExtra("extra_board_bg", -1));
    }

    @Test
    public void pxCanvasPresetReturnsItsSize() {
        Activity px = start(PxCanvasActivity03.class);
        px.findViewById(R.id.ll_preset).performClick();
        Screens.idle();
        // The preset list is in a popup window, not in the activity's views, so it is reached
        // through the application shadow's latest popup after idle() lets it show.
        RecyclerView presets = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rv);
        assertEquals(6, presets.getAdapter().getItemCount());
        presets.getChildAt(3).performClick();
        // Preset 3 is 512x512; its label replaces the preset text on the screen, and confirming
        // returns that size.
        assertEquals("512x512 px", ((TextView) px.findViewById(R.id.tv_preset)).getText().toString());
        ((RecyclerView) px.findViewById(R.id.bg_layer_view).findViewById(R.id.rv)).getChildAt(1).performClick();
        px.findViewById(R.id.tv_confirm).performClick();
        Intent result = result(px);
        assertEquals(512, result.getIntExtra("extra_width", 0));
        assertEquals(512, result.getIntExtra("extra_height", 0));
        assertEquals(1, result.getIntExtra("extra_board_bg", -1));
    }

    /** Started as their code expects: with the caller's extras, which come back with the result. */
    private static Activity start(Class<? extends Activity> screen) {
        // Each screen reads these extras at start, and the ones it does not change come back in
        // its result.
        return Screens.start(new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("extra_board_type", 1).putExtra("extra_width", 100).putExtra("extra_height", 100));
    }

    private static Intent result(Activity screen) {
        // Checking finishing and RESULT_OK first means a screen that cancels fails here, not later
        // on a getIntExtra default.
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        return shadowOf(screen).getResultIntent();
    }
}
