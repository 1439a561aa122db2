package com.selmenix.edit.utils;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

public class UriUtil {
    /**
     * The file provider's content Uri for {@code file}; a file Uri where the provider does not
     * cover the file or {@code authority} names no provider.
     */
    public static Uri getUriForFile(Context context, File file, String authority) {
        try {
            return FileProvider.getUriForFile(context, authority, file);
        } catch (IllegalArgumentException e) {
            return Uri.fromFile(file);
        }
    }
}
