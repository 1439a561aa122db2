/*
 * Lets the user set up a new drawing board in one of three tabs (blank size, texture background,
 * photo) and opens BoardActivity03 with the chosen settings. All three tab fragments live in one
 * container and are switched by hiding and showing them, so each keeps its input while hidden.
 * Each path to the board first copies this activity's own intent extras, then adds its own, and
 * launches through the same result launcher. When the board returns an image path, that path is
 * passed back to this activity's caller and this screen closes.
 */
package com.garmeto.board0326.ui.draw03;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.StringUtils;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.XXPermissionManager;
import com.garmeto.board0326.R;
import com.garmeto.board0326.databinding.Dbl01ActivityCreateCanvas03Binding;
import com.garmeto.board0326.model.BgLayerModel;
import com.garmeto.board0326.model.CanvasSizeModel;
import com.garmeto.board0326.utils.GlideEngine;
import com.garmeto.board0326.utils.VTBDblStringUtils;

import java.util.ArrayList;

public class CreateCanvasActivity03 extends BaseActivity<Dbl01ActivityCreateCanvas03Binding, BasePresenter> {

    public static final int SELECT_GALLERY_IMAGE_CODE = 7;
    public static final int ACTION_REQUEST_EDITIMAGE = 9;
    CanvasSizeTabFragment03 canvasSizeTabFragment03;
    CanvasTextureFragment03 canvasTextureFragment;
    CanvasPhotoFragment03 canvasPhotoFragment;

