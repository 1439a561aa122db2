// Stand-in for the maker's ad SDK face (com.viterbi.basecore). This build shows no ads: the splash
// ends at once, ad slots stay empty, and every gated action runs at once. Only the personalised
// recommendation switch is kept (SharedPreferences, default on).
package com.viterbi.basecore;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

public class ActivityRegistry {
    public interface PrepareCallback {
        void onPrepared();
    }

    public interface SplashCallback {
        void onSplashFinished();
    }

    public interface ActionCallback {
        void onAction();
    }

    public interface Callback {
        void onPassed();
    }

    public interface SaveAction {
        void run();
    }

    private static final String PREFS = "vtb_basecore";
    private static final String KEY_SWITCH = "personal_recommend";
    private static final ActivityRegistry INSTANCE = new ActivityRegistry();

    public static ActivityRegistry getInstance() {
        return INSTANCE;
    }

    public void prepare(Activity activity, String channel, PrepareCallback callback) {
        callback.onPrepared();
    }

    public void showSplash(Activity activity, ViewGroup container, SplashCallback callback) {
        callback.onSplashFinished();
    }

    public boolean shouldBlockTouch() {
        return false;
    }

    public void attach(Activity activity) {
    }

    public void register(Activity activity) {
    }

    public void attachToContainer(Activity activity, ViewGroup container) {
    }

    public void showInContainer(Activity activity, ViewGroup container) {
    }

    public void onPageResume(Activity activity, PageType pageType) {
    }

    public void notifyResume(Activity activity, PageType pageType) {
    }

    public void runForActivity(Activity activity, ActionCallback callback) {
        callback.onAction();
    }

    public void runChecked(Activity activity, Callback callback) {
        callback.onPassed();
    }

    public void checkAndRun(Activity activity, SaveAction action) {
        action.run();
    }

    public boolean getSwitchState(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_SWITCH, true);
    }

    public void setSwitchState(Context context, boolean on) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_SWITCH, on).apply();
    }
}
