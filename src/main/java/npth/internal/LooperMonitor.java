/*
 * Tracks each message the main looper dispatches by installing a Printer that sees the looper's
 * start and finish log lines. It runs registered tasks on a background thread at set offsets from
 * each dispatch start. The Printer records times and posts message 0 on dispatch or 1 on finish to
 * a Handler on the HandlerThreadHolder thread. handleMessage then walks delayedTasks in key order,
 * posting message 2 for each later group. Tasks keyed Integer.MAX_VALUE run only when a dispatch
 * finishes.
 */
package npth.internal;

import app.crash.util.CrashLogger;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.util.Printer;
import android.util.SparseArray;

import java.lang.reflect.Field;
import java.util.LinkedList;
import java.util.List;

public class LooperMonitor implements Handler.Callback {
    /**
     * 监控单例模式
     */
    private static volatile LooperMonitor sInstance = null;

    /**
     * Printer that was on the main looper before install; every line is forwarded to it so
     * existing logging keeps working.
     */
    private static Printer originalPrinter = null;

    private static final Printer dispatchPrinter = new Printer() {
        public void println(String s) {
            if (s == null) {
                return;
            }

            // These prefixes match the lines Looper prints before and after dispatching each
            // message.
            if (s.startsWith(">>>>> Dispatching")) {
                LooperMonitor.getInstance().onDispatching(s);
            } else if (s.startsWith("<<<<< Finished")) {
                LooperMonitor.getInstance().onFinished(s);
            }

            if (originalPrinter != null && originalPrinter != dispatchPrinter) {
                originalPrinter.println(s);
            }
        }
    };

    private int taskIndex = 0;
    /**
     * Keyed by delay in milliseconds from dispatch start. SparseArray keeps keys sorted ascending,
     * which handleMessage relies on to run groups in order and to find Integer.MAX_VALUE last.
     */
    private final SparseArray<List<Runnable>> delayedTasks = new SparseArray<>();
    private final List<Printer> dispatchPrinters = new LinkedList<>();
    private final List<Printer> finishPrinters = new LinkedList<>();
    private boolean installed = false;

    private long lastDispatchTime, lastFinishTime;

    /**
     * 初始化获取消息数据的handler
     */

    private Handler handler;

    private boolean hasReported;

    /**
     * 私有化构造函数
     */
    private LooperMonitor() {
        HandlerThread thread = HandlerThreadHolder.getThread();
        // Passing this as the callback makes handleMessage, and so every task, run on the
        // background thread rather than the main thread.
        handler = new Handler(thread.getLooper(), this);
        install();
    }

    /**
     * Reads the private mLogging field of the main Looper by reflection. If that fails, the error
     * is logged and null is returned, so no previous printer is chained.
     */
    private Printer readSystemPrinter() {
        try {
            Class<?> looperClass = Class.forName("android.os.Looper");
            Field field = looperClass.getDeclaredField("mLogging");
            field.setAccessible(true);
            return (Printer) field.get(Looper.getMainLooper());
        } catch (Exception ex) {
            CrashLogger.logError(ex);
            return null;
        }
    }

    private synchronized void dispatchToPrinters(List<? extends Printer> printers, String msg) {
        try {
            if (printers == null || printers.isEmpty()) {
                return;
            }
            for (Printer printer : printers) {
                printer.println(msg);
            }
        } catch (Exception e) {
            CrashLogger.logWarning(e);
        }
    }

    /**
     * 监控单例模式
     *
     * @return 单例
     */

    public static LooperMonitor getInstance() {
        if (sInstance == null) {
            synchronized (LooperMonitor.class) {
                if (sInstance == null) {
                    sInstance = new LooperMonitor();
                }
            }
        }
        return sInstance;
    }


    /**
     * An exception from one task is caught outside the loop, so the rest of that group is skipped.
     */
    private static void runTasks(List<? extends Runnable> tasks) {
        try {
            if (tasks == null || tasks.isEmpty()) {
                return;
            }
            for (Runnable task : tasks) {
                task.run();
            }
        } catch (Exception e) {
            CrashLogger.logWarning(e);
        }
    }

    /**
     * 通过反射读取主线程 Looper 原有的 printer，并用自己的 printer 替换，
     * Looper 在 dispatchMessage 前后各打印一次，据此得到任务开始和结束的时机，
     * 原有的 printer 仍会收到打印内容。
     */

    public void install() {
        if (installed) {
            return;
        }

        installed = true;
        originalPrinter = readSystemPrinter();
        // Clearing this stops the dispatch printer from forwarding to itself and recursing.
        if (originalPrinter == dispatchPrinter) {
            originalPrinter = null;
        }
        Looper.getMainLooper().setMessageLogging(dispatchPrinter);
    }

