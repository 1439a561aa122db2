/*
 * Each test reaches the mine tab through openMine, which stores consent so the launcher skips its
 * dialog and hands over to a new MainActivity, then selects the tab. The screens the tab opens
 * come from the base library, so the checks read that library's shared title and content ids and
 * compare them with its string resources. State that must survive a restart, the switch's value,
 * is checked by opening the tab again in a new MainActivity.
 */
package com.alravia.edit03.ui.mime.main.fra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.alravia.edit03.ui.mime.main.MainActivity;
import com.lgzgykc.cmbz.R;
import com.lgzgykc.cmbz.Screens;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The mine tab of MainActivity and the base-library screens it opens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class MyMainFragmentTest {

    @Test
    public void switchShowsAndStoresStateAcrossRestarts() {
        Activity main = openMine();
        Switch gxh = main.findViewById(R.id.st_gxh);
        // Checked is expected as the default before anything is stored.
        assertTrue(gxh.isChecked());
        gxh.performClick();
        Screens.idle();
        assertFalse(gxh.isChecked());

        // Finishing and reopening builds a new MainActivity, so the unchecked state can only come
        // from storage.
        main.finish();
        Switch again = openMine().findViewById(R.id.st_gxh);
        assertFalse(again.isChecked());
        again.performClick();
        Screens.idle();
        // A third instance: the second toggle must be stored as well.
        assertTrue(openMine().<Switch>findViewById(R.id.st_gxh).isChecked());
    }

    @Test
    public void aboutShowsAppAndVersion() {
        Activity about = click(openMine(), R.id.ll_mine_about_us);
        assertTrue(about instanceof AboutActivity);
        String text = content(about);
        // The label is read from the package manager, so the check follows whatever name the app
        // is built with.
        assertTrue(text, text.contains(about.getApplicationInfo().loadLabel(about.getPackageManager())));
        assertTrue(text, text.contains("1.0"));
    }

    @Test
    public void feedbackAsksForTextAndSaysTheServerIsAway() {
        Activity feedback = click(openMine(), R.id.ll_mine_message);
        assertTrue(feedback instanceof FeedbackActivity);
        // Send with an empty text box must show the empty-text toast.
        feedback.findViewById(R.id.base_bt_send).performClick();
        assertEquals(feedback.getString(R.string.base_feedback_empty), ShadowToast.getTextOfLatestToast());
        ((EditText) feedback.findViewById(R.id.base_et_feedback)).setText("好用");
        feedback.findViewById(R.id.base_bt_send).performClick();
        // Once text is entered the toast changes to the no-server message, so the empty check
        // reads the box's current text.
        assertEquals(feedback.getString(R.string.base_feedback_no_server), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void agreementAndPrivacyShowTheirPageWithNames() {
        Activity main = openMine();
        // The two links open pages told apart by their title and the opening words of their text;
        // both texts must also contain the same further name.
        Activity terms = click(main, R.id.ll_mine_tiaokuan);
        assertTrue(terms instanceof UserPrivacyOrAgreementActivity);
        assertEquals(terms.getString(R.string.base_link_agreement), title(terms));
        assertTrue(content(terms).startsWith("草莓壁纸大全用户协议"));
        assertTrue(content(terms).contains("示例工作室"));

        Activity privacy = click(main, R.id.ll_mine_yinsi);
        assertEquals(privacy.getString(R.string.base_link_privacy), title(privacy));
        assertTrue(content(privacy).startsWith("草莓壁纸大全隐私政策"));
        assertTrue(content(privacy).contains("示例工作室"));
    }

    @Test
    public void launcherDialogLinksOpenTheSamePages() {
        // No consent is stored in this test, so the launcher shows its dialog, and its two links
        // must lead to the same pages as the mine tab's rows.
        Activity launcher = Screens.start(Screens.launcherIntent());
        Screens.dialog().findViewById(R.id.base_tv_agreement).performClick();
        Activity terms = Screens.next(launcher);
        assertTrue(terms instanceof UserPrivacyOrAgreementActivity);
        assertTrue(content(terms).startsWith("草莓壁纸大全用户协议"));
        // Screens.dialog() must still give the consent dialog after the first link has opened its
        // page.
        Screens.dialog().findViewById(R.id.base_tv_privacy).performClick();
        assertTrue(content(Screens.next(launcher)).startsWith("草莓壁纸大全隐私政策"));
    }

    @Test
    public void hiddenPermissionRowOpensAppSettings() {
        Activity main = openMine();
        // The row is not shown, yet performClick still runs its listener, which is what lets the
        // test check the intent.
        assertFalse(main.findViewById(R.id.ll_yinsi_setting).isShown());
        main.findViewById(R.id.ll_yinsi_setting).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.getAction());
        // The settings page must be for this app: its data is a package URI built from the package
        // name.
        assertEquals(Uri.fromParts("package", main.getPackageName(), null), intent.getData());
    }

    /**
     * Each call starts a new launcher and MainActivity; st_gxh being shown confirms the mine page
     * is on screen.
     */
    private static Activity openMine() {
        SharedPreferencesUtil.setArgeePrivacy(RuntimeEnvironment.getApplication(), true);
        Activity main = Screens.next(Screens.start(Screens.launcherIntent()));
        assertTrue(main instanceof MainActivity);
        main.findViewById(R.id.rb_my).performClick();
        Screens.idle();
        assertTrue(main.findViewById(R.id.st_gxh).isShown());
        return main;
    }

    /**
     * Returns the activity Screens.next reports as started from the given activity after the
     * click.
     */
    private static Activity click(Activity from, int id) {
        from.findViewById(id).performClick();
        return Screens.next(from);
    }

    /**
     * title and content both read the base library's shared ids, used by every page these tests
     * open.
     */
    private static String title(Activity page) {
        return ((TextView) page.findViewById(R.id.base_tv_title)).getText().toString();
    }

    private static String content(Activity page) {
        return ((TextView) page.findViewById(R.id.base_tv_content)).getText().toString();
    }
}
