/*
 * Builds a fresh map on every call from two Android storage permission names to one shared Chinese
 * text explaining why storage access is needed.
 */
package com.garmeto.board0326.utils;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class VTBDblStringUtils {

    public static Map<String, String> getPersmissionsPrompt(Context context) {
        Map<String, String> map = new HashMap<>();
        map.put("android.permission.MANAGE_EXTERNAL_STORAGE", "存储权限--\n  用于在选择图片或保存画板内容等场景中读取和写入相册和文件内容\n\n\n");
        map.put("android.permission.READ_EXTERNAL_STORAGE", "存储权限--\n  用于在选择图片或保存画板内容等场景中读取和写入相册和文件内容\n\n\n");
        return map;
    }
}
