/*
 * Each method forwards its argument, under the tag "npth", to a different method of pl, and does
 * so only while the app config reports debug mode; in other modes the call does nothing.
 */
package app.crash.util;

import app.core.AppState;

import com.bytedance.sdk.component.utils.pl;

public final class CrashLogger {
    public static void logWarning(Throwable throwable) {
        if (AppState.getConfig().isDebugMode()) {
            pl.w("npth", "NPTH Catch Error", throwable);
        }
    }
    
    public static void logError(Throwable throwable) {
        if (AppState.getConfig().isDebugMode()) {
            pl.hf("npth", "NPTH Catch Error", throwable);
        }
    }
    
    public static void logInfo(String message) {
        if (AppState.getConfig().isDebugMode()) {
            pl.xj("npth", message);
        }
    }
}