    void onFinished(String msg) {
        lastFinishTime = SystemClock.uptimeMillis();
        try {
            // Cancels pending message 2, so delay groups not yet reached are dropped for the
            // message that just finished.
            handler.removeMessages(2);
            dispatchToPrinters(finishPrinters, msg);
            handler.sendEmptyMessage(1);
        } catch (Exception e) {
            CrashLogger.logError(e);
        }
    }

    /**
     * 主线程延迟时间做一个处理
     *
     * @param delayMillis 延迟时间
     * @param runnable    延迟时后执行的操作
     * @param repeatCount 重复执行的次数
     * @param msg         每次重复时增加的延迟间隔
     */
    public void addTasks(long delayMillis, Runnable runnable, int repeatCount, long msg) {
        // Each repetition adds the same runnable under a key grown by msg. For example,
        // addTasks(100, r, 3, 50) files r under 100, 150 and 200, and a repeatCount of zero or
        // less adds nothing.
        if (delayMillis < 0) {
            return;
        }

        List<Runnable> tasks;
        synchronized (delayedTasks) {
            for (int i = 0; i < repeatCount; i++) {
                tasks = delayedTasks.get((int) delayMillis);
                if (tasks == null) {
                    tasks = new LinkedList<>();
                    delayedTasks.put((int) delayMillis, tasks);
                }
                tasks.add(runnable);
                delayMillis += msg;
            }
        }
    }

    void onDispatching(String msg) {


        // Flag 32 is added to MaskAccumulator only on the first dispatch seen by this instance.
        if (!hasReported) {
            MaskAccumulator.addFlags(32L);
            hasReported = true;
        }

        lastDispatchTime = SystemClock.uptimeMillis();
        try {
            dispatchToPrinters(dispatchPrinters, msg);
            handler.sendEmptyMessage(0);
        } catch (Exception e) {
            CrashLogger.logWarning(e);
        }
    }

    @SuppressWarnings("all")
    @Override
    public boolean handleMessage(Message msg) {
        synchronized (delayedTasks) {
            try {
                // A newer dispatch start is already queued, so this message is stale and is
                // dropped; the pending message 0 will restart the sequence.
                if (handler.hasMessages(0)) {
                    return true;
                }
                boolean needDelay;
                switch (msg.what) {
                    case 1: //接收到了end_string 说明任务结束了，移除延迟消息并且执行最大时间执行的消息
                        handler.removeMessages(2);
                        // Only the last key can equal Integer.MAX_VALUE, so checking it finds the
                        // finish-time group.
                        if (delayedTasks.size() != 0 && delayedTasks.keyAt(delayedTasks.size() - 1) == Integer.MAX_VALUE) {
                            runTasks(delayedTasks.get(Integer.MAX_VALUE));
                        }
                        return true;
                    case 2: //正在执行任务，执行延迟操作里面的内容
                        runTasks(delayedTasks.valueAt(taskIndex));
                        taskIndex++;
                        needDelay = taskIndex < delayedTasks.size();
                        break;
                    case 0: //接收到dis string 任务开始，执行延迟为0的任务
                        taskIndex = 0;
                        // Example: with keys 0, 100 and 150, the 0 group runs here. Message 2 is
                        // then scheduled at dispatch time plus 100, then plus 150, after which
                        // taskIndex reaches the size and scheduling stops.
                        if (delayedTasks.size() != 0 && delayedTasks.keyAt(0) == 0) {
                            runTasks(delayedTasks.valueAt(0));
                            taskIndex++;
                        }
                        needDelay = taskIndex < delayedTasks.size();
                        break;
                    default:
                        needDelay = taskIndex < delayedTasks.size();
                }
                if (needDelay) {
                    long temp = delayedTasks.keyAt(taskIndex);
                    // Finish-time groups are left for message 1 rather than being timed.
                    if (temp == Integer.MAX_VALUE) { //如果消息的延迟是2147483647，不会发送此条信息
                        return true;
                    }
                    handler.sendEmptyMessageAtTime(2, lastDispatchTime + temp);
                }
            } catch (Throwable ignored) {
            }
        }
        return true;
    }

    /**
     * 对LooperMonitor.addTasks做了一层封装，只添加一次
     *
     * @param delayMillis 延迟时间
     * @param runnable    延迟时后执行的操作
     */
    public void postTask(long delayMillis, Runnable runnable) {
        addTasks(delayMillis, runnable, 1, 0);
    }

}