    /**
     * Handles the board's result: only an OK result whose "image" extra is non-empty is forwarded,
     * under the same key, as this activity's own OK result before finishing; a cancel or an empty
     * path leaves this screen open.
     */
    private ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                String imagePath = result.getData().getStringExtra("image");
                if (!StringUtils.isEmpty(imagePath)) {
                    Intent intent = new Intent();
                    intent.putExtra("image", imagePath);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        }
    });

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.dbl_01_activity_create_canvas_03);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        binding.includeTitleBar.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        binding.includeTitleBar.setTitleRight(getString(R.string.dbl_01_hint_05));
        binding.includeTitleBar.tvBtRight.setTextColor(Color.parseColor("#1A1A1D"));
        binding.includeTitleBar.tvBtRight.setBackgroundResource(R.drawable.dbl_01_shape_btn_create_canvas);

        // Fragments are looked up by tag first because after recreation the fragment manager
        // restores them itself; adding new ones every time would stack duplicates in fl_container.
        canvasSizeTabFragment03 = (CanvasSizeTabFragment03) getSupportFragmentManager().findFragmentByTag("tab_size");
        canvasTextureFragment = (CanvasTextureFragment03) getSupportFragmentManager().findFragmentByTag("tab_texture");
        canvasPhotoFragment = (CanvasPhotoFragment03) getSupportFragmentManager().findFragmentByTag("tab_photo");

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (canvasSizeTabFragment03 == null) {
            canvasSizeTabFragment03 = CanvasSizeTabFragment03.newInstance();
            transaction.add(R.id.fl_container, canvasSizeTabFragment03, "tab_size");
        }
        if (canvasTextureFragment == null) {
            canvasTextureFragment = CanvasTextureFragment03.newInstance();
            transaction.add(R.id.fl_container, canvasTextureFragment, "tab_texture");
        }
        if (canvasPhotoFragment == null) {
            canvasPhotoFragment = CanvasPhotoFragment03.newInstance();
            transaction.add(R.id.fl_container, canvasPhotoFragment, "tab_photo");
        }
        // commitAllowingStateLoss commits even after state has been saved, accepting that the
        // change may then be lost; the show/hide transactions below are queued after this one.
        transaction.commitAllowingStateLoss();

        // The "type" extra picks the starting tab: 1 is texture and 2 is photo, while 0, a missing
        // extra or any other value opens the blank-size tab.
        int type = getIntent().getIntExtra("type", 0);
        if (type == 0) {
            showFragment1();
        } else if (type == 1) {
            showFragment2();
        } else if (type == 2){
            showFragment3();
        } else {
            showFragment1();
        }
    }

    /**
     * Opens the board at the given size; the width and height extras are put after the copied
     * extras, so they replace any same-named values passed in.
     */
    public void newPaint(CanvasSizeModel canvasSizeModel) {
        Intent intent = new Intent(mContext, BoardActivity03.class);
        intent.putExtras(getIntent());
        intent.putExtra("extra_width", canvasSizeModel.getWidth());
        intent.putExtra("extra_height", canvasSizeModel.getHeight());
        launcher.launch(intent);
    }

    /**
     * Asks for storage permissions behind a confirm prompt, then opens a photo picker with GIFs
     * and videos turned off. A picked photo's path goes to the board as extra_image_path, while
     * cancelling the picker or refusing permission does nothing.
     */
    private void selectPicture() {
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(CreateCanvasActivity03.this, true, true,
                "",
                String.format(getString(R.string.dbl_01_hint_26), getString(R.string.dbl_01_hint_27)), true, VTBDblStringUtils.getPersmissionsPrompt(mContext),
                new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean isOk) {
                        if (isOk) {
                            SelectCallback resultCallback = new SelectCallback() {
                                @Override
                                public void onCancel() {
                                }

                                @Override
                                public void onResult(ArrayList<Photo> resultPhotos, boolean isOriginal) {
                                    // setCount(1) limits the pick to one photo, so only the first
                                    // entry is read.
                                    String imagePath = resultPhotos.get(0).path;

                                    Intent intent = new Intent(mContext, BoardActivity03.class);
                                    intent.putExtras(getIntent());
                                    intent.putExtra("extra_image_path", imagePath);
                                    launcher.launch(intent);
                                }
                            };

                            EasyPhotos.createAlbum(CreateCanvasActivity03.this, false, false, GlideEngine.getInstance())
                                    .setFileProviderAuthority(getPackageName() + ".fileProvider").setCount(1)
                                    .setGif(false)
                                    .setVideo(false)
                                    .start(resultCallback);
                        }
                    }
                },
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    @Override
    public void onClickCallback(View view) {
        // Back closes without setting a result, the right title button builds the canvas from all
        // three tabs, and the three tab labels switch tabs.
        if (view.getId() == R.id.iv_left_back) {
            finish();
        } else if (view.getId() == R.id.tv_bt_right) {
            createCanvas();
        } else if (view.getId() == R.id.tv_canvas_blank) {
            showFragment1();
        } else if (view.getId() == R.id.tv_canvas_texture) {
            showFragment2();
        } else if (view.getId() == R.id.tv_canvas_photo) {
            showFragment3();
        }
    }

    /**
     * Each showFragmentN marks its own tab label selected, clears the other two, and shows its
     * fragment while hiding the others; all three fragment fields must already have been set by
     * initView.
     */
    private void showFragment1() {
        binding.tvCanvasBlank.setSelected(true);
        binding.tvCanvasTexture.setSelected(false);
        binding.tvCanvasPhoto.setSelected(false);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.hide(canvasTextureFragment).hide(canvasPhotoFragment);
        transaction.show(canvasSizeTabFragment03);
        transaction.commitAllowingStateLoss();
    }

    private void showFragment2() {
        binding.tvCanvasBlank.setSelected(false);
        binding.tvCanvasTexture.setSelected(true);
        binding.tvCanvasPhoto.setSelected(false);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.hide(canvasSizeTabFragment03).hide(canvasPhotoFragment);
        transaction.show(canvasTextureFragment);
        transaction.commitAllowingStateLoss();
    }

    private void showFragment3() {
        binding.tvCanvasBlank.setSelected(false);
        binding.tvCanvasTexture.setSelected(false);
        binding.tvCanvasPhoto.setSelected(true);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.hide(canvasSizeTabFragment03).hide(canvasTextureFragment);
        transaction.show(canvasPhotoFragment);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Reads the settings from all three tabs, not only the visible one, so a size, texture and
     * photo chosen on different tabs are sent together.
     */
    private void createCanvas() {

        int[] canvasSize = canvasSizeTabFragment03.getCanvasSize();
        BgLayerModel model = canvasTextureFragment.getBgTexture();
        String pathName = canvasPhotoFragment.getPhotoPath();

        // sides set but smaller than 16 px are raised to 16 px
        if (canvasSize[0] > 0 && canvasSize[0] < 16) {
            // Example: a size of {10, 0} becomes {16, 0}; a side of 0 or below is left as it is.
            canvasSize[0] = 16;
        }
        if (canvasSize[1] > 0 && canvasSize[1] < 16) {
            canvasSize[1] = 16;
        }

        Intent intent = new Intent(mContext, BoardActivity03.class);
        intent.putExtras(getIntent());
        intent.putExtra("extra_width", canvasSize[0]);
        intent.putExtra("extra_height", canvasSize[1]);
        // Texture extras are added only when a texture was chosen, and the photo path only when
        // non-empty; otherwise any same keys copied from this activity's intent stay as they were.
        if (model != null) {
            intent.putExtra("extra_board_bg", model.getLayerId());
            intent.putExtra("extra_board_bg_res", model.getBgResId());
        }
        if (!TextUtils.isEmpty(pathName)) {
            intent.putExtra("extra_image_path", pathName);
        }
        launcher.launch(intent);

    }

}
