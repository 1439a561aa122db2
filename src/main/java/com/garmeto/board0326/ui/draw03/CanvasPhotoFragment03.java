/*
 * Lets the user pick one image from the device album as a canvas background and shows it with its
 * pixel size. A tap on fl_canvas_photo asks for storage permissions. On a grant, selectPicture
 * asks again and then opens the EasyPhotos album, limited to a single still image. The chosen path
 * goes to setImagePath, which stores it in photoPath, previews it and replaces the "add photo"
 * hint with the size label. Other screens read the choice through getPhotoPath.
 */
package com.garmeto.board0326.ui.draw03;

import android.net.Uri;
import android.view.View;

import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.XXPermissionManager;
import com.garmeto.board0326.R;
import com.garmeto.board0326.databinding.Dbl01FragmentCanvasPhoto03Binding;
import com.garmeto.board0326.utils.BitmapUtils;
import com.garmeto.board0326.utils.GlideEngine;
import com.garmeto.board0326.utils.VTBDblStringUtils;

import java.text.MessageFormat;
import java.util.ArrayList;

public class CanvasPhotoFragment03 extends BaseFragment<Dbl01FragmentCanvasPhoto03Binding, BasePresenter> {

    private String photoPath;

    public static CanvasPhotoFragment03 newInstance() {
        CanvasPhotoFragment03 fragment = new CanvasPhotoFragment03();
        return fragment;
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.dbl_01_fragment_canvas_photo_03;
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {

    }

    /**
     * Returns null until a photo has been picked, and after that the path of the most recent pick.
     */
    public String getPhotoPath() {
        return photoPath;
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.fl_canvas_photo) {
            // The picker runs only when the permission callback reports a grant. On denial nothing
            // happens and photoPath is left as it was.
            XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true, "", String.format(getString(R.string.dbl_01_hint_26), getString(R.string.dbl_01_hint_27)), true, VTBDblStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                @Override
                public void requestResult(boolean isGranted) {
                    if (isGranted) {
                        // 选择图片
                        selectPicture();
                    }
                }
            }, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        }
    }

    private void selectPicture() {
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true, "", String.format(getString(R.string.dbl_01_hint_26), getString(R.string.dbl_01_hint_27)), true, VTBDblStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
            @Override
            public void requestResult(boolean isGranted) {
                if (isGranted) {
                    // setCount(1) limits the album to one photo, and gif and video are turned off.
                    // The file provider authority is built from the package name plus
                    // ".fileProvider".
                    EasyPhotos.createAlbum(CanvasPhotoFragment03.this.requireActivity(), false, false, GlideEngine.getInstance()).setFileProviderAuthority(requireContext().getPackageName() + ".fileProvider").setCount(1).setGif(false).setVideo(false).start(new SelectCallback() {
                        @Override
                        public void onResult(ArrayList<Photo> resultPhotos, boolean isOriginal) {
                            // Takes the first entry, relying on the count limit of one. The local
                            // name shadows the field, which setImagePath then assigns. Cancelling
                            // changes nothing.
                            String photoPath = resultPhotos.get(0).path;
                            setImagePath(photoPath);
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                }
            }
        }, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    private void setImagePath(String path) {
        photoPath = path;
        binding.ivCanvasPhoto.setImageURI(Uri.parse(photoPath));
        int width_height[] = BitmapUtils.getImageWidthHeight(photoPath);
        // MessageFormat formats the two numbers with the locale's grouping, so a 1920 by 1080
        // image shows as "1,920 x 1,080 px" in an English locale.
        binding.tvPhotoSize.setText(MessageFormat.format("{0} x {1} px", width_height[0], width_height[1]));
        binding.tvPhotoSize.setVisibility(View.VISIBLE);
        binding.tvAddPhoto.setVisibility(View.GONE);
    }
}
