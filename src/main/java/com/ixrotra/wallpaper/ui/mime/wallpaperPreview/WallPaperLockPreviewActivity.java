/*
 * Displays an image named by the "img" intent extra. onCreate sets the
 * activity_wallpaper_lockpreview data-binding layout, and initView loads the string with Glide
 * into the binding's lockPreviewImg view. getBitmapSuccess decodes a given stream into the bitmap
 * field, or shows a toast asking to reopen when the stream is null.
 */
package com.ixrotra.wallpaper.ui.mime.wallpaperPreview;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.lgzgykc.cmbz.R;
import com.viterbi.common.base.BaseView;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.ToastUtils;
import com.ixrotra.wallpaper.databinding.ActivityWallpaperLockpreviewBinding;

import java.io.InputStream;

public class WallPaperLockPreviewActivity extends WrapperBaseActivity implements BaseView {


    /**
     * Receives the BitmapFactory.decodeStream result from getBitmapSuccess; it is null until that
     * call.
     */
    private Bitmap bitmap;

    @Override
    public void onClickCallback(View v) {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_wallpaper_lockpreview);
    }


    @Override
    public void initView() {
        String img = getIntent().getStringExtra("img");
        // A missing extra loads nothing, so the view shows only what the layout defines.
        if(img!=null){
            Glide.with(this).load(img).into(((ActivityWallpaperLockpreviewBinding) binding).lockPreviewImg);
        }
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    public void getBitmapSuccess(InputStream inputStream) {
        if (inputStream != null) {
            bitmap = BitmapFactory.decodeStream(inputStream);
        } else {
            ToastUtils.showShort("图片加载失败,请重新打开");
        }
    }

}
