package com.ixrotra.wallpaper.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.ILil_2;
import com.bumptech.glide.load.lIu4e28lii.Iu4e28L.u4e28u4e28u4e281u4e28;
import com.bumptech.glide.u4e28il;
import com.lgzgykc.cmbz.R;
import com.luck.picture.lib.I1I.iIu4e28LLL1;
import com.luck.picture.lib.Llu4e281.I1I;

/**
 * One shared instance, reached only through createGlideEngine; the constructor is private.
 */
public class GlideEngine2 implements iIu4e28LLL1 {

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        // Every method returns without doing anything when I1I.IL1Iii(context) is false, so
        // callers get no error, just no image or no change to requests.
        if (!I1I.IL1Iii(context)) {
            return;
        }
        ILil_2.iIlLiL(context)
                .iIi1(url)
                .i丨ILiiLl(imageView);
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
        if (!I1I.IL1Iii(context)) {
            return;
        }
        ((u4e28il) ILil_2.iIlLiL(context)
                .iIi1(url)
                .I1L丨11L(maxWidth, maxHeight))
                .i丨ILiiLl(imageView);
    }

    /**
     * Covers use a fixed 180 by 180 in the call that takes maxWidth and maxHeight in loadImage,
     * and grid cells use 200 by 200. Both show ps_image_placeholder until loading succeeds.
     */
    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        if (!I1I.IL1Iii(context)) {
            return;
        }
        ((u4e28il) ((u4e28il) ((u4e28il) ((u4e28il) ILil_2.iIlLiL(context)
                .l丨Li1LL()
                .LIlLi(url)
                .I1L丨11L(180, 180))
                .iiIIi丨11(0.5f))
                .l1Lll(new com.bumptech.glide.load.lIu4e28lii.Iu4e28L.u4e28il(), new u4e28u4e28u4e281u4e28(8)))
                .ILL丨Ii(R.drawable.ps_image_placeholder))//加载成功之前占位图
                .i丨ILiiLl(imageView);
    }


    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        if (!I1I.IL1Iii(context)) {
            return;
        }
        ((u4e28il) ((u4e28il) ((u4e28il) ILil_2.iIlLiL(context)
                .iIi1(url)
                .I1L丨11L(200, 200))
                .I1I())
                .ILL丨Ii(R.drawable.ps_image_placeholder))//加载成功之前占位图
                .i丨ILiiLl(imageView);
    }

    @Override
    public void pauseRequests(Context context) {
        if (!I1I.IL1Iii(context)) {
            return;
        }
        ILil_2.iIlLiL(context).丨lL();
    }

    @Override
    public void resumeRequests(Context context) {
        if (!I1I.IL1Iii(context)) {
            return;
        }
        ILil_2.iIlLiL(context).I11L();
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
     * Created on the first createGlideEngine call. JVM class initialization makes the single
     * construction thread-safe without locking.
     */
    private static final class InstanceHolder {
        static final GlideEngine2 instance = new GlideEngine2();
    }

}
