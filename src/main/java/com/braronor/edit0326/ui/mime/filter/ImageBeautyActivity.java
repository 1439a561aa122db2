/*
 * Lets the user adjust brightness, saturation and contrast of an image loaded from the path in the
 * launching Intent, then save the result to the gallery. A radio group selects which property the
 * single seek bar controls, with the selected index kept in the data binding; switching options
 * moves the bar to that property's stored value from ImageAdjuster. Every progress change applies
 * the matching setter and refilters on a background thread, and the bitmap field holds the latest
 * result, which saving writes out and returns as the "image" path in the activity result.
 */
package com.braronor.edit0326.ui.mime.filter;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.SeekBar;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.utils.XXPermissionManager;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.braronor.edit0326.util.ImageAdjuster;
import com.braronor.edit0326.util.AppUtils;
import com.braronor.edit0326.util.TimeUtils;
import com.braronor.edit0326.R;
import com.braronor.edit0326.databinding.VbpActivityImageBeautyBinding;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class ImageBeautyActivity extends WrapperBaseActivity<VbpActivityImageBeautyBinding, BasePresenter> implements CompoundButton.OnCheckedChangeListener, SeekBar.OnSeekBarChangeListener {
    public static final String INTENT_KEY_IMG_PATH = "INTENT_KEY_IMG_PATH";
    private String mImgPath;
    private ImageAdjuster mPhotoEnhance;
    private Bitmap bitmap;
    /**
     * Starting value for all three adjustments and for the seek bar.
     */
    public final int DEFAULT_PROGRESS = 127;
    public static void goImageBeautyActivity(Context context, String imgPath) {
        Intent intent = new Intent(context, ImageBeautyActivity.class);
        intent.putExtra(INTENT_KEY_IMG_PATH, imgPath);
        context.startActivity(intent);
    }
    @Override
    public void bindEvent() {
        setRightImageOnClickListener();
    }

    @Override
    public void initView() {
        initToolBar(getString(R.string.vbp_title_04));
        showRightImage();
        getRightImageRight().setImageResource(R.mipmap.ic_save_02);
        getToolBar().setBackground(null);
        getImageViewLeft().setImageResource(R.mipmap.ic_back_02);
        mImgPath = getIntent().getStringExtra(INTENT_KEY_IMG_PATH);
        bitmap = ImageUtils.getBitmap(mImgPath);
        binding.setOnClickListener(this::onClickCallback);
        binding.setOnCheckedChangeListener(this::onCheckedChanged);
        binding.seekbar.setOnSeekBarChangeListener(this);
        // The listener is set and the adjuster created before setProgress below, because
        // setProgress(127) moves the bar off its starting 0 and so calls onProgressChanged, which
        // uses mPhotoEnhance and the checked index.
        mPhotoEnhance = new ImageAdjuster(bitmap);

        mPhotoEnhance.setBrightness(DEFAULT_PROGRESS);
        mPhotoEnhance.setSaturation(DEFAULT_PROGRESS);
        mPhotoEnhance.setContrast(DEFAULT_PROGRESS);
        // Index 1 makes that first run a brightness pass with the default value.
        binding.setCheckedIndex(1);
        binding.radiobuttonTwo.setChecked(true);
        binding.seekbar.setProgress(DEFAULT_PROGRESS);

        // Shows the unfiltered image straight away; the result of the first filter run, posted to
        // the main thread, replaces it once ready.
        binding.ivImgEdit.setImageBitmap(bitmap);
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        //每个选项都记住进度
        if (b){
            // Index 0 sets no seek bar value, so the bar keeps the position of the last property
            // shown.
            if (compoundButton.getId()==R.id.radiobutton_one){
                binding.setCheckedIndex(0);
            }else if (compoundButton.getId()==R.id.radiobutton_two){
                binding.setCheckedIndex(1);
                float progress2 = mPhotoEnhance.getBrightness();
                // The float is truncated, e.g. 127.0 becomes 127; if that differs from the bar's
                // position, onProgressChanged runs again and refilters with it.
                binding.seekbar.setProgress((int) progress2);
            }else if (compoundButton.getId()==R.id.radiobutton_three){
                binding.setCheckedIndex(2);
                float progress3 = mPhotoEnhance.getSaturation();
                binding.seekbar.setProgress((int) progress3);
            }else if (compoundButton.getId()==R.id.radiobutton_four){
                binding.setCheckedIndex(3);
                float progress4 = mPhotoEnhance.getContrast();
                binding.seekbar.setProgress((int) progress4);
            }
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.iv_title_right) {
            saveBitmap();
        }
    }
    private void saveBitmap() {
        // Storage permissions are requested first; only if granted is a confirm dialog shown, and
        // cancel leaves the screen open without saving.
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this,
                true, true, "", String.format(getString(R.string.vbp_hint_14), getString(R.string.vbp_hint_15)),
                true, AppUtils.getPermissionDescriptions(mContext), new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean isPermission) {
                        if (isPermission) {
                            DialogUtil.showConfirmRreceiptDialog(mContext, "", getString(R.string.vbp_hint_01), new ConfirmDialog.OnDialogClickListener() {
                                @Override
                                public void confirm() {
                                    // Writes the bitmap field, i.e. the output of the last
                                    // completed filter run.
                                    String path = VtbFileUtil.saveImageToGalleryJPG(mContext, bitmap, "dearxy", TimeUtils.currentTime() + ".jpg", true);
                                    ToastUtils.showShort(getString(R.string.vbp_toast_03));
                                    Intent intent = new Intent();
                                    // The caller reads the saved file's path from the "image"
                                    // extra under RESULT_OK.
                                    intent.putExtra("image", path);
                                    setResult(RESULT_OK, intent);
                                    finish();
                                }

                                @Override
                                public void cancel() {

                                }
                            });
                        }
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.vbp_activity_image_beauty);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
        // Filtering runs on one background thread so the UI thread isn't blocked, one run after
        // another, so the last value set is the one shown; the image view is only updated in
        // onNext, on the main thread.
        Observable.create(new ObservableOnSubscribe<Bitmap>() {

            @Override
            public void subscribe(@NonNull ObservableEmitter<Bitmap> emitter) throws Throwable {
                // filter mode passed to applyFilter: 1 brightness, 0 saturation, 2 contrast
                int mode = 0;
                // The fromUser flag is ignored, so programmatic setProgress calls refilter too.
                // Trace: with radiobutton_four checked (index 3) and the bar moved to 200,
                // setContrast(200) runs and applyFilter(2) is called; with index 0 no setter runs
                // and applyFilter(0) uses the stored values.
                if (binding.getCheckedIndex() == 1) {
                    mPhotoEnhance.setBrightness(i);
                    mode = 1;
                } else if (binding.getCheckedIndex() == 2) {
                    mPhotoEnhance.setSaturation(i);
                    mode = 0;
                } else if (binding.getCheckedIndex() == 3) {
                    mPhotoEnhance.setContrast(i);
                    mode = 2;
                }
                // The result is kept in the field as well as emitted, so saveBitmap writes
                // whatever the last completed run produced.
                bitmap = mPhotoEnhance.applyFilter(mode);
                emitter.onNext(bitmap);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.single())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Bitmap>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull Bitmap bitmap) {
                        // Runs on the main thread, as required for touching the ImageView.
                        binding.ivImgEdit.setImageBitmap(bitmap);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Anything thrown in subscribe, including from applyFilter, ends here and
                        // shows a short toast; the image view keeps its previous bitmap.
                        ToastUtils.showShort("图片处理失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Nothing happens when a drag starts or ends, since each progress step already triggers a
     * filter run.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
