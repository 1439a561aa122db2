/*
 * Lets the user start a drawing in one of four ways: a preset size from the list, a custom or
 * pixel size from two editor screens, or a photo from the album. Each way opens BoardActivity. Two
 * result launchers chain the screens: launcher02 takes a width and height back from an editor and
 * starts the board, and launcher takes the board's saved path. A saved path is passed back to this
 * activity's caller under "image" and this screen closes, so a finished drawing ends the whole
 * chain.
 */
package com.garmeto.board0326.ui.draw01;

import android.app.Activity;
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
import com.huantansheng.easyphotos.EasyPhotos;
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

public class CreateCanvasActivity extends BaseActivity<Dbl01ActivityCreateCanvasBinding, BasePresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.dbl_01_activity_create_canvas);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        binding.includeTitleBar.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        binding.rv.setLayoutManager(new LinearLayoutManager(this));

        int padding = ConvertUtils.dp2px(10);
        int paddingBs = ConvertUtils.dp2px(29);
        binding.rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // The item at adapter position 5 gets 29 dp of space below it; every other item
                // gets 10 dp.
                if (parent.getChildAdapterPosition(view) == 5) {
                    outRect.bottom = paddingBs;
                } else {
                    outRect.bottom = padding;
                }
            }
        });
        // The list holds the preset sizes from CanvasSizeModel; tapping a row opens the board at
        // that size.
        CanvasSizeAdapter adapter = new CanvasSizeAdapter(this, CanvasSizeModel.getSizeList(mContext), R.layout.dbl_01_item_canvas_szie);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<CanvasSizeModel>() {

            @Override
            public void onItemClick(View view, int position, CanvasSizeModel entity) {
                newPaint(entity);
            }
        });
        binding.rv.setAdapter(adapter);
    }

    /**
     * Passes the size as "extra_width" and "extra_height", the keys BoardFragment reads to scale
     * the board.
     */
    public void newPaint(CanvasSizeModel entity) {
        Intent intent = new Intent(mContext, BoardActivity.class);
        intent.putExtra("extra_width",entity.getWidth());
        intent.putExtra("extra_height",entity.getHeight());
        // Goes through launcher so that a saved drawing is forwarded to this screen's caller.
        launcher.launch(intent);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.iv_left_back) {
            finish();
        }
        else if (v.getId() == R.id.tv_add_canvas) {
            // Both editor screens return through launcher02, which expects a width and height in
            // their result.
            Intent intent = new Intent(mContext, EditCanvasSizeActivity.class);
            launcher02.launch(intent);
        }
        else if (v.getId() == R.id.tv_px_canvas) {
            Intent intent = new Intent(mContext, PxCanvasActivity.class);
            launcher02.launch(intent);
        }
        else if (v.getId() == R.id.tv_photo_canvas) {
            selectPicture();
        }
    }

    /**
     * Asks for storage permission first. The album opens only when permission is granted, and a
     * denial does nothing.
     */
    private void selectPicture() {
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(
                this, true,
                true,
                "",
                String.format(getString(R.string.dbl_01_hint_26), getString(R.string.dbl_01_hint_27)),
                true,
                VTBDblStringUtils.getPersmissionsPrompt(mContext),
                new XXPermissionManager.PermissionListener() {

                    @Override
                    public void requestResult(boolean granted) {
                        if (granted) {
                            // The album allows a single pick, and only the first returned photo's
                            // path is used.
                            EasyPhotos.createAlbum(mContext, false, true, GlideEngine.getInstance())
                                    .setCount(1)
                                    .start(new SelectCallback() {
                                        @Override
                                        public void onResult(ArrayList<Photo> resultPhotos, boolean isOriginal) {
                                            if (resultPhotos != null && resultPhotos.size() > 0) {
                                                String path = resultPhotos.get(0).path;
                                                Intent intent = new Intent(mContext, BoardActivity.class);
                                                // BoardFragment loads this path as an image layer
                                                // only if the file exists.
                                                intent.putExtra("extra_image_path", path);
                                                launcher.launch(intent);
                                            }
                                        }

                                        @Override
                                        public void onCancel() {

                                        }
                                    });
                        }
                    }
                }, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    /**
     * Registered in a field initializer, so registration happens while the activity is
     * constructed, before it starts, as the Activity Result API requires.
     */
    private ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                // Reads the key BoardActivity sets. An empty or missing path, a cancel, or a
                // non-OK result leaves this screen open.
                String stringExtra = result.getData().getStringExtra("savePath");
                if (!StringUtils.isEmpty(stringExtra)) {

                    Intent intent = new Intent();
                    // The path is sent on under "image", a different key from the one it arrived
                    // under.
                    intent.putExtra("image", stringExtra);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }

        }
    });
    private ActivityResultLauncher launcher02 = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                // Missing extras default to -1, so a result without a size fails the check below
                // and nothing opens. A returned 800 x 600 opens the board at 800 x 600.
                int width = result.getData().getIntExtra("extra_width", -1);
                int height = result.getData().getIntExtra("extra_height", -1);
                if (width > 0 && height > 0) {
                    Intent intent = new Intent(mContext, BoardActivity.class);
                    intent.putExtra("extra_width", width);
                    intent.putExtra("extra_height", height);
                    // The board is launched through launcher, not launcher02, so its saved path
                    // takes the same route as a preset size.
                    launcher.launch(intent);
                }
            }

        }
    });
}
