/*
 * Previews one wallpaper and lets the user save it to the gallery or set it as the system
 * wallpaper. initView shows a preview with Glide and asks the presenter to download the image
 * bytes. The presenter calls back getBitmapSuccess, which decodes the bytes into the bitmap field.
 * Both button handlers read that shared field and show a "download failed" toast while it is still
 * null. Both actions first ask for storage permissions through a confirm prompt.
 */
package com.alravia.edit03.ui.mime.wallpaperDetails;

import android.Manifest;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.alravia.edit03.databinding.ActivityWallpaperDetailsBinding;
import com.alravia.edit03.entitys.WallpaperEntity;
import com.alravia.edit03.utils.VTBStringUtils;
import com.lgzgykc.cmbz.R;
import com.viterbi.basecore.ActivityRegistry;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.utils.XXPermissionManager;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;

import java.io.IOException;
import java.io.InputStream;

public class WallpaperDetailsActivity extends WrapperBaseActivity<ActivityWallpaperDetailsBinding, WallpaperDetailsPresenter> implements WallpaperDetailsView {
    /**
     * Holds the value returned by saveImageToGalleryJPG. It is only checked for emptiness to pick
     * the success or failure toast.
     */
    private String saveFileName;
    /**
     * This stays null until getBitmapSuccess decodes the downloaded bytes. It also stays null if
     * the download fails or the bytes cannot be decoded.
     */
    private Bitmap bitmap;

    /**
     * The entity is passed as a Serializable under "wallpaper". initView reads the same key and
     * casts it back to WallpaperEntity.
     */
    public static void start(Context mContext, WallpaperEntity entity) {
        Intent intent = new Intent(mContext, WallpaperDetailsActivity.class);
        intent.putExtra("wallpaper", entity);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_wallpaper_details);

    }

    @Override
    public void bindEvent() {
        // Clicks from the layout are routed to onClickCallback, which dispatches on the view id.
        binding.setOnClickListener(this::onClickCallback);

    }


    @Override
    public void initView() {
        // The activity must be started through start. Without the extra, entity is null and the
        // getKind call below throws.
        WallpaperEntity entity = (WallpaperEntity) getIntent().getSerializableExtra("wallpaper");
        initToolBar("预览");

        setToolBarBg(null);
        getImageViewLeft().setImageResource(R.mipmap.ic_back_02);
        // Entries of the static-wallpaper kind, which the list screen shows two per row, go to
        // con02. Every other kind goes to con01. The unused container is INVISIBLE, so it still
        // takes up its layout space.
        if ("最新静态壁纸".equals(entity.getKind())) {
            binding.ivDetails02.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The Glide preview is separate from the bitmap download. The preview can be on screen
            // while bitmap is still null, and the buttons then report failure.
            Glide.with(mContext).load(entity.getUrl()).into(binding.ivDetails02);
            binding.con01.setVisibility(View.INVISIBLE);
            binding.con02.setVisibility(View.VISIBLE);
        } else {
            binding.ivDetails.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(mContext).load(entity.getUrl()).into(binding.ivDetails);
            binding.con01.setVisibility(View.VISIBLE);
            binding.con02.setVisibility(View.INVISIBLE);
        }
        // The presenter must be created before the next line uses it to start the download.
        createPresenter(new WallpaperDetailsPresenterImpl(this));
        presenter.loadBitmap(entity.getUrl());
        ActivityRegistry.getInstance().register(this);

    }

    @Override
    public void onClickCallback(View view) {
        // Ids other than the two cases are ignored.
        switch (view.getId()) {
            // The save button asks for read and write storage permissions. Only when all are
            // granted and the bitmap is already decoded is the image written to the gallery.
            case R.id.iv_down:
                //下载
                XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this,
                        true,
                        true,
                        "",
                        "当前功能需要使用存储权限,点击确定获取",
                        true,
                        VTBStringUtils.getPersmissionsPrompt(mContext),
                        new XXPermissionManager.PermissionListener() {
                            @Override
                            public void requestResult(boolean allGranted) {
                                // If any permission is denied, nothing happens and no toast is
                                // shown.
                                if (allGranted) {
                                    if (bitmap != null) {
                                        ActivityRegistry.getInstance().runForActivity(WallpaperDetailsActivity.this,new ActivityRegistry.ActionCallback() {
                                            @Override
                                            public void onAction() {
                                                // The image is saved as JPEG into the "myalbum"
                                                // album. Its file name is the current epoch
                                                // milliseconds plus ".jpg".
                                                saveFileName = VtbFileUtil.saveImageToGalleryJPG(mContext,
                                                        bitmap,
                                                        "myalbum",
                                                        System.currentTimeMillis() + ".jpg",
                                                        true);
                                                // StringUtils.isEmpty treats null as empty, so a
                                                // null return also shows the failure toast.
                                                ToastUtils.showShort(!StringUtils.isEmpty(saveFileName) ? "图片保存成功" : "图片保存失败");
                                            }
                                        });

                                    } else {
                                        ToastUtils.showShort("图片下载失败,请重新打开");
                                    }
                                }

                            }
                        },
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE);
                break;
            // Setting the wallpaper asks the user to confirm in a dialog first. It then runs the
            // same permission prompt before calling setBitmap.
            case R.id.iv_set:
                //设置壁纸
                DialogUtil.showConfirmRreceiptDialog(mContext, "", "点击确定将图片设置为壁纸", new ConfirmDialog.OnDialogClickListener() {
                    @Override
                    public void confirm() {
                        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(
                                mContext,
                                true,
                                true,
                                "",
                                "当前功能需要使用存储权限,点击确定获取",
                                true,
                                VTBStringUtils.getPersmissionsPrompt(mContext),
                                new XXPermissionManager.PermissionListener() {
                                    @Override
                                    public void requestResult(boolean allGranted) {
                                        if (allGranted) {
                                            if (bitmap != null) {
                                                // b stays false when setBitmap throws IOException,
                                                // which selects the failure toast.
                                                boolean b = false;
                                                try {
                                                    WallpaperManager wallpaperManager = (WallpaperManager) mContext.getSystemService(WALLPAPER_SERVICE);
                                                    wallpaperManager.setBitmap(bitmap);
                                                    b = true;
                                                } catch (IOException e) {
                                                    e.printStackTrace();
                                                }
                                                ToastUtils.showShort(b ? "图片设置成功" : "图片设置失败");
                                            } else {
                                                ToastUtils.showShort("图片下载失败,请重新打开");
                                            }
                                        }

                                    }
                                },
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    }

                    // Cancelling closes the flow without asking for permissions.
                    @Override
                    public void cancel() {

                    }
                });

                break;
        }

    }

    /**
     * The presenter calls this on success with the response stream, and on error with null.
     */
    @Override
    public void getBitmapSuccess(InputStream inputStream) {
        if (inputStream != null) {
            try {
                // decodeStream reads the whole stream and returns null for data it cannot decode.
                // In that case bitmap stays null, and both buttons show the download-failed toast.
                this.bitmap = BitmapFactory.decodeStream(inputStream);
            } finally {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } else {
            ToastUtils.showShort("图片下载失败,请重新打开");
        }
    }

    /**
     * This closes the loading dialog that loadBitmap opened through showLoadingDialog.
     */
    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

}
