package app.crash.sdk.core;

import android.app.Activity;

/**
 * Names an activity in the crash context in place of its class name.
 */
public interface ActivityNameResolver {
    String resolveName(Activity activity);
}
