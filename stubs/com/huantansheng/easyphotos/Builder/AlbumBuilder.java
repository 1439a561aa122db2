// Stand-in for the EasyPhotos photo picker (not served): picker options; start() opens the picker.
package com.huantansheng.easyphotos.Builder;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;

public class AlbumBuilder {
    private final Activity activity;
    private final Fragment fragment;
    private final ImageEngine engine;
    private int count = 1;
    private boolean gif = true;

    public AlbumBuilder(Activity activity, ImageEngine engine) {
        this.activity = activity;
        this.fragment = null;
        this.engine = engine;
    }

    public AlbumBuilder(Fragment fragment, ImageEngine engine) {
        this.activity = null;
        this.fragment = fragment;
        this.engine = engine;
    }

    /** Most photos that can be picked. */
    public AlbumBuilder setCount(int count) {
        this.count = Math.max(1, count);
        return this;
    }

    /** For the camera's output file; the stand-in has no camera, so it is only accepted. */
    public AlbumBuilder setFileProviderAuthority(String authority) {
        return this;
    }

    /** Whether GIF images are listed. */
    public AlbumBuilder setGif(boolean showGif) {
        this.gif = showGif;
        return this;
    }

    /** The stand-in lists images only, so videos never show. */
    public AlbumBuilder setVideo(boolean showVideo) {
        return this;
    }

    /** Opens the picker; callback hears the result when the picker closes. */
    public void start(SelectCallback callback) {
        Activity host = activity != null ? activity : fragment.requireActivity();
        EasyPhotosActivity.start(host, count, gif, engine, callback);
    }
}
