/*
 * Application class that runs the base application's setup first, then initialises the utilcode
 * library with this instance. It also exposes mutable static channel and link strings.
 */
package com.alravia.edit03.common;

import com.blankj.utilcode.util.Utils;
import com.viterbi.common.base.VTBApplication;

public class App extends VTBApplication {
    public static String channel = "default";
    public static String privacyUrl = "";
    public static String termsUrl = "";

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
    }
}
