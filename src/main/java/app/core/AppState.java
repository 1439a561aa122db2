/*
 * Holds process-wide static state. init records the start time, keeps the context and builds the
 * app info provider. Getters hand these, along with the shared config, helper and store, to other
 * code. getStore builds its store from the saved context, so init should run before the first
 * getStore call.
 */
package app.core;

import npth.internal.AppInfoProvider;
import npth.internal.CollectConfig;
import npth.internal.DeviceIdStore;

import android.annotation.SuppressLint;
import android.content.Context;

import java.util.concurrent.ConcurrentHashMap;

/**
 * 全局状态
 */
public final class AppState {
    // 是否已初始化
    private static boolean initialized = false;

    public static boolean isInitialized() {
        return initialized;
    }

    private static String channel = "default";

    public static String getChannel() {
        return channel;
    }

    /**
     * Created when the class loads, so getConfig and getHelper return these instances even before
     * init runs.
     */
    private static CollectConfig config = new CollectConfig();
    private static CrashHelper helper = new CrashHelper();
    @SuppressLint("StaticFieldLeak")
    private static AppInfoProvider appInfo;
    private static Context context;
    private static volatile DeviceIdStore store = null;

    static void init(Context context, InitOptions initOptions) {
        // 记录启动时间
        startTime = System.currentTimeMillis();

        AppState.context = context;
        // 初始化应用信息
        appInfo = new AppInfoProvider(context, initOptions);
    }

    // 临时缓存
    private static volatile ConcurrentHashMap<Integer, String> cache;

    public static ConcurrentHashMap<Integer, String> getCache() {
        return cache;
    }

    // 配置
    public static CollectConfig getConfig() {
        return config;
    }

    // 助手
    public static CrashHelper getHelper() {
        return helper;
    }

    // 应用上下文
    public static Context getContext() {
        return context;
    }

    // 应用启动时间
    private static long startTime;

    public static long getStartTime() {
        return startTime;
    }

    /**
     * 持久化存储，首次调用时创建
     */
    public static DeviceIdStore getStore() {
        // Double-checked locking: the outer check skips the lock once the store exists. The inner
        // check keeps two racing threads from each creating one, and volatile publishes the
        // finished object.
        if (store == null) {
            synchronized (AppState.class) {
                if (store == null) {
                    store = new DeviceIdStore(context);
                }
            }
        }
        return store;
    }

    // 包版本
    private static volatile int version;

    /**
     * 包版本
     */
    public static int getVersion() {
        return version;
    }

    // SessionId
    private static volatile String sessionId;

    /**
     * SessionId
     */
    public static String getSessionId() {
        return sessionId;
    }

    /**
     * 应用信息监控
     */
    public static AppInfoProvider getMonitor() {
        return appInfo;
    }
}
