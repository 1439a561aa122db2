package app.crash.util;

/**
 * 线程工具类
 */
public final class ThreadUtils {
    /**
     * 启动一个新线程执行任务
     *
     * @param task 要执行的任务
     * @return 创建的线程对象
     */
    public static Thread startThread(Runnable task) {
        return startNamedThread(task, null);
    }
    
    /**
     * 启动一个具有指定名称的新线程执行任务
     *
     * @param task 要执行的任务
     * @param threadName 线程名称
     * @return 创建的线程对象
     */
    public static Thread startNamedThread(Runnable task, String threadName) {
        // A null task starts nothing and returns null.
        if (task == null) {
            return null;
        }
        
        Thread thread;
        if (threadName == null) {
            thread = new Thread(task, "hreadExecutor");
        } else {
            thread = new Thread(task, threadName);
        }
        
        // The thread is already started when returned. Without a name it gets "hreadExecutor".
        thread.start();
        return thread;
    }
}
