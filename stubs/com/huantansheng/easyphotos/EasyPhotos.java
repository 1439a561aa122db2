// Stand-in for the EasyPhotos photo picker (not served): entry point. The stand-in has no camera,
// so showCamera is not used; useWidth is not used either (width and height are always filled).
package com.huantansheng.easyphotos;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.huantansheng.easyphotos.Builder.AlbumBuilder;
import com.huantansheng.easyphotos.engine.ImageEngine;

public class EasyPhotos {
    public static AlbumBuilder createAlbum(Activity activity, boolean showCamera, boolean useWidth, ImageEngine imageEngine) {
        return new AlbumBuilder(activity, imageEngine);
    }

    public static AlbumBuilder createAlbum(Fragment fragment, boolean showCamera, boolean useWidth, ImageEngine imageEngine) {
        return new AlbumBuilder(fragment, imageEngine);
    }
}
