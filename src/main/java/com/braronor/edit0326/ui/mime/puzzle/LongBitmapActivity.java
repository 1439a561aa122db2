/*
 * Shows the chosen photos in a RecyclerView whose axis follows two radio buttons and whose spacing
 * and corner radius follow two seek bars, then renders the same arrangement into one bitmap.
 * initView reads the paths, wires the click and seek listeners and builds the list. An orientation
 * change rebuilds the adapter, while seek bar moves go straight to it. The save icon opens a
 * confirm dialog and then ActivityRegistry.runChecked, and only its onPassed reaches saveBitmap.
 * The list and stitch share isVertical and pathList, so the saved image follows what was on
 * screen.
 */
package com.braronor.edit0326.ui.mime.puzzle;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.viterbi.basecore.ActivityRegistry;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.braronor.edit0326.R;
import com.braronor.edit0326.databinding.VbpActivityLongBitmapBinding;
import com.braronor.edit0326.ui.adapter.LongBitmapAdapter;
import com.braronor.edit0326.util.TimeUtils;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Long image: the photos of "pathList" stitched one after another, top to bottom or left to
 * right, with the spacing and corner radius chosen on the seek bars. Save draws the same
 * stitching into one bitmap, stores it in the gallery and returns its path as "image".
 */
public class LongBitmapActivity extends WrapperBaseActivity<VbpActivityLongBitmapBinding, BasePresenter> implements SeekBar.OnSeekBarChangeListener {
    /**
     * Longest decoded side across the strip: every photo is scaled to this width (vertical) or
     * height (horizontal) in the saved image.
     */
    private static final int SIDE = 1080;
    /**
     * Never null after initView, but it may be empty.
     */
    private ArrayList<String> pathList;
    private LongBitmapAdapter adapter;
    /**
     * True at start, matching rbVertical being checked in initView; it picks both the item layout
     * and the stitching axis.
     */
    private boolean isVertical = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.vbp_activity_long_bitmap);
    }

    @Override
    public void initView() {
        initToolBar(getString(R.string.vbp_title_long_bitmap));
        setToolBarBg(null);
        getImageViewLeft().setImageResource(R.mipmap.ic_back_02);
        getRightImageRight().setImageResource(R.mipmap.ic_save_02);
        showRightImage();
        ActivityRegistry.getInstance().register(this);
        pathList = getIntent().getStringArrayListExtra("pathList");
        // A missing extra gives an empty list: the screen shows nothing, and a save decodes no
        // bitmaps, so nothing is written.
        if (pathList == null) {
            pathList = new ArrayList<>();
        }
        binding.setOnClickListener(this::onClickCallback);
        binding.seekSpacing.setOnSeekBarChangeListener(this);
        binding.seekRadius.setOnSeekBarChangeListener(this);
        // setChecked does not fire the click listener, so this only syncs the radio button with
        // isVertical.
        binding.rbVertical.setChecked(true);
        showList();
    }

    @Override
    public void bindEvent() {
        setRightImageOnClickListener();
    }

    /**
     * The item layout holds the spacer below the photo (vertical) or beside it (horizontal), so a
     * change of orientation builds a new adapter on the matching layout.
     */
    private void showList() {
        adapter = new LongBitmapAdapter(mContext, pathList, isVertical ? R.layout.vbp_item_long_bitmap : R.layout.vbp_item_long_bitmap_h);
        // Passes the current seek values so a rebuilt list keeps the chosen spacing and radius.
        adapter.setV(isVertical, binding.seekSpacing.getProgress(), binding.seekRadius.getProgress());
        binding.rv.setLayoutManager(new LinearLayoutManager(mContext, isVertical ? RecyclerView.VERTICAL : RecyclerView.HORIZONTAL, false));
        binding.rv.setAdapter(adapter);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.rb_vertical || id == R.id.rb_horizontal) {
            // Tapping the orientation already in use does nothing, so the list is not rebuilt for
            // no change.
            if (isVertical != (id == R.id.rb_vertical)) {
                isVertical = id == R.id.rb_vertical;
                showList();
            }
        } else if (id == R.id.iv_title_right) {
            DialogUtil.showConfirmRreceiptDialog(mContext, "", getString(R.string.vbp_hint_01), new ConfirmDialog.OnDialogClickListener() {
                @Override
                public void confirm() {
                    ActivityRegistry.getInstance().runChecked(LongBitmapActivity.this, new ActivityRegistry.Callback() {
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

    /**
     * Stitches and saves off the main thread. An empty path (nothing decoded or nothing written)
     * leaves the screen open.
     */
    private void saveBitmap() {
        showLoadingDialog();
        // View size and seek values are read here on the main thread and captured for the io
        // thread. screenSide is the strip's cross size on screen: its width when vertical, its
        // height when horizontal.
        float screenSide = isVertical ? binding.rv.getWidth() : binding.rv.getHeight();
        int spacing = binding.seekSpacing.getProgress();
        int radius = binding.seekRadius.getProgress();
        Observable.fromCallable(() -> {
            Bitmap bitmap = stitch(screenSide, spacing, radius);
            // A null bitmap maps to an empty string because RxJava 3's fromCallable turns a null
            // return into an error, which would show the failure toast instead.
            return bitmap == null ? "" : VtbFileUtil.saveImageToGalleryJPG(mContext, bitmap, "dearxy", TimeUtils.currentTime() + ".jpg", true);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(path -> {
                    hideLoadingDialog();
                    // An empty path only closes the loading dialog; the activity stays open.
                    if (!StringUtils.isEmpty(path)) {
                        ToastUtils.showToastOnUiThread(mContext, getString(R.string.vbp_toast_03));
                        Intent intent = new Intent();
                        intent.putExtra("image", path);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }, e -> {
                    // Reached when stitching or writing the file throws.
                    hideLoadingDialog();
                    ToastUtils.showToastOnUiThread(mContext, "图片保存失败");
                });
    }

    /**
     * Draws the photos as the list shows them: scaled to one width (or height), spacing between
     * them and corners rounded, both scaled from screen pixels to the saved size.
     */
    private Bitmap stitch(float screenSide, int spacing, int radius) {
        List<Bitmap> bitmaps = new ArrayList<>();
        int side = 0;
        for (String path : pathList) {
            // Decoding is bounded to SIDE across the strip and eight times SIDE along it.
            Bitmap b = isVertical ? ImageUtils.getBitmap(path, SIDE, SIDE * 8) : ImageUtils.getBitmap(path, SIDE * 8, SIDE);
            // Paths that fail to decode are skipped, and the rest are still stitched.
            if (b != null) {
                bitmaps.add(b);
                side = Math.max(side, isVertical ? b.getWidth() : b.getHeight());
            }
        }
        if (bitmaps.isEmpty()) {
            return null;
        }
        // For example, if the widest photo is 1080 px and the list shows it 540 px wide, the
        // factor is 2. A spacing of 10 then becomes a gap of 20, and a radius of 8 becomes 16. If
        // the list has no size yet (0), the seek values are used as they are.
        float factor = screenSide > 0 ? side / screenSide : 1f;
        int gap = Math.round(spacing * factor);
        float r = radius * factor;
        int[] lengths = new int[bitmaps.size()];
        // n photos need n - 1 gaps; the photo lengths are added below.
        int total = gap * (bitmaps.size() - 1);
        for (int i = 0; i < bitmaps.size(); i++) {
            Bitmap b = bitmaps.get(i);
            // Keeps each photo's aspect ratio at the common side: in vertical mode an 800 × 600
            // photo with side 1080 becomes 600 × 1080 / 800 = 810 px tall.
            lengths[i] = isVertical ? Math.round(b.getHeight() * side / (float) b.getWidth()) : Math.round(b.getWidth() * side / (float) b.getHeight());
            total += lengths[i];
        }
        // For example, lengths 810, 1440 and 720 with a gap of 20 make a total of 3010, so a
        // vertical result is 1080 × 3010.
        Bitmap result = Bitmap.createBitmap(isVertical ? side : total, isVertical ? total : side, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        int pos = 0;
        for (int i = 0; i < bitmaps.size(); i++) {
            RectF dst = isVertical ? new RectF(0, pos, side, pos + lengths[i]) : new RectF(pos, 0, pos + lengths[i], side);
            Path clip = new Path();
            clip.addRoundRect(dst, r, r, Path.Direction.CW);
            // save and restore limit each clip to one photo; without them the clips would
            // intersect and hide later photos.
            canvas.save();
            canvas.clipPath(clip);
            // A null source rect scales the whole bitmap into dst.
            canvas.drawBitmap(bitmaps.get(i), null, dst, paint);
            canvas.restore();
            pos += lengths[i] + gap;
        }
        return result;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // adapter is set by showList in initView; the seek listeners are registered just before
        // it, and progress does not change in between.
        if (seekBar.getId() == R.id.seek_spacing) {
            adapter.setHeight(progress);
        } else {
            // Only the two seek bars use this listener, so anything other than seek_spacing is
            // seek_radius.
            adapter.setRadius(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
