package com.alravia.edit03.utils;

import android.Manifest;
import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class VTBStringUtils {
    public static Map<String, String> getPersmissionsPrompt(Context context){
        // Keyed by permission name; both storage permissions map to the same text.
        Map<String, String> map = new HashMap<>();
        map.put(Manifest.permission.MANAGE_EXTERNAL_STORAGE,"存储权限--\n  用于在视频和图片编辑等场景中读取和写入相册和文件内容\n\n\n");
        map.put(Manifest.permission.READ_EXTERNAL_STORAGE,"存储权限--\n  用于在视频和图片编辑等场景中读取和写入相册和文件内容\n\n\n");
        map.put(Manifest.permission.ACCESS_FINE_LOCATION,"定位权限--\n  用于获取定位\n\n\n");
        map.put(Manifest.permission.CAMERA,"相机权限--\n  通过相机拍照获取需要的照片\n\n\n");
        return map;
    }
}
