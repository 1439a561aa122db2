// Stand-in for the maker's base library (com.viterbi.common): app folders and saving images to the gallery.
package com.viterbi.common.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

public class VtbFileUtil {
    /** A folder named dir under the app's external files folder (internal files folder if none), created. */
    public static String getBaseFilePath(Context context, String dir) {
        File root = context.getExternalFilesDir(null);
        if (root == null) root = context.getFilesDir();
        File folder = new File(root, dir);
        folder.mkdirs();
        return folder.getAbsolutePath();
    }

    /**
     * Writes bitmap as a JPEG into the gallery, folder Pictures/dir. Returns the file path, or the
     * content uri as a string where the media store gives no path; null on failure.
     * notifyGallery: before Android 10, also asks the media scanner to index the file.
     */
    public static String saveImageToGalleryJPG(Context context, Bitmap bitmap, String dir, String fileName, boolean notifyGallery) {
        return save(context, bitmap, dir, fileName, notifyGallery, Bitmap.CompressFormat.JPEG);
    }

    /** As saveImageToGalleryJPG, written as a PNG (lossless, keeps transparency). */
    public static String saveImageToGalleryPNG(Context context, Bitmap bitmap, String dir, String fileName, boolean notifyGallery) {
        return save(context, bitmap, dir, fileName, notifyGallery, Bitmap.CompressFormat.PNG);
    }

    private static String save(Context context, Bitmap bitmap, String dir, String fileName, boolean notifyGallery, Bitmap.CompressFormat format) {
        if (bitmap == null) return null;
        String ext = format == Bitmap.CompressFormat.PNG ? ".png" : ".jpg";
        String mime = format == Bitmap.CompressFormat.PNG ? "image/png" : "image/jpeg";
        String name = fileName.toLowerCase().endsWith(ext) ? fileName : fileName + ext;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                return insertIntoMediaStore(context, bitmap, dir, name, format, mime);
            }
            File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), dir);
            folder.mkdirs();
            File file = new File(folder, name);
            try (OutputStream out = new FileOutputStream(file)) {
                if (!bitmap.compress(format, 100, out)) return null;
            }
            if (notifyGallery) {
                MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, new String[]{mime}, null);
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            VtbLogUtil.e("VtbFileUtil", "save failed: " + e);
            return null;
        }
    }

    private static String insertIntoMediaStore(Context context, Bitmap bitmap, String dir, String name, Bitmap.CompressFormat format, String mime) throws Exception {
        ContentResolver resolver = context.getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put(MediaStore.MediaColumns.MIME_TYPE, mime);
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/" + dir);
        values.put(MediaStore.MediaColumns.IS_PENDING, 1);
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) return null;
        try (OutputStream out = resolver.openOutputStream(uri)) {
            if (out == null || !bitmap.compress(format, 100, out)) {
                resolver.delete(uri, null, null);
                return null;
            }
        }
        values.clear();
        values.put(MediaStore.MediaColumns.IS_PENDING, 0);
        resolver.update(uri, values, null, null);
        try (Cursor cursor = resolver.query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) return cursor.getString(0);
        }
        return uri.toString();
    }
}
