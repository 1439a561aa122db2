/*
 * Fills an ANR crash record. The shared base collection runs first. Then an extra block with
 * memory info, channel and extra info is attached, the process name is added as custom info, and
 * the record's unique key is filled from the record, the extra and the crash type.
 */
package crash.context.collector;

import app.core.AppState;
import app.core.CrashKeyInfo;
import app.crash.sdk.core.model.CrashExtra;
import app.crash.sdk.core.model.CrashRecord;
import app.crash.util.ProcessNameUtil;
import app.crash.util.UniqueKeyHelper;

import android.content.Context;

class AnrCollector extends CrashCollector {
  AnrCollector(Context context, ActivityTracker tracker, BatteryMonitor monitor) {
    super(CrashKeyInfo.ANR, context, tracker, monitor);
  }

  @Override
  public CrashRecord collect(CrashRecord record) {
    record = super.collect(record);
    CrashExtra extra = CrashExtra.create(appContext);
    extra.setMemoryInfo(AppState.getMonitor().getMemoryInfo());
    extra.setChannel(AppState.getStore().getChannel());
    extra.setInfo(extraInfo.get());

    record.setExtra(extra);
    record.addCustomInfo("process_name", ProcessNameUtil.getProcessName(appContext));
    UniqueKeyHelper.fillUniqueKey(record, extra, crashType);
    return record;
  }
}
