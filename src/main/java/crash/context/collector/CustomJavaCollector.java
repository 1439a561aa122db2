/*
 * Fills a custom Java crash record. The shared base collection runs first, then an extra block
 * with memory info, channel and extra info is attached. Unlike the ANR path, it adds no process
 * name and fills no unique key.
 */
package crash.context.collector;

import app.core.AppState;
import app.core.CrashKeyInfo;
import app.crash.sdk.core.model.CrashExtra;
import app.crash.sdk.core.model.CrashRecord;

import android.content.Context;

@Deprecated
class CustomJavaCollector extends CrashCollector {
  CustomJavaCollector(Context context, ActivityTracker tracker, BatteryMonitor monitor) {
    super(CrashKeyInfo.CUSTOM_JAVA, context, tracker, monitor);
  }

  @Override
  public CrashRecord collect(CrashRecord record) {
    record = super.collect(record);
    CrashExtra extra = CrashExtra.create(appContext);
    extra.setMemoryInfo(AppState.getMonitor().getMemoryInfo());
    extra.setChannel(AppState.getStore().getChannel());
    extra.setInfo(extraInfo.get());

    record.setExtra(extra);
    return record;
  }
}
