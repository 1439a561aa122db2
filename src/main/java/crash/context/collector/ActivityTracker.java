/*
 * Records the application's activity lifecycle. It keeps the name and wall-clock time of the
 * latest create, start, resume, pause and stop, a list of activities created but not yet
 * destroyed, a list of destroyed ones, and whether any activity is resumed. The constructor
 * registers one callbacks object with the Application, and those callbacks are the only code that
 * writes this state. toJson and runningTasksJson read it to build JSON snapshots. If the given
 * Context is not an Application, nothing is registered and every snapshot keeps the initial empty
 * values.
 */
package crash.context.collector;

import app.crash.sdk.core.ActivityNameResolver;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivityTracker {

  /**
   * When set, this supplies the name recorded for each activity; while it is null, every callback
   * falls back to the activity's class name.
   */
  private static ActivityNameResolver nameResolver;

  private String lastCreateActivity;
  private long lastCreateTime;
  private String lastStartActivity;
  private long lastStartTime;
  private String lastResumeActivity;
  private long lastResumeTime;
  private String lastPauseActivity;
  private long lastPauseTime;
  private String lastStopActivity;
  private long lastStopTime;
  /**
   * Parallel lists: the name at index i was created at the time at index i. Entries are added on
   * create and removed together on destroy, so both lists keep the same length.
   */
  private List<String> aliveActivityNames = new ArrayList<>();
  private List<Long> aliveActivityTimes = new ArrayList<>();
  /**
   * Parallel lists of destroyed activities and their destroy times, appended on each destroy and
   * never removed in this class.
   */
  private List<String> finishedActivityNames = new ArrayList<>();
  private List<Long> finishedActivityTimes = new ArrayList<>();

  /**
   * Net count of resume minus pause events; foreground stays true while it is above zero.
   */
  private int resumedCount = 0;
  private boolean foreground = false;

  private Context context;
  private Application application;

  ActivityTracker(@NonNull Context context) {
    this.context = context;
    // Lifecycle callbacks can only be registered on an Application, so any other Context leaves
    // application null and registration is skipped.
    if (context instanceof Application) {
      this.application = (Application) context;
    }
    registerCallbacks();
  }

  public JSONArray runningTasksJson() {
    JSONArray runningTasks = new JSONArray();
    try {
      ActivityManager activityManager =
          (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
      if (activityManager == null) {
        return runningTasks;
      }
      // Asks for at most five tasks, so the returned array has five or fewer entries.
      List<ActivityManager.RunningTaskInfo> RunningTaskInfo =
          activityManager.getRunningTasks(5);
      if (RunningTaskInfo == null) {
        return runningTasks;
      }
      for (Object o : RunningTaskInfo) {
        ActivityManager.RunningTaskInfo runningTaskInfo =
            (ActivityManager.RunningTaskInfo) o;
        // Tasks without a base activity are skipped because the package name below is read from
        // it.
        if (runningTaskInfo == null || runningTaskInfo.baseActivity == null) {
          continue;
        }

        // A JSONException drops only this task and the loop continues. Any other exception reaches
        // the outer catch, which ends the loop and returns the tasks gathered so far.
        try {
          JSONObject task = new JSONObject();
          task.put("id", runningTaskInfo.id);
          task.put("package_name", runningTaskInfo.baseActivity.getPackageName());
          task.put("description", runningTaskInfo.description);
          task.put("number_of_activities", runningTaskInfo.numActivities);
          task.put("number_of_running_activities", runningTaskInfo.numRunning);

          task.put("topActivity", runningTaskInfo.topActivity.toString());
          task.put("baseActivity", runningTaskInfo.baseActivity.toString());
          runningTasks.put(task);
        } catch (JSONException ignore) {
        }
      }
    } catch (Exception ignore) {
    }
    return runningTasks;
  }

  private JSONObject activityJson(String activity, long timestamp) {
    JSONObject product = new JSONObject();
    try {
      product.put("name", activity);
      product.put("time", timestamp);
    } catch (JSONException e) {
      Log.w("npth", e);
    }
    return product;
  }

  private JSONArray aliveActivitiesJson() {
    JSONArray activities = new JSONArray();
    if (aliveActivityNames == null || aliveActivityNames.isEmpty()) {
      return activities;
    }
    // Names and times are read at the same index. If a read throws, the activities built so far
    // are returned instead of failing the whole snapshot.
    for (int i = 0; i < aliveActivityNames.size(); i++) {
      try {
        activities.put(activityJson(aliveActivityNames.get(i), aliveActivityTimes.get(i)));
      } catch (Throwable ignore) {
        return activities;
      }
    }
    return activities;
  }

  private JSONArray finishedActivitiesJson() {
    JSONArray activities = new JSONArray();
    if (finishedActivityNames == null || finishedActivityNames.isEmpty()) {
      return activities;
    }
    for (int i = 0; i < finishedActivityNames.size(); i++) {
      try {
        activities.put(activityJson(finishedActivityNames.get(i), finishedActivityTimes.get(i)));
      } catch (Throwable ignore) {
        return activities;
      }
    }
    return activities;
  }

  public boolean isForeground() {
    return foreground;
  }

  private final Application.ActivityLifecycleCallbacks lifecycleCallbacks =
      new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
          // Every callback resolves the name the same way, so the names stored in the alive list
          // match the keys looked up on destroy.
          lastCreateActivity = nameResolver == null ? activity.getClass().getName() :
              nameResolver.resolveName(activity);
          lastCreateTime = System.currentTimeMillis();
          aliveActivityNames.add(lastCreateActivity);
          aliveActivityTimes.add(lastCreateTime);
        }

        @Override
        public void onActivityStarted(Activity activity) {
          lastStartActivity = nameResolver == null ? activity.getClass().getName() :
              nameResolver.resolveName(activity);
          lastStartTime = System.currentTimeMillis();
        }

        @Override
        public void onActivityResumed(Activity activity) {
          lastResumeActivity = nameResolver == null ? activity.getClass().getName() :
              nameResolver.resolveName(activity);
          lastResumeTime = System.currentTimeMillis();
          foreground = true;
          // Example: A resumed gives 1 and B resumed gives 2; A paused leaves 1, so the app stays
          // in the foreground until B pauses and the count reaches 0.
          resumedCount += 1;
        }

        @Override
        public void onActivityPaused(Activity activity) {
          lastPauseActivity = nameResolver == null ? activity.getClass().getName() :
              nameResolver.resolveName(activity);
          lastPauseTime = System.currentTimeMillis();
          resumedCount -= 1;
          // The check uses <= so a count that falls below zero also marks the app as in the
          // background.
          if (resumedCount <= 0) {
            foreground = false;
          }
        }

        @Override
        public void onActivityStopped(Activity activity) {
          lastStopActivity = nameResolver == null ? activity.getClass().getName() :
              nameResolver.resolveName(activity);
          lastStopTime = System.currentTimeMillis();
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
          String uniqueKey = nameResolver == null ? activity.getClass().getName() :
              nameResolver.resolveName(activity);
          // indexOf finds the first matching name, so with two live instances of the same name the
          // older entry and its time are removed; for example, alive [A, B, A] with one A
          // destroyed leaves [B, A].
          int aliveIndex = aliveActivityNames.indexOf(uniqueKey);
          if (aliveIndex >= 0 && aliveIndex < aliveActivityNames.size()) {
            aliveActivityNames.remove(aliveIndex);
            aliveActivityTimes.remove(aliveIndex);
          }
          // The destroy is recorded as finished whether or not the name was found among the alive
          // activities.
          finishedActivityNames.add(uniqueKey);
          finishedActivityTimes.add(System.currentTimeMillis());
        }
      };

  private void registerCallbacks() {
    // Lifecycle callbacks need API level 14 or higher; below that, no events are recorded.
    if (Build.VERSION.SDK_INT < 14) {
      return;
    }
    if (application == null) {
      return;
    }
    application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
  }

  /**
   * Builds the snapshot from the current fields. Before any event, each last_* entry has a null
   * name and time 0, and both lists serialize as empty arrays.
   */
  public JSONObject toJson() {
    JSONObject product = new JSONObject();
    try {
      product.put("last_create_activity", activityJson(lastCreateActivity, lastCreateTime));
      product.put("last_start_activity", activityJson(lastStartActivity, lastStartTime));
      product.put("last_resume_activity", activityJson(lastResumeActivity, lastResumeTime));
      product.put("last_pause_activity", activityJson(lastPauseActivity, lastPauseTime));
      product.put("last_stop_activity", activityJson(lastStopActivity, lastStopTime));
      product.put("alive_activities", aliveActivitiesJson());
      product.put("finish_activities", finishedActivitiesJson());
    } catch (JSONException ignore) {
    }
    return product;
  }
}
