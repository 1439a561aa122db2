/*
 * Static helpers for an editing app: they format byte counts and millisecond durations as text,
 * turn an FFmpeg command template into an argument array, read file sizes and video durations,
 * scale bitmaps, strip spaces from names, hide the keyboard, find a foreground process and map
 * permissions to prompt text. insertImg and insertLikeImg build entities from a file path and
 * insert them through the DAOs from DatabaseManager. insertImg chains getFileSize into
 * FormetFileSize to fill in the size. No method keeps state between calls; the only field is the
 * CMDKEY constant that getFFmpegCmd relies on.
 */
package com.alravia.edit03.utils;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.inputmethod.InputMethodManager;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.utils.PictureFileUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.viterbi.common.utils.VtbLogUtil;
import com.alravia.edit03.dao.DatabaseManager;
import com.ixrotra.wallpaper.entitys.LikeImageEntity;
import com.ixrotra.wallpaper.entitys.RecordImageEntity;

import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Field;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VTBStringUtils {
    /*获取指定文件大小
     */
    public static String FormetFileSize(long total) {
        // The pattern forces no digit before the point, so a value below 1 would print without a
        // leading zero. Each step divides by 1024: for example, 1536 becomes 1536/1024 = 1.5 and
        // is shown as "1.50KB", while 500 is shown as "500.00B".
        DecimalFormat df = new DecimalFormat("#.00");
        // Zero is handled on its own because "#.00" would format it as ".00".
        if(total==0){
            return "0B";
        }
        if (total < 1024) {
            return df.format((double) total) + "B";
        } else if (total < 1048576) {
            return df.format((double) total / 1024) + "KB";
        } else if (total < 1073741824) {
            return df.format((double) total / 1048576) + "MB";
        } else {
            return df.format((double) total / 1073741824) + "GB";
        }
    }
    public static void closeSoftKeyboard(Context context) {
        //强制隐藏键盘
        InputMethodManager imm = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // The context is cast to Activity, so a non-Activity context throws ClassCastException;
        // nothing happens when no view has focus, because the window token comes from the focused
        // view.
        if (imm != null && ((Activity) context).getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(((Activity) context)
                    .getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
    public static String getCurrentPkgName(final Context context) {
        String currentPkgName = null;

        Field field = null;
        try {
            // processState is read by reflection. If the lookup fails, field stays null and the
            // later getInt throws; that exception is caught and processState stays null, so no
            // process matches and the method returns null.
            field = ActivityManager.RunningAppProcessInfo.class.getDeclaredField("processState");
        } catch (Exception e) {
            e.printStackTrace();
        }
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningAppList = manager.getRunningAppProcesses();
        ActivityManager.RunningAppProcessInfo foregroundProcess = null;

        // Takes the first process that is foreground by importance and whose processState equals
        // 2, and returns its processName, or null when none qualifies.
        for (ActivityManager.RunningAppProcessInfo process : runningAppList) {
            if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                Integer processState = null;
                try {
                    processState = field.getInt(process);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (processState != null && processState == 2) {
                    foregroundProcess = process;
                    break;
                }

            }
        }
        if (foregroundProcess != null) {
            currentPkgName = foregroundProcess.processName;
        }
        return currentPkgName;
    }

   /**
    * Marker that stands in for spaces while getFFmpegCmd formats the template; an argument that
    * contains it would also be split at that point.
    */
   public static final String CMDKEY= "-789-456-";

    /**
     * 截取到ffmpeg命令
     * @param cmd
     * @param args
     * @return
     */
    public static String[] getFFmpegCmd(String cmd, Object... args) {
        VtbLogUtil.e("------------------",cmd);
        // Spaces are swapped for CMDKEY before formatting, so only the template's spaces become
        // split points and spaces inside arguments survive. For example, "-i %s -y" with "a b.mp4"
        // becomes "-i-789-456-a b.mp4-789-456--y", which splits to {"-i", "a b.mp4", "-y"}.
        String pattern = cmd.replaceAll(" ", CMDKEY);
        cmd = String.format(pattern, args);
        VtbLogUtil.e("------------------","cmd=="+cmd);
        String[] strarray = cmd.split(CMDKEY);
        return strarray;
    }

    /**
     * 把毫秒转化为小时分钟秒格式
     * @param Millisecond
     * @return
     */
    public static String millisecondsConvertToHMS(long Millisecond) {
        // Zero returns early, though the general path would also give "00:00:00".
        if (Millisecond == 0) {
            return "00:00:00";
        }

        // Only whole seconds are kept and leftover milliseconds are dropped. For example, 3725000
        // ms is 3725 s, which gives hour 1, minute 125/60 = 2 and second 5, so "01:02:05". Hours
        // are not capped, so 100 h prints "100:00:00".
        Millisecond = Millisecond / 1000;
        long hour = Millisecond / 3600;
        String sHour = hour < 10 ? "0" + hour : "" + hour; //时
        long minute = Millisecond % 3600 / 60;
        String sMinute = minute < 10 ? "0" + minute : "" + minute; // 分
        long second = Millisecond % 60;
        String sSecond = second < 10 ? "0" + second : "" + second; // 秒数

        return sHour + ":" + sMinute + ":" + sSecond;
    }

    public static Map<String, String> getPersmissionsPrompt(Context context){
        // Keys are Manifest permission names and values are the prompt text for each; both storage
        // permissions share one text.
        Map<String, String> map = new HashMap<>();
        map.put(Manifest.permission.MANAGE_EXTERNAL_STORAGE,"存储权限--\n  用于在视频和图片编辑等场景中读取和写入相册和文件内容\n\n\n");
        map.put(Manifest.permission.READ_EXTERNAL_STORAGE,"存储权限--\n  用于在视频和图片编辑等场景中读取和写入相册和文件内容\n\n\n");
        map.put(Manifest.permission.ACCESS_FINE_LOCATION,"定位权限--\n  用于获取定位\n\n\n");
        map.put(Manifest.permission.CAMERA,"相机权限--\n  通过相机拍照获取需要的照片\n\n\n");
        return map;
    }

    /**
     * 获取文件大小
     * @param f
     * @return
     * @throws Exception
     */
    public static long getFileSize(File f) throws Exception{
        long size = 0;
        // A missing file is created empty and reported as 0. Otherwise the size comes from the
        // stream's available() count, and the stream is closed even if that call throws.
        if (f.exists()){
            FileInputStream fis = null;
            fis = new FileInputStream(f);
            try {
                size = fis.available();
            } finally {
                fis.close();
            }
        } else{
            f.createNewFile();
        }
        return size;
    }

    /**
     * 插入记录数据
     * @param context
     * @param path
     */
    public static void insertImg(Context context,String path){
        RecordImageEntity imageEntity = new RecordImageEntity();
        imageEntity.setCreateTime(TimeUtils.getNowString());
        imageEntity.setPath(path);
        imageEntity.setName(new File(path).getName());
        // A failure while reading the size is only logged, so the record is still inserted without
        // a size being set.
        try {
            imageEntity.setSize(FormetFileSize(getFileSize(new File(path))));
        } catch (Exception e) {
            e.printStackTrace();
        }
        DatabaseManager.getInstance(context).getRecordImageDao().insert(imageEntity);
    }


    /**
     * 插入收藏数据
     * @param context
     * @param path
     */
    public static void insertLikeImg(Context context,String path){
        LikeImageEntity imageEntity = new LikeImageEntity();
        imageEntity.setCreateTime(TimeUtils.getNowString());
        imageEntity.setPath(path);
        imageEntity.setName(new File(path).getName());
        // Unlike insertImg, no size is stored for a liked image.
        DatabaseManager.getInstance(context).getLikeImageDao().insert(imageEntity);
    }

    public static int getLocalVideoDuration(String videoPath) {
        MediaPlayer mediaPlayer = new MediaPlayer();
        // If setting the source or preparing fails, the error is only logged and getDuration is
        // still called. The player is then released before the duration, in milliseconds, is
        // returned.
        try {
            mediaPlayer.setDataSource(videoPath);
            mediaPlayer.prepare();
        } catch (Exception e) {
            e.printStackTrace();
        }
        int duration = mediaPlayer.getDuration();
        mediaPlayer.release();
        return duration;
    }

    /**
     * 获取图片
     * @param localMedia
     * @return
     */
    public static String getPictureSelectorPath(Context context,LocalMedia localMedia){
        // A content:// path is resolved to a file path; any other path is returned unchanged.
        String path = localMedia.getPath();
        if (PictureMimeType.isContent(path)) {
            path = PictureFileUtils.getPath(context, Uri.parse(path));
        }
        return path;
    }

    /**
     * Builds a new bitmap from the whole source, scaled by sX and sY with filtering on; for
     * example, 200x100 with 0.5 and 0.5 gives 100x50.
     */
    public static Bitmap small(Bitmap bitmap, float sX, float sY) {
        Matrix matrix = new Matrix();
        matrix.postScale(sX, sY);//长和宽放大缩小的比例
        Bitmap resizeBmp = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        return resizeBmp;
    }
    public static String getSaveFileName(String str){
        // Null or empty input returns "". Otherwise only space characters are removed, so "my pic
        // 1.jpg" becomes "mypic1.jpg".
        if(StringUtils.isEmpty(str)){
            return "";
        }
        return str.replaceAll(" ", "");


    }
}
