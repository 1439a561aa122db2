/*
 * Closes any Closeable and swallows every failure, so cleanup in finally blocks can never throw.
 */
package app.crash.util;

import java.io.Closeable;

public final class IoUtils {
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Throwable ignored) {
                // 忽略关闭异常
            }
        }
    }
}
