/*
 * Resolves the device id, preferring the live value from AppState's monitor and falling back to a
 * copy kept in the "npth" shared preferences.
 */
package npth.internal;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.api.plugin.hf_2;

import app.core.AppState;

public final class DeviceIdStore {

    private SharedPreferences prefs;

    public DeviceIdStore(Context context) {
        prefs = hf_2.hf(context, "npth", Context.MODE_PRIVATE);
    }

    public String getDeviceId() {
        String ret = AppState.getMonitor().getDeviceId();
        // Empty and "0" both count as unset, matching the "0" default returned when nothing was
        // stored.
        if (!TextUtils.isEmpty(ret) && !"0".equals(ret)) {
            return ret;
        }

        return prefs.getString("device_id", "0");
    }

    public void setDeviceId(String did) {
        prefs.edit().putString("device_id", did).apply();
    }
}
