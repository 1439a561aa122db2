/*
 * Builds a unique_key for a crash report from the app id, the stored user id, the crash time and
 * the crash key info. It stores the key in the crash's extra data or, when no extra is given, in
 * the report JSON itself. The key is written only when every part is present and valid, and
 * otherwise the record is left unchanged. The helpers read the app id from the monitor's parameter
 * map and turn it into an int.
 */
package app.crash.util;

import android.text.TextUtils;

import app.core.AppState;
import app.core.CrashKeyInfo;
import app.core.model.CrashExtra;
import app.core.model.CrashRecord;

import com.bytedance.sdk.component.utils.pl;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class UniqueKeyHelper {
    public static void fillUniqueKey(CrashRecord crashInfo, CrashExtra crashExtra, CrashKeyInfo crashKeyInfo) {
        if (crashInfo == null || crashInfo.getJson() == null || crashKeyInfo == null) {
            return;
        }
        
        JSONObject reportData = crashInfo.getJson();
        long crashTime = reportData.optLong("crash_time");
        int aid = parseIntOrZero(getConfigString("aid"));
        String userId = AppState.getStore().getUserId();

        // Every part must be set. A crash_time of 0 (absent), an aid of 0 (absent or not numeric),
        // or a user id that is empty or "0" means no key is written.
        if (crashTime <= 0 || aid <= 0 || TextUtils.isEmpty(userId) || "0".equals(userId)) {
            return;
        }
        
        if (TextUtils.isEmpty(crashKeyInfo.getKey())) {
            return;
        }
        
        try {
            // 格式: android_{aid}_{userId}_{crash_time}_{key}
            String uniqueKey = "android" + "_" + aid + "_" + userId + "_" + crashTime + "_" + crashKeyInfo;
            
            // With an extra present, the key goes only into its data and is dropped if that data
            // is null.
            if (crashExtra != null) {
                JSONObject extraJson = crashExtra.getData();
                if (extraJson != null) {
                    extraJson.put("unique_key", uniqueKey);
                }
            } else {
                reportData.put("unique_key", uniqueKey);
            }
        } catch (JSONException e) {
            pl.xj(e);
        }
    }
    
    /**
     * "12" gives 12. Empty, null or non-numeric text such as "abc" gives 0, and a parse failure is
     * also passed to CrashLogger.logError.
     */
    public static int parseIntOrZero(String value) {
        if (TextUtils.isEmpty(value)) {
            return 0;
        }
        
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            CrashLogger.logError(e);
            return 0;
        }
    }
    
    public static String getConfigString(String key) {
        if (AppState.getMonitor() != null) {
            Map<String, Object> config = AppState.getMonitor().getParams();
            if (config != null) {
                Object value = config.get(key);
                // Only String values are returned, so an aid stored as a number reads as null,
                // parses to 0, and stops fillUniqueKey early.
                if (value instanceof String) {
                    return (String) value;
                }
            }
        }
        return null;
    }
}
