/*
 * Shows a picked picture, lets the user preview image filters on it and saves the result to the
 * gallery. The picture path arrives in the "path" extra and is compressed, decoded into mBitmap
 * and shown. Then a row of text buttons is built, one per filter name. Each button's index picks
 * the filter: index 0 restores the original, and any other index runs a FilterTask off the main
 * thread. The result replaces the shared fliterBit. Saving needs storage permission and a confirm
 * dialog, then returns the saved path to the caller.
 */
package com.selmenix.edit.ui.mime.filter;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.utils.VtbLogUtil;
import com.viterbi.common.utils.XXPermissionManager;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.selmenix.edit.R;
import com.selmenix.edit.databinding.VbpActivityPictureFilterBinding;
import com.braronor.edit0326.util.AppUtils;
import com.braronor.edit0326.util.TimeUtils;
import com.xinlan.imageeditlibrary.BaseActivity;
import com.xinlan.imageeditlibrary.editimage.fliter.PhotoProcessing;
import com.xinlan.imageeditlibrary.editimage.view.imagezoom.ImageViewTouchBase;
import com.zs.easy.imgcompress.EasyImgCompress;
import com.zs.easy.imgcompress.listener.OnCompressSinglePicListener;

import java.io.File;

public class PictureFilterActivity extends WrapperBaseActivity<VbpActivityPictureFilterBinding, BasePresenter> {

