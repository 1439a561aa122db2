/*
 * Lets the user pick photos from the device and opens one of four image-editing screens with them.
 * A click goes through onClickCallback to start, which asks for storage permission and then opens
 * the EasyPhotos album limited to a set number of photos. The SelectCallback for that button
 * builds an Intent from the chosen photo paths and launches it through one of two result
 * launchers. Both launchers only log the path the editor sends back. initView and onResume
 * register the fragment's container and page type with ActivityRegistry.
 */
package com.alravia.edit03.ui.mime.main.fra;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.blankj.utilcode.util.StringUtils;
import com.alravia.edit03.databinding.FraMainThreeBinding;
import com.alravia.edit03.utils.VTBStringUtils;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.lgzgykc.cmbz.R;
import com.viterbi.basecore.ActivityRegistry;
import com.viterbi.basecore.PageType;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.utils.VtbLogUtil;
import com.viterbi.common.utils.XXPermissionManager;
import com.garmeto.board0326.ui.draw02.BoardActivity02;
import com.braronor.edit0326.util.GlideImageLoader;
import com.braronor.edit0326.util.TimeUtils;
import com.braronor.edit0326.ui.mime.filter.ImageBeautyActivity;
import com.braronor.edit0326.ui.mime.puzzle.LongBitmapActivity;
import com.xinlan.imageeditlibrary.editimage.EditImageActivity;

import java.util.ArrayList;

public class ThreeMainFragment extends BaseFragment<FraMainThreeBinding, BasePresenter> {
    public static ThreeMainFragment newInstance() {
        return new ThreeMainFragment();
    }


    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_three;
    }

    @Override
    public void bindEvent() {
        // The layout binding sends every bound view's clicks to onClickCallback, so the ids in its
        // switch must match the views wired in the layout.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        // Runs after the view is inflated so that binding.container exists when ActivityRegistry
        // attaches to it.
        ActivityRegistry.getInstance().attachToContainer(getActivity(), binding.container);

    }

    /**
     * 编辑照片
     */
    private ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            // The path is logged only when the editor returns RESULT_OK, a non-null Intent and a
            // non-empty "extra_output" extra; cancel and empty results are silently ignored.
            if (result.getResultCode() == Activity.RESULT_OK) {
                if (result.getData() != null) {
                    String path = result.getData().getStringExtra("extra_output");
                    if (!StringUtils.isEmpty(path)) {
                        VtbLogUtil.e("----------------------", "存储路径" + path);
                    }
                }
            }
        }
    });

    /**
     * Registered in a field initializer so registration happens while the fragment is constructed,
     * as the Activity Result API requires; it handles the results of the iv_04, iv_05 and iv_06
     * screens, which all return their path under "image".
     */
    private ActivityResultLauncher launcher04 = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == Activity.RESULT_OK) {
                if (result.getData() != null) {
                    String path = result.getData().getStringExtra("image");
                    if (!StringUtils.isEmpty(path)) {
                        VtbLogUtil.e("----------------------", "存储路径" + path);
                    }
                }
            }
        }
    });

    @Override
    public void onClickCallback(View v) {
        // Ids not listed here fall through and do nothing.
        switch (v.getId()) {
            case R.id.iv_01:
                // A limit of 1 makes the album single-select, so only the first photo is used. The
                // output path is the base directory for the file_name string, then "/", the
                // current time from TimeUtils and ".jpg", giving a form like <base>/<time>.jpg.
                start(1, new SelectCallback() {
                    @Override
                    public void onResult(ArrayList<Photo> resultPhotos, boolean isOriginal) {
                        // An empty or null selection launches nothing; every branch below applies
                        // the same guard.
                        if (resultPhotos != null && resultPhotos.size() > 0) {
                            Intent intent = new Intent(mContext, EditImageActivity.class);
                            intent.putExtra("file_path", resultPhotos.get(0).path);
                            intent.putExtra("extra_output", VtbFileUtil.getBaseFilePath(mContext, getString(R.string.file_name)) + "/" + TimeUtils.currentTime() + ".jpg");
                            // This goes through launcher rather than launcher04 because
                            // EditImageActivity's result is read under "extra_output".
                            launcher.launch(intent);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                break;
            case R.id.iv_04:
                // Up to 9 photos can be picked for the long stitched image.
                start(9, new SelectCallback() {
                    @Override
                    public void onResult(ArrayList<Photo> resultPhotos, boolean isOriginal) {
                        if (resultPhotos != null && resultPhotos.size() > 0) {
                            ArrayList<String> paths = new ArrayList<>();
                            // Paths are copied in selection order, so the stitched image follows
                            // the order in which the user picked the photos.
                            for (int i = 0; i < resultPhotos.size(); i++) {
                                paths.add(resultPhotos.get(i).path);
                            }

                            Intent intent = new Intent(mContext, LongBitmapActivity.class);
                            intent.putStringArrayListExtra("pathList", paths);
                            launcher04.launch(intent);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                break;
            case R.id.iv_05:
                start(1, new SelectCallback() {
                    @Override
                    public void onResult(ArrayList<Photo> resultPhotos, boolean isOriginal) {
                        if (resultPhotos != null && resultPhotos.size() > 0) {
                            String path = resultPhotos.get(0).path;
                            // The drawing board gets the single chosen path under
                            // "extra_image_path".
                            Intent intent = new Intent(mContext, BoardActivity02.class);
                            intent.putExtra("extra_image_path", path);
                            launcher04.launch(intent);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                break;
            case R.id.iv_06://美颜
                start(1, new SelectCallback() {
                    @Override
                    public void onResult(ArrayList<Photo> resultPhotos, boolean isOriginal) {
                        if (resultPhotos != null && resultPhotos.size() > 0) {
                            Intent intent = new Intent(mContext, ImageBeautyActivity.class);
                            // The beauty filter screen reads the photo path from
                            // "INTENT_KEY_IMG_PATH".
                            intent.putExtra("INTENT_KEY_IMG_PATH", resultPhotos.get(0).path);
                            launcher04.launch(intent);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                break;
        }
    }

    /**
     * maxCount is passed straight to setCount. If permission is denied the album never opens and
     * resultCallback is never called, neither onResult nor onCancel.
     */
    private void start(int maxCount, SelectCallback resultCallback) {
        // The prompt requests both read and write external storage, and the listener's result is
        // the only thing that decides whether the picker opens.
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true, "",
                "当前功能需要使用存储权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean isResult) {
                        if (isResult) {
                            EasyPhotos.createAlbum(mContext, false, true, GlideImageLoader.getInstance())
                                    .setCount(maxCount)
                                    .start(resultCallback);
                        }
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports on every resume, not only the first, so the registry sees this page again
        // whenever the user returns to it.
        ActivityRegistry.getInstance().notifyResume(getActivity(), PageType.MAIN_THREE);
    }
}
