/*
 * Lets the user confirm and save the head portrait built in the fragment hosted at R.id.fragment1,
 * then hands the saved file's path back to the caller. The toolbar's right image works as a save
 * button: a tap opens a confirmation dialog, and only confirm reaches saveBitmap, which writes the
 * picture and ends the activity with RESULT_OK.
 */
package com.selmenix.edit.ui.mime.head;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.FileUtil;
import com.viterbi.common.utils.ToastUtil;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.vlibrary.sticker.utils.STimeUtils;
import com.selmenix.edit.R;
import com.selmenix.edit.databinding.VbpActivityHeadPortraitProductionBinding;

public class HeadPortraitProductionActivity extends WrapperBaseActivity<VbpActivityHeadPortraitProductionBinding, BasePresenter> {

    @Override
    public void bindEvent() {
        setRightImageOnClickListener();
    }

    @Override
    public void initView() {
        initToolBar(getString(R.string.vbp_title_07));
        getRightImageRight().setImageResource(R.mipmap.ic_save_02);
        showRightImage();
    }

    @Override
    public void onClickCallback(View view) {
        // Only the toolbar's right image is handled, and cancel in the dialog leaves everything as
        // it was.
        if (view.getId() == R.id.iv_title_right) {
            DialogUtil.showConfirmDialog(mContext, "", getString(R.string.vbp_hint_01), new ConfirmDialog.OnDialogClickListener() {
                @Override
                public void confirm() {
                    saveBitmap();
                }

                @Override
                public void cancel() {

                }
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.vbp_activity_head_portrait_production);
    }

    private void saveBitmap() {
        // The container at R.id.fragment1 must hold a HeadMakeFragment, or this cast throws
        // ClassCastException.
        Bitmap bitmap = ((HeadMakeFragment) getSupportFragmentManager().findFragmentById(R.id.fragment1)).getPicture();
        if (bitmap != null) {
            // The file is stored under the folder argument dearxy. Its name is the current time
            // from STimeUtils with a .jpg extension.
            String path = FileUtil.saveBitmap(mContext, bitmap, "dearxy", STimeUtils.currentDateParserLong() + ".jpg", true);
            // A null bitmap or an empty returned path skips the toast and the result, so the
            // activity stays open.
            if (!StringUtils.isEmpty(path)) {
                ToastUtil.show(mContext, getString(R.string.vbp_toast_03));
                Intent intent = new Intent();
                // The caller reads the saved file's path from the image extra.
                intent.putExtra("image", path);
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }
}
