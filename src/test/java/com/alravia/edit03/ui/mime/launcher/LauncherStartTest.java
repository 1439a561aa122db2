/*
 * Drives the launcher through the Screens helper and checks the three paths that depend on the
 * stored privacy flag. Agreeing stores the flag and hands over to MainActivity, a flag that is
 * already stored skips the dialog, and declining finishes the launcher without starting anything
 * or storing agreement. The first test then visits the tabs out of order to check that each bottom
 * button selects its page, that the page's fragment is resumed under the tag "f" plus its
 * position, and that only that tab's highlight is visible.
 */
package com.alravia.edit03.ui.mime.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alravia.edit03.ui.mime.main.MainActivity;
import com.alravia.edit03.ui.mime.main.fra.MyMainFragment;
import com.alravia.edit03.ui.mime.main.fra.OneMainFragment;
import com.alravia.edit03.ui.mime.main.fra.ThreeMainFragment;
import com.alravia.edit03.ui.mime.main.fra.TwoMainFragment;
import com.lgzgykc.cmbz.R;
import com.lgzgykc.cmbz.Screens;
import com.viterbi.common.utils.SharedPreferencesUtil;
import com.viterbi.common.widget.dialog.PermissionsDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import androidx.viewpager2.widget.ViewPager2;

/** The program's start: privacy consent on the first run, then the main screen with its four tabs. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class LauncherStartTest {

    @Test
    public void firstRunAgreeOpensMainWithFourTabs() {
        Activity launcher = Screens.start(Screens.launcherIntent());
        assertTrue(launcher instanceof LauncherActivity);
        Dialog dialog = Screens.dialog();
        assertTrue(dialog instanceof PermissionsDialog);

        dialog.findViewById(R.id.base_dialog_confirm).performClick();
        Screens.idle();
        // Agreement must be stored, and the launcher must finish rather than stay beneath the main
        // screen.
        assertTrue(SharedPreferencesUtil.getArgeePrivacy(launcher));
        assertTrue(launcher.isFinishing());
        Activity main = Screens.next(launcher);
        assertTrue(main instanceof MainActivity);

        ViewPager2 pager = main.findViewById(R.id.main_page);
        // The bar is taken as the second parent of the first tab button, and the highlights are
        // looked up inside it only, so a matching id elsewhere in the layout cannot be picked up.
        View bottomBar = (View) main.findViewById(R.id.rb_one).getParent().getParent();
        int[] buttons = {R.id.rb_one, R.id.rb_two, R.id.rb_three, R.id.rb_my};
        int[] highlights = {R.id.iv_01, R.id.iv_02, R.id.iv_03, R.id.iv_04};
        Class<?>[] tabs = {OneMainFragment.class, TwoMainFragment.class, ThreeMainFragment.class, MyMainFragment.class};
        // The order 2, 1, 3, 0 starts away from tab 0, moves in both directions and ends on 0, so
        // a pager that ignores the buttons or only moves forward fails.
        for (int tab : new int[] {2, 1, 3, 0}) {
            main.findViewById(buttons[tab]).performClick();
            Screens.idle();
            assertEquals(tab, pager.getCurrentItem());
            // Looks the fragment up by "f" plus the position, the tag form FragmentStateAdapter
            // gives a page whose item id equals its position.
            Fragment shown = ((MainActivity) main).getSupportFragmentManager().findFragmentByTag("f" + tab);
            assertNotNull(shown);
            assertTrue(tabs[tab].isInstance(shown));
            assertTrue(shown.isResumed());
            for (int i = 0; i < highlights.length; i++) {
                // The selected tab's marker must be VISIBLE and every other marker INVISIBLE, not
                // GONE.
                assertEquals(i == tab ? View.VISIBLE : View.INVISIBLE, bottomBar.findViewById(highlights[i]).getVisibility());
            }
        }
    }

    @Test
    public void secondLaunchSkipsTheDialog() {
        // Stores consent directly, so the launcher starts as it would on a second run.
        SharedPreferencesUtil.setArgeePrivacy(RuntimeEnvironment.getApplication(), true);
        Activity launcher = Screens.start(Screens.launcherIntent());
        assertNull(Screens.dialog());
        assertTrue(Screens.next(launcher) instanceof MainActivity);
    }

    @Test
    public void declineExitsTheApp() {
        Activity launcher = Screens.start(Screens.launcherIntent());
        Screens.dialog().findViewById(R.id.base_dialog_cancel).performClick();
        Screens.idle();
        assertTrue(launcher.isFinishing());
        // Declining must start no other screen and leave consent unstored.
        assertNull(shadowOf(launcher).getNextStartedActivity());
        assertFalse(SharedPreferencesUtil.getArgeePrivacy(launcher));
    }
}
