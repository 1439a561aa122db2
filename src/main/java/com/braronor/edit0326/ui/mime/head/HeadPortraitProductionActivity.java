/*
 * Hosts the avatar-making screen, with a toolbar showing back and save icons and a fragment in
 * R.id.fragment1 that renders the picture. Tapping save opens a confirm dialog. Confirming goes
 * through ActivityRegistry.runChecked, and only when that check passes is the fragment's bitmap
 * written to the gallery and its path returned to the caller. The activity registers itself with
 * ActivityRegistry in initView, before any save can be confirmed.
 */
package com.braronor.edit0326.ui.mime.head;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.viterbi.basecore.ActivityRegistry;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.telnotor.sticker0326.utils.STimeUtils;
import com.braronor.edit0326.R;
import com.braronor.edit0326.databinding.VbpActivityHeadPortraitProductionBinding;

//头像制作
public class HeadPortraitProductionActivity extends WrapperBaseActivity<VbpActivityHeadPortraitProductionBinding, BasePresenter> {


    /**
     * 保存
     */
    private void saveBitmap(){
        // The layout's fragment1 must be a HeadMakeFragment, or this cast fails.
        Bitmap stickerBitmap = ((HeadMakeFragment) getSupportFragmentManager().findFragmentById(R.id.fragment1)).getPicture();
        // With no bitmap, or with an empty saved path below, no toast is shown and the screen
        // stays open.
        if (stickerBitmap!=null){
            // The file name is the current time as a long from STimeUtils plus ".jpg", so each
            // save gets a time-based name.
            String localImage = VtbFileUtil.saveImageToGalleryJPG(mContext, stickerBitmap,"dearxy",STimeUtils.currentDateParserLong()+".jpg", true);
           if(!StringUtils.isEmpty(localImage)){
               ToastUtils.showToastOnUiThread(mContext,getString(R.string.vbp_toast_03));
               // The caller reads the saved path from the "image" extra of the RESULT_OK intent.
               Intent intent  = new Intent();
               intent.putExtra("image",localImage);
               setResult(RESULT_OK,intent);
               finish();
           }
        }
    }

    @Override
    public void bindEvent() {
        setRightImageOnClickListener();
    }

    @Override
    public void initView() {
        initToolBar(getString(R.string.vbp_title_07));
        setToolBarBg(null);
        getImageViewLeft().setImageResource(R.mipmap.ic_back_02);
        getRightImageRight().setImageResource(R.mipmap.ic_save_02);
        showRightImage();
        ActivityRegistry.getInstance().register(this);
    }

    @Override
    public void onClickCallback(View view) {
        int viewId = view.getId();
        if(viewId == R.id.iv_title_right){
            String title = "";
            String content = getString(R.string.vbp_hint_01);
            // The dialog has an empty title, and its cancel callback does nothing here, so no save
            // happens.
            DialogUtil.showConfirmRreceiptDialog(mContext, title, content, new ConfirmDialog.OnDialogClickListener() {
                @Override
                public void confirm() {
                    ActivityRegistry.getInstance().runChecked(HeadPortraitProductionActivity.this, new ActivityRegistry.Callback() {
                        @Override
                        public void onPassed() {
                            saveBitmap();
                        }
                    });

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
}
