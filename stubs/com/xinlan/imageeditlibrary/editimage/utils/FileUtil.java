// Stand-in for the xinlan image editor's file helper (not served): tells the gallery about a saved image.
package com.xinlan.imageeditlibrary.editimage.utils;

import android.content.Context;
import android.media.MediaScannerConnection;

public class FileUtil {
    /** Asks the media scanner to index the image file at {@code path}, so the gallery lists it. */
    public static void ablumUpdate(Context context, String path) {
        MediaScannerConnection.scanFile(context.getApplicationContext(), new String[]{path}, null, null);
    }
}
