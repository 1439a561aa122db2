/*
 * Adjusts the brightness, contrast and saturation of one image with a seek bar, then saves the
 * adjusted result. The image path arrives as an intent extra and is decoded into bitmap. That
 * bitmap is wrapped in a PhotoEnhancer that holds the three values. Radio buttons choose which
 * value the seek bar edits by setting the binding's checked index, and each seek bar change writes
 * that value and replaces bitmap with a newly enhanced image. Saving asks for storage permissions,
 * then for confirmation, then writes bitmap to the gallery and returns its path to the caller.
 * initView has to run before any seek bar or radio callback, because those callbacks use
 * mPhotoEnhance.
 */
package com.selmenix.edit.ui.mime.filter;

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
import com.viterbi.common.utils.ImageSaveUtil;
import com.viterbi.common.utils.PermissionManager;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.selmenix.edit.R;
import com.selmenix.edit.utils.PhotoEnhancer;
import com.selmenix.edit.utils.PermissionUtil;
import com.selmenix.edit.utils.FileNameGenerator;
import com.selmenix.edit.databinding.VbpActivityImageBeautyBinding;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class ImageBeautyActivity extends WrapperBaseActivity<VbpActivityImageBeautyBinding, BasePresenter> implements CompoundButton.OnCheckedChangeListener, SeekBar.OnSeekBarChangeListener {

    /**
     * Extra key under which goImageBeautyActivity passes the image path and initView reads it
     * back.
     */
    public static final String INTENT_KEY_IMG_PATH = "INTENT_KEY_IMG_PATH";

    /**
     * Starting value for all three adjustments and for the seek bar, so the slider and the
     * enhancer agree when the screen opens.
     */
    public final int DEFAULT_PROGRESS = 127;

    private String mImgPath;

    /**
     * Holds the decoded source at first. Each seek bar change replaces it with the latest enhanced
     * image, so saveBitmap writes whatever was last shown.
     */
    private Bitmap bitmap;

    /**
     * Keeps the three current adjustment values while the user switches radio buttons, so each
     * value survives being left and picked again.
     */
    private PhotoEnhancer mPhotoEnhance;

    public static void goImageBeautyActivity(Context mContext, String path) {
        Intent intent = new Intent(mContext, ImageBeautyActivity.class);
        intent.putExtra(INTENT_KEY_IMG_PATH, path);
        mContext.startActivity(intent);
    }

    @Override
    public void initView() {
        initToolBar(getString(R.string.vbp_title_04));
        showRightImage();
        getRightImageRight().setImageResource(R.mipmap.ic_save_02);

        mImgPath = getIntent().getStringExtra(INTENT_KEY_IMG_PATH);

        // The enhancer built below takes this bitmap, so it has to be decoded first.
        bitmap = ImageUtils.getBitmap(mImgPath);

        binding.setOnClickListener(this::onClickCallback);
        binding.setOnCheckedChangeListener(this::onCheckedChanged);
        binding.seekbar.setOnSeekBarChangeListener(this);

        mPhotoEnhance = new PhotoEnhancer(bitmap);

        // All three values start at DEFAULT_PROGRESS, so the first slider move changes only the
        // chosen value.
        mPhotoEnhance.setBrightness(DEFAULT_PROGRESS);
        mPhotoEnhance.setContrast(DEFAULT_PROGRESS);
        mPhotoEnhance.setSaturation(DEFAULT_PROGRESS);

        // Index 1 selects brightness in onProgressChanged. With it and radiobuttonTwo set, the
        // slider edits brightness from the start and matches the progress of 127 set next.
        binding.setCheckedIndex(1);
        binding.radiobuttonTwo.setChecked(true);
        binding.seekbar.setProgress(DEFAULT_PROGRESS);
        binding.ivImgEdit.setImageBitmap(bitmap);
    }

    @Override
    public void bindEvent() {
        setRightImageOnClickListener();
    }

    private void saveBitmap() {
        // The confirm dialog appears only when every storage permission is granted. A denial ends
        // here and nothing is saved.
        PermissionManager.requestPermissions(this, true, true, "", String.format(getString(R.string.vbp_hint_14), getString(R.string.vbp_hint_15)), true, PermissionUtil.checkPermissions(mContext), new PermissionManager.PermissionCallback() {
            @Override
            public void onResult(boolean isAllGranted) {
                if (isAllGranted) {
                    DialogUtil.showConfirmDialog(mContext, "", getString(R.string.vbp_hint_01), new ConfirmDialog.OnDialogClickListener() {

                        @Override
                        public void cancel() {

                        }

                        @Override
                        public void confirm() {
                            // Saves the bitmap field, which is the latest enhanced result once the
                            // slider has moved, as a JPEG with a generated name. It then returns
                            // the path under "image" with RESULT_OK and closes.
                            String imgPath = ImageSaveUtil.saveBitmap(mContext, bitmap, "dearxy", FileNameGenerator.generate() + ".jpg", true);

                            ToastUtils.showShort(getString(R.string.vbp_toast_03));
                            Intent intent = new Intent();
                            intent.putExtra("image", imgPath);
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    });
                }
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Each progress change starts its own job. Enhancement runs on the single scheduler, one
        // job at a time and in order, so dragging does not block the UI thread, and the result is
        // shown on the main thread where views may be touched.
        io.reactivex.rxjava3.core.Observable.create(new ObservableOnSubscribe<Bitmap>() {
                    @Override
                    public void subscribe(@NonNull ObservableEmitter<Bitmap> emitter) throws Throwable {
                        // Maps the checked index to a setter and an enhancement mode: 1 is
                        // brightness with mode 1, 2 is contrast with mode 0, and 3 is saturation
                        // with mode 2. Index 0, set by radiobutton_one, changes no value but still
                        // enhances with mode 0.
                        int optional = 0;
                        if (binding.getCheckedIndex() == 1) {  //亮度
                            mPhotoEnhance.setBrightness(progress);
                            optional = 1;
                        } else if (binding.getCheckedIndex() == 2) {  //对比度
                            mPhotoEnhance.setContrast(progress);
                            optional = 0;
                        } else if (binding.getCheckedIndex() == 3) {  //饱和度
                            mPhotoEnhance.setSaturation(progress);
                            optional = 2;
                        }

                        // Overwrites the shared bitmap field, so a later save picks up this
                        // result.
                        bitmap = mPhotoEnhance.applyEnhancement(optional);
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
                        // This parameter hides the field but is the same image just stored in it.
                        binding.ivImgEdit.setImageBitmap(bitmap);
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
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onClickCallback(View view) {
        // Only the title's right icon is handled here, and it starts the save flow.
        int id = view.getId();
        if (id == com.selmenix.edit.R.id.iv_title_right) {
            saveBitmap();
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Uncheck events are ignored, so only the newly checked button acts.
        if (isChecked) {
            if (buttonView.getId() == com.selmenix.edit.R.id.radiobutton_one) {
                // Index 0 matches no setter branch in onProgressChanged, so moving the slider
                // changes none of the three values.
                binding.setCheckedIndex(0);
            } else if (buttonView.getId() == com.selmenix.edit.R.id.radiobutton_two) {
                binding.setCheckedIndex(1);
                // Moves the slider to the stored value for this adjustment, so a brightness of
                // 127.0 becomes progress 127. If that differs from the current progress,
                // onProgressChanged runs and re-renders with it.
                float brightness = mPhotoEnhance.getBrightness();
                binding.seekbar.setProgress((int) brightness);
            } else if (buttonView.getId() == com.selmenix.edit.R.id.radiobutton_three) {
                binding.setCheckedIndex(2);
                float contrast = mPhotoEnhance.getContrast();
                binding.seekbar.setProgress((int) contrast);
            } else if (buttonView.getId() == com.selmenix.edit.R.id.radiobutton_four) {
                binding.setCheckedIndex(3);
                float saturation = mPhotoEnhance.getSaturation();
                binding.seekbar.setProgress((int) saturation);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the layout right after super.onCreate, so binding exists for the view setup.
        setDataBindingLayout(com.selmenix.edit.R.layout.vbp_activity_image_beauty);
    }
}
