package app.crash.util;

import android.content.Context;

import java.io.File;

public final class CrashPaths {
    private CrashPaths() {}

    /** The log file that ReportFileUtils.appendLog appends to. */
    public static File getLogFile(Context context) {
        return new File(new File(context.getFilesDir(), "npth"), "npth.log");
    }
}
