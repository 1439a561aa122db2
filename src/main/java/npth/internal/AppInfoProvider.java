/*
 * Supplies app id, channel, extra info and version details, taking them from the InitOptions given
 * at construction and filling version gaps from the package manager. getVersionInfo uses
 * isVersionMissing to decide whether to query PackageInfo. When that query throws, it falls back
 * to ProcessNameUtil. Extra info is fetched once and then kept in a field for later calls.
 */
package npth.internal;

import app.core.InitOptions;
import app.crash.util.ProcessNameUtil;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public class AppInfoProvider {

    private Context context;
    private InitOptions provider;
    private Map<String, Object> cachedInfo;

    public AppInfoProvider(@NonNull Context context, @NonNull InitOptions provider) {
        this.context = context;
        this.provider = provider;
    }

    /**
     * Checks only key presence, not values, so a key mapped to null counts as present. Either
     * app_version or version_name satisfies the name check, while version_code and
     * update_version_code are both required.
     */
    public static boolean isVersionMissing(Map<String, Object> info) {
        return info == null || info.isEmpty()
                || ((!info.containsKey("app_version") && !info.containsKey("version_name")) || !info.containsKey("version_code")
                || !info.containsKey("update_version_code"));
    }

    public String getAppId() {
        return ProcessNameUtil.getAppId(context);
    }

    @Nullable
    public Map<String,Object> getExtraInfo() {
        // A null result from provider.c() is not cached, so the provider is asked again on the
        // next call.
        if (cachedInfo == null) {
            cachedInfo = provider.c();
        }
        return cachedInfo;
    }

    public String getChannel() {
        return provider.hf();
    }

    @Nullable
    public Map<String,Object> getVersionInfo() {
        Map<String,Object> versionInfo = provider.xj();
        if (versionInfo == null) {
            versionInfo = new HashMap<>(4);
        }
        // Example: with only version_code and update_version_code supplied, the name check fails.
        // version_name and version_code are then both overwritten from PackageInfo, while the
        // supplied update_version_code is kept.
        if (isVersionMissing(versionInfo)) {
            try {
                PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                versionInfo.put("version_name", pi.versionName);
                versionInfo.put("version_code", pi.versionCode);
                if (versionInfo.get("update_version_code") == null) {
                    Bundle metaData = pi.applicationInfo.metaData;
                    // Prefers the UPDATE_VERSION_CODE manifest meta-data and otherwise reuses the
                    // version_code just stored.
                    Object update_version_code = metaData != null ? metaData.get("UPDATE_VERSION_CODE") : null;
                    if (update_version_code == null) {
                        update_version_code = versionInfo.get("version_code");
                    }
                    versionInfo.put("update_version_code", update_version_code);
                }
            } catch (Throwable e) {
                versionInfo.put("version_name", ProcessNameUtil.getVersionName(context));
                versionInfo.put("version_code", ProcessNameUtil.getVersionCode(context));
                if (versionInfo.get("update_version_code") == null) {
                    versionInfo.put("update_version_code", versionInfo.get("version_code"));
                }
            }
        }
        return versionInfo;
    }

    @NonNull
    public InitOptions getProvider() {
        return provider;
    }

}