    /**
     * The decoded compressed picture. Every filter starts from a fresh copy of it, so filters
     * never stack on each other.
     */
    private Bitmap mBitmap;
    private String mPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.vbp_activity_picture_filter);
    }

    @Override
    public void initView() {
        initToolBar(getString(R.string.vbp_title_06));
        showRightImage();
        getRightImageRight().setImageResource(R.mipmap.ic_save_02);
        getImageViewLeft().setImageResource(R.mipmap.ic_back_02);
        mPath = getIntent().getStringExtra("path");
        // Both onError and onSuccess close this dialog.
        showLoadingDialog();
        // Compress the picked picture before showing it
        EasyImgCompress.withSinglePic(mContext, mPath).maxPx(4000).maxSize(10240).setOnCompressSinglePicListener(new OnCompressSinglePicListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(String e) {
                hideLoadingDialog();
            }

            @Override
            public void onSuccess(File file) {
                hideLoadingDialog();
                // decodeFile returns null for an unreadable file; the picture is then not shown,
                // but the filter buttons are still built.
                mBitmap = BitmapFactory.decodeFile(file.getPath());
                if (mBitmap != null) {
                    onShow();
                }
                // The filter row is built only here, so after a compress error it stays empty.
                setUpFliters();
            }
        }).start();

    }

    @Override
    public void bindEvent() {
        setRightImageOnClickListener();
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.iv_title_right) {
            // Asks for read and write storage permission behind a confirm prompt; saveBitmap runs
            // only when granted, and a denial does nothing.
            XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true, "", String.format(getString(R.string.vbp_hint_14), getString(R.string.vbp_hint_15)), true, AppUtils.getPermissionDescriptions(mContext), new XXPermissionManager.PermissionListener() {
                @Override
                public void requestResult(boolean granted) {
                    if (granted) {
                        saveBitmap();
                    }
                }
            }, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        }
    }

    private void saveBitmap() {
        DialogUtil.showConfirmRreceiptDialog(mContext, "", getString(R.string.vbp_hint_01), new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void confirm() {
                Bitmap bitmap = null;
                // With no filter applied, it draws the image view instead, so the saved size is
                // the view's size, not the picture's pixel size.
                if (fliterBit != null) {
                    bitmap = fliterBit;
                } else {
                    bitmap = loadBitmapFromView(binding.mainImage);
                }
                if (bitmap != null) {
                    // The file name is the current time from TimeUtils plus ".jpg".
                    String path = VtbFileUtil.saveImageToGalleryJPG(mContext, bitmap, "dearxy", TimeUtils.currentTime() + ".jpg", true);
                    VtbLogUtil.e("-------------", path + "");
                    ToastUtils.showShort(getString(R.string.vbp_toast_03));
                    Intent intent = new Intent();
                    intent.putExtra("image", path);
                    // The caller reads the saved path from "image".
                    setResult(RESULT_OK, intent);
                    finish();
                }

            }

            @Override
            public void cancel() {

            }
        });
    }

    /**
     * Draws the view into an ARGB_8888 bitmap of its current size. For example, a 1080x1200 view
     * gives a 1080x1200 bitmap of 5,184,000 bytes at 4 bytes per pixel. Re-laying the view out at
     * origin with the same size makes it draw from the bitmap's top-left corner.
     */
    private Bitmap loadBitmapFromView(View v) {
        int w = v.getWidth();
        int h = v.getHeight();

        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);

        Canvas c = new Canvas(bmp);
        v.layout(0, 0, w, h);
        v.draw(c);

        return bmp;
    }

    private String[] fliters;

    private void setUpFliters() {
        fliters = getResources().getStringArray(com.xinlan.imageeditlibrary.R.array.iel_filters);
        if (fliters == null) {
            return;
        }
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        layoutParams.leftMargin = 20;
        layoutParams.rightMargin = 20;
        // Clearing first keeps a repeated call from adding a second set of buttons.
        binding.filterGroup.removeAllViews();
        final int size = fliters.length;

        for (int i = 0; i < size; i++) {
            TextView button = new TextView(mContext);
            button.setTextColor(0xFFFFFFFF);
            button.setTextSize(20f);
            button.setText(fliters[i]);
            binding.filterGroup.addView(button, layoutParams);
            // The tag is the index that FilterClickListener reads back and passes on as the filter
            // number; the third button, tagged 2, leads to filterPhoto(copy, 2).
            button.setTag(i);
            button.setOnClickListener(new FilterClickListener());
        }
    }

    private final class FilterClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            final int position = (int) v.getTag();
            // The first entry shows the original picture
            if (position == 0) {
                binding.mainImage.setImageBitmap(mBitmap);
                // With fliterBit cleared, saving falls back to drawing the image view.
                fliterBit = null;
                return;
            }

            new FilterTask().execute(position);
        }
    }

    private final class FilterTask extends
            AsyncTask<Integer, Void, Bitmap> {

        /**
         * Created in onPreExecute and dismissed in onPostExecute or in either onCancelled
         * overload.
         */
        private Dialog progressDialog;

        /**
         * The mutable copy of mBitmap that filterPhoto works on.
         */
        private Bitmap workBitmap;

        @Override
        protected void onPostExecute(Bitmap result) {
            super.onPostExecute(result);
            progressDialog.dismiss();
            if (result == null) {
                return;
            }
            // The previously shown filtered bitmap is recycled just before the image view is
            // handed the new one.
            if (fliterBit != null && !fliterBit.isRecycled()) {
                fliterBit.recycle();
            }
            fliterBit = result;
            binding.mainImage.setImageBitmap(fliterBit);
        }

        @Override
        protected Bitmap doInBackground(Integer... params) {
            final int index = params[0];
            Bitmap bitmap = null;
            // With no decoded picture the task returns null, and onPostExecute only closes the
            // dialog.
            if (mBitmap == null) {
                return null;
            }
            if (workBitmap != null && !workBitmap.isRecycled()) {
                workBitmap.recycle();
                workBitmap = null;
            }
            // copy(ARGB_8888, true) gives a mutable copy, so the filter can write pixels without
            // touching mBitmap.
            workBitmap = Bitmap.createBitmap(mBitmap.copy(Bitmap.Config.ARGB_8888, true));
            bitmap = PhotoProcessing.filterPhoto(workBitmap, index);
            return bitmap;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = BaseActivity.getLoadingDialog(mContext,
                    com.xinlan.imageeditlibrary.R.string.iel_handing, false);
            progressDialog.show();
        }

        /**
         * This overload, which receives the result, exists from API 11; both overloads only close
         * the dialog.
         */
        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        @Override
        protected void onCancelled(Bitmap result) {
            super.onCancelled(result);
            progressDialog.dismiss();
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            progressDialog.dismiss();
        }
    }

    /**
     * The filtered bitmap on screen, or null while the original is shown. saveBitmap reads it, and
     * it is recycled when replaced or when the activity is destroyed.
     */
    private Bitmap fliterBit;

    /**
     * Fits the picture to the screen with zooming turned off. The posted getBitmapRect call runs
     * after layout, and its result is discarded.
     */
    public void onShow() {
        binding.mainImage.setImageBitmap(mBitmap);
        binding.mainImage.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
        binding.mainImage.setScaleEnabled(false);
        binding.mainImage.post(new Runnable() {

            @Override
            public void run() {
                binding.mainImage.getBitmapRect();
            }
        });

    }

    @Override
    public void onDestroy() {
        // Frees the last filtered bitmap's pixels before the activity tears down.
        if(fliterBit != null && !fliterBit.isRecycled()){
            fliterBit.recycle();
        }
        super.onDestroy();
    }
}
