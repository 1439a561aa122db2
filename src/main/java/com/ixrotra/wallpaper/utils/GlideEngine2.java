/*
 * Implements the picture-selector library's ImageEngine on top of Glide, so plain image loads,
 * album covers, grid thumbnails and request pausing all go through Glide bound to the caller's
 * context. One shared instance is created lazily by the InstanceHolder class and handed out by
 * createGlideEngine. The constructor is private, so no other instance can be made.
 */
package com.ixrotra.wallpaper.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.lgzgykc.cmbz.R;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.utils.ActivityCompatHelper;

public class GlideEngine2 implements ImageEngine {

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        // Every method returns without doing anything when assertValidRequest(context) is false, so
        // callers get no error, just no image or no change to requests.
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context)
                .load(url)
                .into(imageView);
    }

    /**
     * 加载图片
     *
     * @param context   上下文
     * @param imageView 图片控件
     * @param url       加载的地址
     * @param maxWidth  加载的最大宽度
     * @param maxHeight 加载的最大高度
     */
    @Override
    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context)
                .load(url)
                .override(maxWidth, maxHeight)
                .into(imageView);
    }

    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // The cover is requested at 180x180, and sizeMultiplier 0.5 halves that to about 90x90. It
        // is center-cropped before the corners are rounded with radius 8, so the rounding applies
        // to the cropped square.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .override(180, 180)
                .sizeMultiplier(0.5f)
                .transform(new CenterCrop(), new RoundedCorners(8))
                .placeholder(R.drawable.ps_image_placeholder)//加载成功之前占位图
                .into(imageView);
    }


    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Grid cells load at 200x200 and are center-cropped, which fills the cell while keeping
        // the image's aspect ratio.
        Glide.with(context)
                .load(url)
                .override(200, 200)
                .centerCrop()
                .placeholder(R.drawable.ps_image_placeholder)//加载成功之前占位图
                .into(imageView);
    }

    @Override
    public void pauseRequests(Context context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Pausing and resuming act on the RequestManager Glide returns for this context, so they
        // affect every request made through it, not only this engine's loads.
        Glide.with(context).pauseRequests();
    }

    @Override
    public void resumeRequests(Context context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context).resumeRequests();
    }

    private GlideEngine2() {
    }

    /**
     * Glide图片加载类
     */

    public static GlideEngine2 createGlideEngine() {
        return InstanceHolder.instance;
    }

    /**
     * The holder class is initialized on the first createGlideEngine call, which gives lazy,
     * once-only creation through the JVM's class-initialization guarantees.
     */
    private static final class InstanceHolder {
        static final GlideEngine2 instance = new GlideEngine2();
    }

}
