/*
 * Lazily starts one shared background HandlerThread and a Handler on its looper, created together
 * under a class lock with double-checked locking.
 */
package npth.internal;

import android.os.Handler;
import android.os.HandlerThread;

public class HandlerThreadHolder {
    private volatile static HandlerThread thread;
    private volatile static Handler handler;

    public static Handler getHandler() {
        if (handler == null) {
            getThread();
        }
        return handler;
    }

    public static HandlerThread getThread() {
        if (thread == null) {
            synchronized (HandlerThreadHolder.class) {
                if (thread == null) {
                    HandlerThread t = new HandlerThread("default_npth_thread");
                    t.start();
                    // The handler is assigned before the volatile thread field is published, so
                    // any caller that sees a non-null thread also sees the handler.
                    handler = new Handler(t.getLooper());
                    thread = t;
                }
            }
        }
        return thread;
    }

}
