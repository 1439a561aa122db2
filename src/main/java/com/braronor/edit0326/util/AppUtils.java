/*
 * Holds a process-name lookup through the activity manager, an insert method, and a table of
 * permission descriptions. getCurrentProcessName scans the running processes and reads a
 * non-public field by reflection to choose one.
 */
package com.braronor.edit0326.util;

import android.Manifest;
import android.app.ActivityManager;
import android.content.Context;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppUtils {

    public static String getCurrentProcessName(Context context) {
        // 反射获取ActivityManager.RunningAppProcessInfo成员变量processState
        Field field = null;
        try {
            // processState is read by reflection; if the lookup fails, field stays null and each
            // later getInt throws, is caught and leaves state null, so no process matches and null
            // is returned.
            field = ActivityManager.RunningAppProcessInfo.class.getDeclaredField("processState");
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
        ActivityManager.RunningAppProcessInfo currentInfo = null;
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo app : appProcesses) {
            if (app.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                Integer state = null;
                try {
                    state = field.getInt(app);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A process is chosen only if it is foreground and its processState equals 2; the
                // first such entry in the list wins.
                if (state != null && state == 2) {
                    currentInfo = app;
                    break;
                }
            }
        }

        return currentInfo != null ? currentInfo.processName : null;
    }

    public static void insert(Context mContext, String content_url, String annotation_bitmap_file) {

    }


    /**
     * Both storage permission names map to the same description text, and a new map is built on
     * each call.
     */
    public static Map<String, String> getPermissionDescriptions(Context context) {
        Map<String, String> permission_descriptions = new HashMap<>();
        permission_descriptions.put(Manifest.permission.MANAGE_EXTERNAL_STORAGE, "存储权限--\n  用于在视频和图片编辑等场景中读取和写入相册和文件内容\n\n\n");
        permission_descriptions.put(Manifest.permission.READ_EXTERNAL_STORAGE, "存储权限--\n  用于在视频和图片编辑等场景中读取和写入相册和文件内容\n\n\n");

        return  permission_descriptions;
    }
}
