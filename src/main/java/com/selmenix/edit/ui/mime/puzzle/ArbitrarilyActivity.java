/*
 * Builds a free-form collage. Each image path passed in the pathList extra becomes a movable
 * sticker on a white sticker canvas, and a horizontal strip of backgrounds changes the view behind
 * it. The toolbar's right image saves the result behind a confirmation dialog. After confirm, the
 * sticker view writes a PNG file, and the activity finishes with RESULT_OK and that file's path in
 * the image extra.
 */
package com.selmenix.edit.ui.mime.puzzle;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.selmenix.edit.R;
import com.selmenix.edit.data.BackgroundSource;
import com.selmenix.edit.databinding.VbpActivityArbitrarilyBinding;
import com.selmenix.edit.entity.PuzzleBgItem;
import com.braronor.edit0326.ui.adapter.PuzzleBgAdapter;
import com.braronor.edit0326.util.TimeUtils;
import com.xiaopo.flying.sticker.BitmapStickerIcon;
import com.xiaopo.flying.sticker.DeleteIconEvent;
import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.FlipHorizontallyEvent;
import com.xiaopo.flying.sticker.ZoomIconEvent;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ArbitrarilyActivity extends WrapperBaseActivity<VbpActivityArbitrarilyBinding, BasePresenter> {
    /**
     * Image paths from the launching intent. One sticker is added for each path that yields a
     * drawable.
     */
    private ArrayList<String> pathList;

    @Override
    public void bindEvent() {
        setRightImageOnClickListener();
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        initToolBar(getString(R.string.vbp_title_16));
        showRightImage();
        getToolBar().setBackground(null);

        // The launching intent must carry pathList, because the loop reads its size without a null
        // check.
        pathList = getIntent().getStringArrayListExtra("pathList");
        for (int i = 0; i < pathList.size(); i++) {
            Drawable drawable = path2Drawable(this, pathList.get(i));
            // Paths that give no drawable, such as empty or missing files, are skipped. Stickers
            // are added in list order.
            if (drawable != null) {
                binding.sticker.addSticker(new DrawableSticker(drawable));
            }
        }

        // Each corner icon pairs an image with an event: delete at the top-left, zoom, and
        // horizontal flip at the top-right.
        BitmapStickerIcon deleteIcon = new BitmapStickerIcon(ContextCompat.getDrawable(this, R.mipmap.s_ic_42),
                BitmapStickerIcon.LEFT_TOP);
        deleteIcon.setIconEvent(new DeleteIconEvent());

        // 3: bottom-right corner
        BitmapStickerIcon zoomIcon = new BitmapStickerIcon(ContextCompat.getDrawable(this, R.mipmap.s_ic_41),
                3);
        zoomIcon.setIconEvent(new ZoomIconEvent());

        BitmapStickerIcon flipIcon = new BitmapStickerIcon(ContextCompat.getDrawable(this, com.xiaopo.flying.sticker.R.drawable.sticker_ic_flip_white_18dp),
                BitmapStickerIcon.RIGHT_TOP);
        flipIcon.setIconEvent(new FlipHorizontallyEvent());

        binding.sticker.setIcons(Arrays.asList(deleteIcon, zoomIcon, flipIcon));

        binding.sticker.setBackgroundColor(Color.WHITE);
        // Unlocked so stickers can be dragged and selected, and constrained so they stay inside
        // the view's bounds.
        binding.sticker.setLocked(false);
        binding.sticker.setConstrained(true);

        initBgAdapter();
    }

    private void initBgAdapter() {
        List<PuzzleBgItem> backgrounds = BackgroundSource.getBackgrounds();
        LinearLayoutManager adjustLinearLayoutManager = new LinearLayoutManager(mContext);
        adjustLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerBg.setLayoutManager(adjustLinearLayoutManager);
        binding.recyclerBg.addItemDecoration(new ItemDecorationPading(1));
        BaseRecylerAdapter<PuzzleBgItem> adapter = new PuzzleBgAdapter(mContext, backgrounds, R.layout.vbp_item_layout_two);
        binding.recyclerBg.setAdapter(adapter);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object item) {
                // A resId of -1 marks the entry with no resource and resets ivBg to plain white.
                // Any other value is applied as ivBg's background resource.
                if (backgrounds.get(position).getResId() != -1) {
                    binding.ivBg.setBackgroundResource(backgrounds.get(position).getResId());
                } else {
                    binding.ivBg.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorWhiteFFF));
                }
            }
        });
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.iv_title_right) {
            // Only the toolbar's right image reacts, and cancel leaves the collage unsaved.
            DialogUtil.showConfirmRreceiptDialog(mContext, "", getString(R.string.vbp_hint_01), new ConfirmDialog.OnDialogClickListener() {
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
        setDataBindingLayout(R.layout.vbp_activity_arbitrarily);
    }

    /**
     * Decodes the file at path into a BitmapDrawable using the context's resources. A null or
     * empty path returns null at once, and a missing or unreadable file is logged and also returns
     * null.
     */
    public static Drawable path2Drawable(Context context, String path) {
        Drawable drawable = null;
        if (path == null || path.isEmpty()) {
            return drawable;
        }
        // The try-with-resources closes the stream whether decoding succeeds or throws.
        try (FileInputStream in = new FileInputStream(path)) {
            Bitmap bm = BitmapFactory.decodeStream(in);
            drawable = new BitmapDrawable(context.getResources(), bm);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return drawable;
    }

    private void saveBitmap() {
        String path = VtbFileUtil.getBaseFilePath(mContext, getString(R.string.file_name));
        // The name is the current time with a .png extension and goes into the save
        // folder named by R.string.file_name.
        String fileName = TimeUtils.currentTime() + ".png";
        // The sticker view writes its own content to this file, and the result extra then returns
        // the same location, built as path plus / plus fileName.
        binding.sticker.save(new File(path, fileName));
        Intent intent = new Intent();
        intent.putExtra("image", path + "/" + fileName);
        setResult(RESULT_OK, intent);
        finish();
    }
}
