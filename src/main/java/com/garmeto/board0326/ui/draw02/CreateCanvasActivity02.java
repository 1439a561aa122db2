/*
 * Shows preset canvas sizes plus three other ways to start a drawing: a custom size screen, a
 * pixel size screen and a photo picked from the album. Every route ends by opening BoardActivity02
 * through launcher. When the board returns RESULT_OK with a non-empty "image" extra, this screen
 * passes that path on as its own result and closes. The two custom size screens are started
 * through launcher02. Its callback turns their returned size and background into a board launch.
 * Extras from this activity's own intent are copied into every outgoing intent, so values supplied
 * by the caller reach the board.
 */
package com.garmeto.board0326.ui.draw02;

import android.Manifest;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.StringUtils;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.utils.XXPermissionManager;
import com.garmeto.board0326.R;
import com.garmeto.board0326.adapter.CanvasSizeAdapter;
import com.garmeto.board0326.databinding.Dbl01ActivityCreateCanvasBinding;
import com.garmeto.board0326.model.CanvasSizeModel;
import com.garmeto.board0326.utils.GlideEngine;
import com.garmeto.board0326.utils.VTBDblStringUtils;

import java.util.ArrayList;

public class CreateCanvasActivity02 extends BaseActivity <Dbl01ActivityCreateCanvasBinding, BasePresenter> {

