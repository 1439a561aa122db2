/*
 * Adapts Glide to the photo picker's ImageEngine interface, so images the picker shows or caches
 * load through Glide. One shared instance is created lazily, and each method starts a new request
 * bound to the given context.
 */
package com.braronor.edit0326.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.huantansheng.easyphotos.engine.ImageEngine;

public class GlideImageLoader implements ImageEngine {
    //单例模式
    private static GlideImageLoader instance;

    private GlideImageLoader() {
    }

    public static GlideImageLoader getInstance() {
        if (null == instance) {
            synchronized (GlideImageLoader.class) {
                // Checked again inside the lock so two threads that both saw null do not each
                // create an instance.
                if (null == instance) {
                    instance = new GlideImageLoader();
                }
            }
        }
        return instance;
    }

    @Override
    public void loadPhoto(@NonNull Context context, @NonNull Uri photoUri, @NonNull ImageView imageView) {
        Glide.with(context).load(photoUri)
                .transition(DrawableTransitionOptions.withCrossFade()).into(imageView);
    }

    @Override
    public void loadGif(@NonNull Context context, @NonNull Uri gifUri, @NonNull ImageView imageView) {
        Glide.with(context).asGif().load(gifUri)
                .transition(DrawableTransitionOptions.withCrossFade()).into(imageView);
    }

    @Override
    public void loadGifAsBitmap(@NonNull Context context, @NonNull Uri gifUri, @NonNull ImageView imageView) {
        // asBitmap decodes a single frame of the GIF, so the view shows a still image instead of
        // an animation.
        Glide.with(context).asBitmap().load(gifUri).into(imageView);
    }

    @Override
    public Bitmap getCacheBitmap(@NonNull Context context, @NonNull Uri uri, int width, int height) throws Exception {
        // submit().get() blocks the calling thread until the bitmap is decoded at the requested
        // size, and a failed load surfaces as the thrown exception.
        return Glide.with(context).asBitmap().load(uri)
                .submit(width, height).get();
    }
}
