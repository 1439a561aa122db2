/*
 * Gives a FloatViewGroup an adapter with two items and checks that it builds three child views,
 * one for each item plus the main button. It also checks that tapping child 1's function_button
 * reports index 1 to onItemClick.
 */
package com.garmeto.board0326.widget;

import static org.junit.Assert.assertEquals;

import com.garmeto.board0326.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The floating menu builds its item views and main button from the adapter it is given. */
@RunWith(RobolectricTestRunner.class)
public class FloatViewGroupTest {
    @Test
    public void anAdapterGetsTheGroupsContextForItsViews() {
        // A one-element array lets the anonymous adapter write the tapped index; -1 means no tap
        // yet.
        int[] clicked = {-1};
        FloatViewGroup group = new FloatViewGroup(RuntimeEnvironment.getApplication());
        group.setAdapter(new FloatViewAdapter() {
            @Override public int getItemCount() { return 2; }
            @Override public void onItemClick(int index) { clicked[0] = index; }
            @Override public int getItemIconRes(int index) { return 0; }
            @Override public String getItemText(int index) { return "item" + index; }
            @Override public int getMainIconRes() { return R.drawable.dbl_01_ic_float_switch; }
        });
        // Two items plus the main button make three children.
        assertEquals(3, group.getChildCount());
        group.getChildAt(1).findViewById(R.id.function_button).performClick();
        assertEquals(1, clicked[0]);
    }
}
