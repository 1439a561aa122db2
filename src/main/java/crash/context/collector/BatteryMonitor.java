/*
 * Keeps the latest battery level as a percentage by registering a receiver for battery-change
 * broadcasts; getBatteryLevel returns 0 until the first broadcast arrives.
 */
package crash.context.collector;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

class BatteryMonitor {
  private int batteryLevel;

  BatteryMonitor(Context context) {
    // Any failure to register is swallowed, so construction never throws and the level stays at 0.
    try {
      registerBatteryReceiver(context);
    } catch (Throwable ignore) {
    }
  }

  public int getBatteryLevel() {
    return batteryLevel;
  }

  private void registerBatteryReceiver(Context context) {
    BatteryReceiver batteryReceiver = new BatteryReceiver();
    IntentFilter batteryFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
    context.registerReceiver(batteryReceiver, batteryFilter);
  }

  private class BatteryReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
      try {
        String action = intent.getAction();
        if (Intent.ACTION_BATTERY_CHANGED.equals(action)) {
          // Missing extras default to level 0 and scale 100. Example: level 45 on a scale of 50
          // gives 45 * 100 / 50 = 90.
          int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
          int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
          // battery level as a percentage of the reported scale
          batteryLevel = (int) (level * 100.0F / scale);
        }
      } catch (Throwable ignore) {
      }
    }
  }
}
