package com.lgzgykc.cmbz;

import android.app.Activity;
import android.app.Dialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command: starts the app from the manifest's launcher activity, follows the
 * activities it starts, prints the texts of the screen it shows and of a dialog on it, and saves
 * the screen as target/start.png. Not a test: its name keeps it out of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class StartApp {
    @Test
    public void start() throws Exception {
        Activity activity = Screens.follow(Screens.start(Screens.launcherIntent()));
        Screens.idle();
        System.out.println("== screen: " + activity.getClass().getName());
        for (String text : Screens.texts(activity.getWindow().getDecorView())) {
            System.out.println("  " + text);
        }
        Dialog dialog = Screens.dialog();
        if (dialog != null) {
            System.out.println("== dialog: " + dialog.getClass().getName());
            for (String text : Screens.texts(dialog.getWindow().getDecorView())) {
                System.out.println("  " + text);
            }
        }
        Screens.savePng(activity, "target/start.png");
        System.out.println("== saved target/start.png");
    }
}
