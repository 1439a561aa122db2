package com.lgzgykc.cmbz;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.viterbi.common.api.ApiWrapper;
import com.viterbi.common.api.feed.FeedServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command: starts the feed server stand-in and points the feed host at it,
 * starts the app from the manifest's launcher activity, follows the activities it starts (with the
 * system property start.agree=true, it taps 同意 on the privacy-consent dialog), prints the texts of
 * the screen it shows and of a dialog on it, and saves the screen as target/start.png. Not a test:
 * its name keeps it out of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class StartApp {
    @Test
    public void start() throws Exception {
        FeedServer feed = FeedServer.start(RuntimeEnvironment.getApplication());
        ApiWrapper.BASE_URL_OVERRIDE = feed.baseUrl();
        System.out.println("== feed server: " + feed.baseUrl());
        Activity activity = Screens.follow(Screens.start(Screens.launcherIntent()));
        if (Boolean.getBoolean("start.agree") && Screens.dialog() != null) {
            Screens.dialog().findViewById(R.id.base_dialog_confirm).performClick();
            Screens.idle();
            activity = Screens.follow(activity);
        }
        Screens.idle();
        System.out.println("== screen: " + activity.getClass().getName());
        printShown(activity.getWindow().getDecorView());
        Dialog dialog = Screens.dialog();
        if (dialog != null) {
            System.out.println("== dialog: " + dialog.getClass().getName());
            for (String text : Screens.texts(dialog.getWindow().getDecorView())) {
                System.out.println("  " + text);
            }
        }
        Screens.savePng(activity, "target/start.png");
        System.out.println("== saved target/start.png");
        feed.stop();
    }

    /** Prints the texts on the screen, leaving out pages scrolled aside (the other tabs). */
    private static void printShown(View view) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printShown(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