    /**
     * Receives the board's result. Only RESULT_OK with data holding a non-empty "image" string is
     * forwarded to the caller. A cancel, missing data or an empty path leaves this screen open so
     * the user can pick again.
     */
    private ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                        String imagePath = result.getData().getStringExtra("image");
                        if (!StringUtils .isEmpty(imagePath)) {
                            Intent intent = new Intent();
                            intent.putExtra("image",imagePath);
                            setResult(RESULT_OK,intent);
                            finish();
                        }
                    }
                }
            });
    /**
     * Receives results from EditCanvasSizeActivity02 or PxCanvasActivity02 and chains straight
     * into the board. Any missing extra reads as -1.
     */
    private ActivityResultLauncher launcher02 = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                        int width = result.getData().getIntExtra("extra_width", -1);
                        int height = result.getData().getIntExtra("extra_height", -1);
                        int bgColor = result.getData().getIntExtra("extra_board_bg", -1);
                        int bgResId = result.getData().getIntExtra("extra_board_bg_res", -1);
                        Intent intent = new Intent(mContext, BoardActivity02.class);
                        // All returned extras are copied first, which already includes the caller
                        // extras those screens echoed back. The putExtra calls below then
                        // overwrite single keys.
                        intent.putExtras(result.getData().getExtras());
                        // Size keys are written again only when both values are positive. If the
                        // user left a field empty, the child returned no size, both values read as
                        // -1, and the board receives no size from this step.
                        if (width > 0 && height > 0){
                            intent.putExtra("extra_width",width);
                            intent.putExtra("extra_height",height);
                        }
                        // The background keys are always written. They are -1 when the child did
                        // not return them, e.g. bgColor = -1 if "extra_board_bg" is absent.
                        intent.putExtra("extra_board_bg", bgColor);
                        intent.putExtra("extra_board_bg_res", bgResId);
                        // Started through launcher rather than launcher02, so the finished image
                        // travels back up to this screen's caller.
                        launcher.launch(intent);
                    }
                }
            });
    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        binding.includeTitleBar.setOnClickListener(this::onClickCallback);
    }
    public static final int SELECT_GALLERY_IMAGE_CODE = 7;
    public static final int ACTION_REQUEST_EDITIMAGE = 9;

    @Override
    public void initView() {
        RecyclerView rv = binding.rv;
        rv.setLayoutManager(new LinearLayoutManager(this));
        // Item spacing is given in dp and converted to pixels, so the gaps keep the same physical
        // size on any screen density.
        final int dividerHeight = ConvertUtils.dp2px(10);
        final int dividerHeight2 = ConvertUtils.dp2px(29);
        rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // 第6项下方留出更大的间距
                if (parent.getChildAdapterPosition(view) == 5) {
                    outRect.bottom = dividerHeight2;
                } else {
                    outRect.bottom = dividerHeight;
                }

            }
        });
        // Each row holds a preset width and height from CanvasSizeModel.getSizeList. A tap goes to
        // newPaint with that row's model.
        BaseRecylerAdapter adapter = new CanvasSizeAdapter(this, CanvasSizeModel.getSizeList(mContext), R.layout.dbl_01_item_canvas_szie);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<CanvasSizeModel>() {
            @Override
            public void onItemClick(View itemView, int position, CanvasSizeModel data) {
                newPaint(data);
            }
        });
        rv.setAdapter(adapter);
    }
    /**
     * Builds the board intent from a preset row. The model's width and height are put after the
     * caller's extras, so they replace any "extra_width" or "extra_height" the caller passed in.
     */
    public void newPaint(CanvasSizeModel model) {
        //跳转绘画板
        Intent intent = new Intent(mContext, BoardActivity02.class);
        intent.putExtras(getIntent());
        intent.putExtra("extra_width", model.getWidth());
        intent.putExtra("extra_height", model.getHeight());
        // The board's "image" result goes back to this screen's caller through launcher.
        launcher.launch(intent);
    }
    /**
     * Dispatches taps from the binding and the title bar. Both custom size screens use launcher02,
     * so their confirmed values become a board launch instead of closing this screen.
     */
    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.iv_left_back) {
            finish();
        } else if (v.getId() == R.id.tv_add_canvas){
            //自定义创建画板
            Intent intent = new Intent(mContext, EditCanvasSizeActivity02.class);
            intent.putExtras(getIntent());
            launcher02.launch(intent);
        } else if (v.getId() == R.id.tv_px_canvas){
            //自定义尺寸创建画板
            Intent intent = new Intent(mContext, PxCanvasActivity02.class);
            intent.putExtras(getIntent());
            launcher02.launch(intent);
        } else if (v.getId() == R.id.tv_photo_canvas){
            selectPicture();
        }
    }
    /**
     * Asks for storage read and write permission behind a confirmation prompt. The album opens
     * only when access is granted; a refusal leaves the screen unchanged.
     */
    private void selectPicture() {
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true, "",
                String.format(getString(R.string.dbl_01_hint_26), getString(R.string.dbl_01_hint_27)), true, VTBDblStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean isAccess) {
                        if (isAccess) {
                            SelectCallback photoCallback = new SelectCallback() {
                                @Override
                                public void onResult(ArrayList<Photo> resultPhotos, boolean isOriginal) {
                                    // setCount(1) limits the pick to one photo, so index 0 is the
                                    // chosen image. Its path goes to the board as
                                    // "extra_image_path" in place of a size.
                                    String imagePath = resultPhotos.get(0).path;
                                    Intent intent = new Intent(mContext, BoardActivity02.class);
                                    intent.putExtras(getIntent());
                                    intent.putExtra("extra_image_path", imagePath);
                                    launcher.launch(intent);
                                }

                                // Cancelling the album does nothing, and the user stays on the
                                // size list.
                                @Override
                                public void onCancel() {

                                }
                            };
                            SelectCallback callback = photoCallback;
                            com.huantansheng.easyphotos.Builder.AlbumBuilder main = com.huantansheng.easyphotos.EasyPhotos.createAlbum(mContext, false, false, GlideEngine.getInstance());
                            // The album is limited to one still image: GIFs and videos are
                            // excluded.
                            com.huantansheng.easyphotos.Builder.AlbumBuilder select = main
                                    .setFileProviderAuthority(getPackageName() + ".fileProvider")// 适配Android 7.0文件权限，需要配置FileProvider
                                    .setCount(1)
                                    .setGif(false)
                                    .setVideo(false);
                            select.start(callback);
                        }
                    }
                },
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.dbl_01_activity_create_canvas);
    }
}
