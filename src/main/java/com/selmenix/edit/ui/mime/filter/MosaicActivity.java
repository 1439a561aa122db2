/*
 * Lets the user paint a mosaic over one image and save the result. The path arrives as the "path"
 * extra. EasyImgCompress shrinks the image while a loading dialog shows, and the result is decoded
 * into srcBitmap. Its size and a pixel mosaic layer are then handed to the mosaic view. The tool
 * labels swap the mosaic resource (pixel, a stretched drawable, glass), switch to eraser mode, or
 * cycle the brush width, and they highlight the active tool. Saving asks for confirmation, reads
 * the composited bitmap from the view, writes it to the gallery and returns its path.
 */
package com.selmenix.edit.ui.mime.filter;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.braronor.edit0326.util.TimeUtils;
import com.selmenix.edit.databinding.VbpActivityMosaicBinding;
import com.selmenix.edit.widget.view.mosaic.MosaicBitmapUtil;
import com.zs.easy.imgcompress.EasyImgCompress;
import com.zs.easy.imgcompress.listener.OnCompressSinglePicListener;

import java.io.File;

/**
 * @description 马赛克
 */
public class MosaicActivity extends WrapperBaseActivity<VbpActivityMosaicBinding, BasePresenter> {
    /**
     * Image path from the "path" extra, used both as the view background and as the compression
     * input.
     */
    private String mPath;
    /**
     * Size of the decoded compressed image. It stays 0 until compression succeeds, which keeps
     * clickDecor from doing anything before then.
     */
    private int mWidth;
    private int mHeight;

    /**
     * Decoded compressed image that the pixel and glass layers are built from. It is null before
     * compression succeeds and after recycle.
     */
    private Bitmap srcBitmap;
    /**
     * Current brush width stepped by clickSize. It starts at the same 10 that onSuccess applies to
     * the view.
     */
    int size = 10;

    /**
     * Stretches bitmap to exactly width × height by scaling each axis on its own, so the aspect
     * ratio is not kept; for example, 500×250 to 1000×1000 scales by 2.0 and 4.0. The input is
     * recycled, so callers must not use it afterwards.
     */
    public static Bitmap ResizeBitmap(Bitmap bitmap, int width, int height) {
        // 产生reSize后的Bitmap对象
        int btWidth = bitmap.getWidth();
        int btHeight = bitmap.getHeight();
        Matrix matrix = new Matrix();
        matrix.postScale((float) width / btWidth, (float) height / btHeight);
        Bitmap resizeBitmap = Bitmap.createBitmap(bitmap, 0, 0, btWidth, btHeight, matrix, true);
        bitmap.recycle();
        return resizeBitmap;
    }

    @Override
    public void initView() {
        initToolBar(getString(com.selmenix.edit.R.string.vbp_title_05));
        showRightImage();
        getRightImageRight().setImageResource(com.selmenix.edit.R.mipmap.ic_save_02);
        mPath = getIntent().getStringExtra("path");
        binding.mosaic.setMosaicBackgroundResource(mPath);

        showLoadingDialog();
        // The loading dialog shown above is hidden on both success and error. On error, srcBitmap
        // stays null and mWidth and mHeight stay 0, so the pixel, decor and glass tools do
        // nothing.
        EasyImgCompress.withSinglePic(mContext, mPath).maxPx(4000).maxSize(10 * 1024).setOnCompressSinglePicListener(new OnCompressSinglePicListener() {

            @Override
            public void onStart() {

            }

            @Override
            public void onError(String message) {
                hideLoadingDialog();
            }

            @Override
            public void onSuccess(File file) {
                hideLoadingDialog();
                srcBitmap = BitmapFactory.decodeFile(file.getPath());
                // decodeFile yields null when the file can't be decoded, and then no mosaic layer
                // or brush width is set.
                if (srcBitmap != null) {
                    mWidth = srcBitmap.getWidth();
                    mHeight = srcBitmap.getHeight();
                    Bitmap blurBitmap = MosaicBitmapUtil.createPixelMosaic(srcBitmap);
                    binding.mosaic.setMosaicResource(blurBitmap);
                    binding.mosaic.setMosaicBrushWidth(10);
                }
            }
        }).start();

    }

    @Override
    public void bindEvent() {
        setRightImageOnClickListener();
        binding.setOnClickListener(this::onClickCallback);
    }

