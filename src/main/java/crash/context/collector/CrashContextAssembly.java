/*
 * Process-wide entry point that routes a crash record to the collector for its crash kind. init
 * creates the single instance once and builds one ActivityTracker and one BatteryMonitor that
 * every collector shares. getInstance throws until init has run. Collectors are created lazily on
 * first use and cached per kind.
 */
package crash.context.collector;

import app.core.CrashKeyInfo;
import app.crash.sdk.core.model.CrashRecord;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public class CrashContextAssembly {
  @SuppressLint("StaticFieldLeak")
  private static volatile CrashContextAssembly instance;

  private Context appContext;
  private Map<CrashKeyInfo, CrashCollector> collectors = new HashMap<>();

  private ActivityTracker activityTracker;
  private BatteryMonitor batteryMonitor;

  private CrashContextAssembly(@NonNull Context context) {
    this.appContext = context;

    activityTracker = new ActivityTracker(appContext);
    batteryMonitor = new BatteryMonitor(appContext);
  }

  @Nullable
  private CrashCollector getCollector(CrashKeyInfo crashKeyInfo) {
    // Returns the cached collector for this kind when one exists, so each kind gets at most one
    // collector.
    CrashCollector collector = collectors.get(crashKeyInfo);
    if (collector != null) {
      return collector;
    }

    switch (crashKeyInfo) {
      case JAVA:
        collector = new JavaCollector(appContext, activityTracker, batteryMonitor);
        break;
      case ANR:
        collector = new AnrCollector(appContext, activityTracker, batteryMonitor);
        break;
      case CUSTOM_JAVA:
        collector = new CustomJavaCollector(appContext, activityTracker, batteryMonitor);
        break;
      // Kinds other than JAVA, ANR and CUSTOM_JAVA get no collector. The null result is not
      // cached, so assemble returns the record unchanged.
      default:
        break;
    }

    if (collector != null) {
      collectors.put(crashKeyInfo, collector);
    }

    return collector;
  }

  public static CrashContextAssembly getInstance() {
    if (instance == null) {
      throw new IllegalArgumentException("CrashContextAssembly not init");
    }
    return instance;
  }

  public static void init(Context context) {
    // Later calls keep the first instance and ignore the context they pass.
    if (instance == null) {
      instance = new CrashContextAssembly(context);
    }
  }

  public CrashRecord assemble(CrashKeyInfo crashKeyInfo, CrashRecord productInfo) {
    // A null kind passes the record through untouched.
    if (crashKeyInfo == null) {
      return productInfo;
    }
    CrashCollector collector = getCollector(crashKeyInfo);
    if (collector != null) {
      return collector.collect(productInfo);
    } else {
      return productInfo;
    }
  }
}
