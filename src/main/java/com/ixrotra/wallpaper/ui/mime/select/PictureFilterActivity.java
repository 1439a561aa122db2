/*
 * Lets the user apply a filter, chosen through FilterPresenter, to an image loaded from the "path"
 * extra, place stickers over it and save the result to the gallery. Glide decodes the source into
 * srcBitmap. Each onFilter callback cancels any unfinished run, runs PhotoProcessing on a copy of
 * srcBitmap on an IO thread, and shows the output on the main thread. Saving first asks for
 * storage permission and then for confirmation. It then captures either the image view alone or
 * the whole canvas, and returns the saved path as the activity result.
 */
package com.ixrotra.wallpaper.ui.mime.select;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lgzgykc.cmbz.R;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.utils.XXPermissionManager;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.ixrotra.wallpaper.databinding.ActivityPictureFilterBinding;
import com.ixrotra.wallpaper.ui.mime.select.presenter.FilterPresenter;
import com.ixrotra.wallpaper.ui.mime.select.presenter.FilterCallback;
import com.alravia.edit03.utils.VTBStringUtils;
import com.huantansheng.easyphotos.utils.bitmap.BitmapUtils;
import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.TextSticker;
import com.xinlan.imageeditlibrary.editimage.fliter.PhotoProcessing;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class PictureFilterActivity extends WrapperBaseActivity<ActivityPictureFilterBinding, BasePresenter> implements FilterCallback {
    private static final String TAG = "PictureFilterActivity";
    /**
     * Created in initPresenter once binding and path exist; it reports the user's chosen filter
     * back through onFilter.
     */
    FilterPresenter filterPresenter;
    String path;

    /**
     * The decoded source image; every filter run starts from a copy of it, so filters never stack
     * on earlier output.
     */
    private Bitmap srcBitmap;
    /**
     * The latest filtered output shown in ivImg, kept so it can be recycled once a newer output
     * replaces it.
     */
    private Bitmap filterBitmap;
    /**
     * Handle of the current filter run; it is disposed before a new run starts and in onDestroy.
     */
    private Disposable filterDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_picture_filter);
    }

    @Override
    protected void onDestroy() {
        // Disposing here stops a late result from being delivered to the views of a finished
        // activity.
        if (filterDisposable != null && !filterDisposable.isDisposed()) filterDisposable.dispose();
        super.onDestroy();
    }

    private void filter(int f, String name) {
        // Cancelling the earlier run means that when filters are picked in quick succession, only
        // the most recently picked one reaches onNext.
        if (filterDisposable != null && !filterDisposable.isDisposed()) filterDisposable.dispose();
        Observable.create((ObservableOnSubscribe<Bitmap>) emitter -> {
            // The mutable ARGB_8888 copy leaves srcBitmap unchanged, so choosing filter B after
            // filter A applies B to the original, not to A's output.
            emitter.onNext(PhotoProcessing.filterPhoto(Bitmap.createBitmap(srcBitmap.copy(Bitmap.Config.ARGB_8888, true)), f));
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Bitmap>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                // Stored so the next filter call or onDestroy can cancel this run.
                filterDisposable = d;
            }

            @Override
            public void onNext(@NonNull Bitmap bitmap) {
                // The previous output is recycled once the new one is shown; this one is kept so
                // the next run can recycle it.
                Bitmap previous = filterBitmap;
                filterBitmap = bitmap;
                binding.ivImg.setImageBitmap(filterBitmap);
                // The identity check keeps the bitmap now on screen from being recycled if the
                // same instance is delivered twice.
                if (previous != null && previous != bitmap && !previous.isRecycled()) previous.recycle();
            }

            @Override
            public void onError(@NonNull Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void onFilter(int filter, String value) {
        filter(filter, value);
    }

    private void initPresenter() {
        // The presenter receives path, so this call must follow the point in initView where path
        // is read from the intent.
        filterPresenter = new FilterPresenter(this, binding.layoutFilterAdd, path, this);
    }


    /**
     * Hides the filter panel first; when that panel itself is passed in, the second step makes it
     * visible again.
     */
    private void showBottomView(View view) {
        binding.layoutFilterAdd.getRoot().setVisibility(View.GONE);
        view.setVisibility(View.VISIBLE);

    }


    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        showBottomView(binding.layoutFilterAdd.getRoot());
    }

    @Override
    public void initView() {
        binding.include6.setTitleRight(getString(R.string.text_save));
        binding.include6.tvTitleRight.setVisibility(View.VISIBLE);
        // The path is read before both the Glide load and initPresenter, since both of them use
        // it.
        path = getIntent().getStringExtra("path");

        Glide.with(this)
                .asBitmap()
                .load(path)
                .into(new CustomTarget<Bitmap>() {

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // Filters read this field, so they run on the decoded image once this
                        // callback has fired.
                        srcBitmap = resource;
                        binding.ivImg.setImageBitmap(srcBitmap);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
        initPresenter();
    }

    public void onAddTextSticker(String text, int textColor) {

    }

    public void onReplaceTextSticker(TextSticker textSticker) {

    }

    /**
     * Stickers added here count toward the sticker total that save() checks when choosing what to
     * capture.
     */
    public void onAddBitmapSticker(int drawableId) {
        DrawableSticker sticker = new DrawableSticker(ResourcesCompat.getDrawable(getResources(), drawableId, null));
        binding.stickersLayout.addSticker(sticker);
    }


    @Override
    public void onClickCallback(View v) {
        final int id = v.getId();
        // Both close and back leave the screen without setting a result.
        if (id == R.id.iv_close || id == R.id.iv_title_back) {
            finish();
        } else if (id == R.id.iv_ok || id == R.id.iv_title_right || id == R.id.tv_title_right) {
            // Saving starts only after both storage permissions are granted; a denial leaves the
            // screen as it is.
            XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(mContext, true, true, "", "当前功能需要使用存储权限,点击确定获取",
                    true, VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                        @Override
                        public void requestResult(boolean granted) {
                            if (granted) {
                                save();
                            }
                        }
                    }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    private void save() {
        DialogUtil.showConfirmRreceiptDialog(mContext, "", "点击确定开始保存", new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void confirm() {
                // Hiding the sticker control icons before capture keeps them out of the saved
                // image; they are not shown again afterwards.
                binding.stickersLayout.setShowIcons(false);
                Bitmap bitmap;
                // Without stickers or background only the filtered image is captured
                if (binding.stickersLayout.getStickerCount() <= 0 && binding.flCanvas.getBackground() == null)
                    bitmap = BitmapUtils.createBitmapFromView(binding.ivImg);
                else
                    bitmap = BitmapUtils.createBitmapFromView(binding.flCanvas);

                if (bitmap != null) {
                    // The file name is the current time in milliseconds plus ".jpg", so each save
                    // gets a new name.
                    String resultPath = VtbFileUtil.saveImageToGalleryJPG(mContext, bitmap, "dearxy", TimeUtils.getNowMills() + ".jpg", true);
                    // An empty path counts as a failed save: no toast is shown and the activity
                    // stays open.
                    if (!StringUtils.isEmpty(resultPath)) {
                        ToastUtils.showShort("保存成功");
                        Intent intent = new Intent();
                        intent.putExtra("image", resultPath);
                        // The caller gets the saved file path under the "image" extra.
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }
            }

            @Override
            public void cancel() {

            }
        });
    }
}