    private void clickSize() {
        // Cycles the width through 10, 15, 20, 25, 30 and 35, and a tap at 35 goes back to 10.
        if (size >= 35) {
            size = 10;
        } else {
            size = size + 5;
        }
        binding.mosaic.setMosaicBrushWidth(size);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == com.selmenix.edit.R.id.iv_title_right) {
            // Saving happens only after the user confirms. Cancel leaves the editor open.
            DialogUtil.showConfirmRreceiptDialog(mContext, "", getString(com.selmenix.edit.R.string.vbp_hint_01), new ConfirmDialog.OnDialogClickListener() {

                @Override
                public void cancel() {

                }

                @Override
                public void confirm() {
                    saveBitmap();
                }
            });
        } else if (id == com.selmenix.edit.R.id.tv_01) {
            clickSize();
        } else if (id == com.selmenix.edit.R.id.tv_02) {
            clickBasic();
        } else if (id == com.selmenix.edit.R.id.tv_03) {
            clickDecor();
        } else if (id == com.selmenix.edit.R.id.tv_04) {
            clickGlass();
        } else if (id == com.selmenix.edit.R.id.tv_05) {
            clickEraser();
        }
    }

    private void clickBasic() {
        // Each tool handler colours its own label blue and the other three dark, so only the
        // active tool is highlighted. tv01, the size label, is never recoloured.
        binding.tv02.setTextColor(ContextCompat.getColor(mContext, com.selmenix.edit.R.color.colorBlue007));
        binding.tv03.setTextColor(ContextCompat.getColor(mContext, com.selmenix.edit.R.color.colorBlack333));
        binding.tv04.setTextColor(ContextCompat.getColor(mContext, com.selmenix.edit.R.color.colorBlack333));
        binding.tv05.setTextColor(ContextCompat.getColor(mContext, com.selmenix.edit.R.color.colorBlack333));

        // A new pixel layer is built on each tap, once srcBitmap has been decoded.
        if (srcBitmap == null) {
            // The label is recoloured even when this returns early, before the image is ready.
            return;
        }
        Bitmap usePixelMosaicBitmap = MosaicBitmapUtil.createPixelMosaic(srcBitmap);
        binding.mosaic.setMosaicResource(usePixelMosaicBitmap);
    }

    private void clickDecor() {
        binding.tv02.setTextColor(ContextCompat.getColor(mContext, com.selmenix.edit.R.color.colorBlack333));
        binding.tv03.setTextColor(ContextCompat.getColor(mContext, com.selmenix.edit.R.color.colorBlue007));
        binding.tv04.setTextColor(ContextCompat.getColor(mContext, com.selmenix.edit.R.color.colorBlack333));
        binding.tv05.setTextColor(ContextCompat.getColor(mContext, com.selmenix.edit.R.color.colorBlack333));

        // The decoded size is needed so the drawable can be stretched to the photo's exact
        // dimensions. Before decoding, only the labels change.
        if (mWidth <= 0 || mHeight <= 0) {
            return;
        }
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), com.selmenix.edit.R.drawable.vbp_hi4);
        // ResizeBitmap recycles the decoded drawable, so only bmpZoom is used after this line.
        Bitmap bmpZoom = ResizeBitmap(bitmap, mWidth, mHeight);
        binding.mosaic.setMosaicResource(bmpZoom);
    }

    private void clickGlass() {
        binding.tv02.setTextColor(ContextCompat.getColor(mContext, com.selmenix.edit.R.color.colorBlack333));
        binding.tv03.setTextColor(ContextCompat.getColor(mContext, com.selmenix.edit.R.color.colorBlack333));
        binding.tv04.setTextColor(ContextCompat.getColor(mContext, com.selmenix.edit.R.color.colorBlue007));
        binding.tv05.setTextColor(ContextCompat.getColor(mContext, com.selmenix.edit.R.color.colorBlack333));

        // Same guard as in clickBasic: without a source there is no glass layer to build.
        if (srcBitmap == null) {
            return;
        }
        Bitmap useGlassMosaicBitmap = MosaicBitmapUtil.createGlassMosaic(srcBitmap);
        binding.mosaic.setMosaicResource(useGlassMosaicBitmap);
    }

    private void clickEraser() {
        binding.tv02.setTextColor(ContextCompat.getColor(mContext, com.selmenix.edit.R.color.colorBlack333));
        binding.tv03.setTextColor(ContextCompat.getColor(mContext, com.selmenix.edit.R.color.colorBlack333));
        binding.tv04.setTextColor(ContextCompat.getColor(mContext, com.selmenix.edit.R.color.colorBlack333));
        binding.tv05.setTextColor(ContextCompat.getColor(mContext, com.selmenix.edit.R.color.colorBlue007));

        // Unlike the other tools, this sets no new resource and only changes the view's mode.
        binding.mosaic.setMosaicType(MosaicBitmapUtil.MosaicType.ERASER);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(com.selmenix.edit.R.layout.vbp_activity_mosaic);
    }

    /**
     * Frees the source pixels and nulls the field, so the pixel and glass handlers return early if
     * they are reached again.
     */
    private void recycle() {
        if (srcBitmap != null) {
            srcBitmap.recycle();
            srcBitmap = null;
        }
    }

    private void saveBitmap() {
        // The composited result comes from the view rather than srcBitmap, so the painted mosaic
        // is what gets saved.
        Bitmap bitmap = binding.mosaic.getMosaicBitmap();
        // The file name is the current time plus ".jpg", and the resulting path goes back to the
        // caller under "image".
        String imgPath = VtbFileUtil.saveImageToGalleryJPG(mContext, bitmap, "dearxy", TimeUtils.currentTime() + ".jpg", true);

        ToastUtils.showShort(getString(com.selmenix.edit.R.string.vbp_toast_03));
        Intent intent = new Intent();
        intent.putExtra("image", imgPath);
        setResult(RESULT_OK, intent);
        // Runs after the save and just before finish, since nothing on this screen reads srcBitmap
        // once it closes.
        recycle();
        finish();
    }

}
