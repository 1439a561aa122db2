/*
 * Holds fixed collection settings: an enabled flag, crash and session endpoint addresses, a size
 * limit, a retry count and a force-upload flag. Each getter returns its field's initializer value,
 * since the class has no setters.
 */
package npth.internal;

public class CollectConfig {
    /**
     * 切勿随意修改默认值
     */
    private boolean enabled = true;
    private String crashUrl = "https://apmplus.volces.com/apm/collect/crash";
    private String sessionUrl = "https://apmplus.volces.com/monitor/collect/c/session";

    private int maxSize = 512;
    private int retryCount = 1;

    private boolean verbose = false;
    private boolean forceUpload = false;

    public CollectConfig() {}

    public int getMaxSize() {
        return maxSize;
    }

    public String getCrashUrl() {
        return crashUrl;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getSessionUrl() {
        return sessionUrl;
    }

    public boolean isForceUpload() {
        return forceUpload;
    }
}
