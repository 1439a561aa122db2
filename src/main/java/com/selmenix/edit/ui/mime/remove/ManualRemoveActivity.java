/*
 * Lets the user paint over an image in mosaic or eraser mode, with undo, redo and an adjustable
 * brush size, and then save the result. paintMode holds the current mode. Its observer pushes the
 * mode into the MosaicView and swaps the enabled and disabled icons. A stack-change callback keeps
 * the undo and redo icons in step with the view's history. Saving needs storage permission and a
 * confirmation. It writes a timestamped PNG to the gallery and returns its path under "image" with
 * RESULT_OK.
 */
package com.selmenix.edit.ui.mime.remove;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.utils.XXPermissionManager;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.selmenix.edit.R;
import com.selmenix.edit.entity.MosaicStep;
import com.braronor.edit0326.util.AppUtils;
import com.braronor.edit0326.util.TimeUtils;
import com.selmenix.edit.databinding.VbpActivityManualRemoveBinding;
import com.selmenix.edit.widget.view.matting.MosaicView;

import java.util.Stack;

public class ManualRemoveActivity extends WrapperBaseActivity<VbpActivityManualRemoveBinding, BasePresenter>
        implements SeekBar.OnSeekBarChangeListener {

    public static final String INTENT_KEY_IMG_PATH = "INTENT_KEY_IMG_PATH";

    /**
     * Starts as MOSAIC. LiveData delivers the current value to a newly active observer, so the
     * icons and view mode are set on launch without an explicit call.
     */
    private MutableLiveData<MosaicView.PaintMode> paintMode = new MutableLiveData<>(MosaicView.PaintMode.MOSAIC);

    @Override
    public void initView() {
        initToolBar(getString(R.string.vbp_title_19));
        showRightImage();
        getRightImageRight().setImageResource(R.mipmap.ic_save_02);

        String imgPath = getIntent().getStringExtra(INTENT_KEY_IMG_PATH);
        Glide.with(mContext).load(imgPath).into(binding.removeView.getSrcImageView());
        // Sets the slider to the view's current brush size, truncated to int. onProgressChanged
        // ignores this change because the bar is not pressed.
        binding.seekBar.setProgress((int) binding.removeView.getMosaicView().getPaintSize());
    }

    @Override
    public void bindEvent() {
        setRightImageOnClickListener();
        binding.icUndo.setOnClickListener(v -> binding.removeView.getMosaicView().undo());
        binding.icRedo.setOnClickListener(v -> binding.removeView.getMosaicView().redo());

        // The view reports both history stacks after each change, so the icons always reflect
        // whether undo and redo are possible.
        binding.removeView.getMosaicView().setOnStackChange((undoStack, redoStack) -> updateIconByStack(undoStack, redoStack));

        paintMode.observe(this, new Observer<MosaicView.PaintMode>() {
            @Override
            public void onChanged(MosaicView.PaintMode paintMode) {
                binding.removeView.getMosaicView().setPaintMode(paintMode);
                updateIconByPaintMode(paintMode);
            }
        });

        // Only the disabled icons get listeners. Tapping the greyed icon of the inactive mode
        // switches to that mode, and the observer then hides that icon.
        binding.icMosaicDisable.setOnClickListener(v -> paintMode.setValue(MosaicView.PaintMode.MOSAIC));
        binding.icEraserDisable.setOnClickListener(v -> paintMode.setValue(MosaicView.PaintMode.ERASER));

        binding.seekBar.setOnSeekBarChangeListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.vbp_activity_manual_remove);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.iv_title_right) {
            // Asks for storage read and write permission behind a prompt. Only once permission is
            // granted does a confirmation dialog appear, and only its confirm button saves.
            XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true, "", String.format(getString(R.string.vbp_hint_14), getString(R.string.vbp_hint_15)), true, AppUtils.getPermissionDescriptions(mContext), new XXPermissionManager.PermissionListener() {
                @Override
                public void requestResult(boolean hasPermission) {
                    if (hasPermission) {
                        DialogUtil.showConfirmRreceiptDialog(mContext, "", getString(R.string.vbp_hint_01), new ConfirmDialog.OnDialogClickListener() {
                            @Override
                            public void confirm() {
                                onSave();
                            }

                            @Override
                            public void cancel() {

                            }
                        });
                    }
                }
            }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    /**
     * Takes the combined result bitmap, hides the mosaic layer and footer, and shows the bitmap in
     * the source view. It then saves a PNG named from the current time and finishes with the
     * returned path.
     */
    private void onSave() {
        Bitmap bitmap = binding.removeView.getRemoveResult();
        binding.removeView.getMosaicView().setVisibility(View.GONE);
        binding.removeView.getSrcImageView().setImageBitmap(bitmap);
        binding.footer.setVisibility(View.GONE);
        String filePath = VtbFileUtil.saveImageToGalleryPNG(mContext, bitmap, "picsave", TimeUtils.currentTime() + ".png", true);

        ToastUtils.showShort(getString(R.string.vbp_toast_03));
        Intent intent = new Intent();
        intent.putExtra("image", filePath);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Each mode shows exactly one icon of each pair. For example, MOSAIC shows icMosaic and
     * icEraserDisable and hides icMosaicDisable and icEraser.
     */
    private void updateIconByPaintMode(MosaicView.PaintMode paintMode) {
        binding.icMosaic.setVisibility(paintMode == MosaicView.PaintMode.MOSAIC ? View.VISIBLE : View.GONE);
        binding.icMosaicDisable.setVisibility(paintMode != MosaicView.PaintMode.MOSAIC ? View.VISIBLE : View.GONE);

        binding.icEraser.setVisibility(paintMode == MosaicView.PaintMode.ERASER ? View.VISIBLE : View.GONE);
        binding.icEraserDisable.setVisibility(paintMode == MosaicView.PaintMode.ERASER ? View.GONE : View.VISIBLE);
    }

    /**
     * An empty stack shows the disabled icon, which has no listener here, so undo or redo cannot
     * be tapped when there is nothing to apply.
     */
    private void updateIconByStack(Stack<MosaicStep> undoStack, Stack<MosaicStep> redoStack) {
        binding.icUndo.setVisibility(undoStack.empty() ? View.GONE : View.VISIBLE);
        binding.icUndoDisable.setVisibility(undoStack.empty() ? View.VISIBLE : View.GONE);

        binding.icRedo.setVisibility(redoStack.empty() ? View.GONE : View.VISIBLE);
        binding.icRedoDisable.setVisibility(redoStack.empty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
        // The isPressed check limits brush changes to the user's own drags, so programmatic
        // setProgress calls such as the one in initView do not resize the brush.
        if (seekBar.isPressed()) {
            binding.removeView.getMosaicView().setPaintSize(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

}
