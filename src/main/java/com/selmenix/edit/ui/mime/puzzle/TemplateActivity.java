/*
 * Builds a photo template editor. The intent gives a photo count and, optionally, a starting
 * template; a template view with that many image slots is inflated into layoutImg, and a
 * StickerView takes image and text stickers on top. Tapping a slot stores its number, asks for
 * storage permission and opens a single-image picker. The returned path is kept in mapPath under
 * that slot number and drawn into the slot, and every rebuild of the template redraws its slots
 * from mapPath. The text box, color and font lists, seek bars and alignment buttons edit
 * tempSticker only when it is a TextSticker, each followed by replace. Saving asks for
 * confirmation and permission, writes the sticker view to a timestamped PNG and returns that path
 * to the caller.
 */
package com.selmenix.edit.ui.mime.puzzle;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Layout;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.utils.XXPermissionManager;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.telnotor.sticker0326.mime.image.SImageListActivity;
import com.selmenix.edit.R;
import com.selmenix.edit.data.BackgroundSource;
import com.selmenix.edit.databinding.VbpActivityTemplateBinding;
import com.selmenix.edit.entity.PuzzleBgItem;
import com.braronor.edit0326.headmodel.FontItem;
import com.braronor.edit0326.ui.adapter.PuzzleBgAdapter;
import com.braronor.edit0326.ui.adapter.TypefaceAdapter;
import com.braronor.edit0326.util.AppUtils;
import com.braronor.edit0326.util.TimeUtils;
import com.braronor.edit0326.util.TypefaceCache;
import com.selmenix.edit.widget.view.ImgPingJieItemView;
import com.xiaopo.flying.sticker.BitmapStickerIcon;
import com.xiaopo.flying.sticker.DeleteIconEvent;
import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.FlipHorizontallyEvent;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.TextSticker;
import com.xiaopo.flying.sticker.ZoomIconEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements OnCheckedChangeListener so that the four alignment radio buttons share one handler,
 * onCheckedChanged, which bindEvent registers on each of them.
 */
public class TemplateActivity extends WrapperBaseActivity<VbpActivityTemplateBinding, BasePresenter> implements CompoundButton.OnCheckedChangeListener {
    /**
     * The sticker the text controls act on. It is set when a sticker is added or clicked and set
     * to null on any delete. Null, or a DrawableSticker, makes every text handler return early.
     */
    private Sticker tempSticker;
    /**
     * Holds a drawable id when size is 1 (the frame set on iv_layout) and a layout resource id for
     * sizes 2 to 8; -1 from the intent means none was given. It is read only during setup, so
     * choosing another entry in the layout strip does not update it.
     */
    private int layoutId;
    /**
     * Number of photo slots, 1 to 8 once the fallback in initView has run. It selects the layout
     * list, the builder method and the branch taken when a layout strip item is tapped.
     */
    private int size;
    /**
     * Maps slot number (1 to 8) to the file path picked for that slot. Entries survive template
     * switches, so a rebuilt template gets the same photos back. Keys above the current slot count
     * are simply never read.
     */
    private Map<Integer, String> mapPath;

    @Override
    public void initView() {
        // Must exist before initLayoutAdapter runs at the end of this method, because every
        // template builder schedules a read of it.
        mapPath = new HashMap<>();

        initToolBar(getString(R.string.vbp_title_18));
        showRightImage();
        getToolBar().setBackground(null);
        // Both extras are optional. Without "id" the switch below picks the first template for the
        // count; without "size" one photo is assumed.
        layoutId = getIntent().getIntExtra("id", -1);
        size = getIntent().getIntExtra("size", 1);

        // Runs only when no template id was passed. Example: size 3 with no id gives
        // vbp_layout_template_three_01, while size 0 or 9 falls to default and becomes a
        // four-photo template. When an id is present, size is not checked here, so a count outside
        // 1 to 8 passes through and initLayoutAdapter then fills no list and adds no template.
        if (layoutId == -1) {
            switch (size) {
                case 1:
                    // The one-photo template always inflates the same layout; layoutId holds
                    // its frame image, so the first frame offered for one photo is the default.
                    layoutId = BackgroundSource.getLayoutsOne().get(0).getResId();
                    break;
                case 2:
                    layoutId = R.layout.vbp_layout_template_two_01;
                    break;
                case 3:
                    layoutId = R.layout.vbp_layout_template_three_01;
                    break;
                case 4:
                    layoutId = R.layout.vbp_layout_template_four_01;
                    break;
                case 5:
                    layoutId = R.layout.vbp_layout_template_five_01;
                    break;
                case 6:
                    layoutId = R.layout.vbp_layout_template_six_01;
                    break;
                case 7:
                    layoutId = R.layout.vbp_layout_template_seven_01;
                    break;
                case 8:
                    layoutId = R.layout.vbp_layout_template_eight_01;
                    break;
                default:
                    // size is rewritten as well, so the layout list and the builder switch in
                    // initLayoutAdapter agree with the four-slot layout chosen here.
                    size = 4;
                    layoutId = R.layout.vbp_layout_template_four_01;
                    break;
            }
        }

        // Builds the delete, zoom and flip handles drawn on the selected sticker. The int given to
        // each BitmapStickerIcon is the library's corner index, and the attached event decides
        // what touching that handle does.
        Drawable dd = ContextCompat.getDrawable(this, R.mipmap.s_ic_42);
        BitmapStickerIcon close = new BitmapStickerIcon(dd, 0);
        close.setIconEvent(new DeleteIconEvent());

        BitmapStickerIcon zoom = new BitmapStickerIcon(ContextCompat.getDrawable(this, R.mipmap.s_ic_41), 3);
        zoom.setIconEvent(new ZoomIconEvent());

        BitmapStickerIcon flip = new BitmapStickerIcon(ContextCompat.getDrawable(this, com.xiaopo.flying.sticker.R.drawable.sticker_ic_flip_white_18dp), 1);
        flip.setIconEvent(new FlipHorizontallyEvent());

        // Replaces the library's default handle set with exactly these three icons.
        binding.sticker.setIcons(Arrays.asList(close, zoom, flip));

        binding.sticker.setBackgroundColor(Color.WHITE);
        binding.sticker.setLocked(false);
        // Constrained mode keeps moved stickers within the bounds of the sticker view.
        binding.sticker.setConstrained(true);

        // Only the position of the last call matters: initLayoutAdapter reads size and layoutId,
        // which are final only after the switch above, and it also builds the first template.
        initTextColorAdapter();
        initStickerAdapter();
        initLayoutAdapter();

    }

    /**
     * Builds the one-photo template. The xml argument is the fixed one-slot layout, while layoutId
     * supplies the frame drawable set on iv_layout, so a later frame change only swaps that image.
     * Only imgPingJieItemView_one is rebound; the other slot fields keep whatever they held.
     */
    private void addImagePingJieViewOne(@LayoutRes int xml) {
        // The parent is passed only so the inflated root gets matching layout params. Attachment
        // happens in addView, after the old template is removed.
        View view = getLayoutInflater().inflate(xml, binding.layoutImg, false);
        // These fields are shared with the layout strip click handler and the picker result
        // callback, so they must point at the views of the template now on screen.
        layoutImageView = view.findViewById(R.id.iv_layout);
        imgPingJieItemView_one = view.findViewById(R.id.item_pingjie_one);
        imgPingJieItemView_one.setOnClickListener(this::onClickMoBanView);
        layoutImageView.setImageResource(layoutId);
        // Drops the previous template so that layoutImg always holds exactly one.
        binding.layoutImg.removeAllViews();
        binding.layoutImg.addView(view);

        // Restores a photo picked earlier for slot 1. The 50 ms delay runs this after the new view
        // has been added, and a missing or empty map entry leaves the slot as inflated.
        imgPingJieItemView_one.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!StringUtils.isEmpty(mapPath.get(1))) {
                    Bitmap bitmap = ImageUtils.getBitmap(mapPath.get(1));
                    imgPingJieItemView_one.setBitmap(bitmap);
                }
            }
        }, 50);
    }

    /**
     * Two-slot builder. It follows the same inflate, bind, replace and delayed restore steps as
     * the one-slot builder, but iv_layout is only looked up and given no image here. Slot n is
     * refilled from mapPath key n.
     */
    private void addImagePingJieViewTwo(@LayoutRes int xml) {
        View view = getLayoutInflater().inflate(xml, binding.layoutImg, false);
        layoutImageView = view.findViewById(R.id.iv_layout);
        imgPingJieItemView_one = view.findViewById(R.id.item_pingjie_one);
        imgPingJieItemView_two = view.findViewById(R.id.item_pingjie_two);

        imgPingJieItemView_one.setOnClickListener(this::onClickMoBanView);
        imgPingJieItemView_two.setOnClickListener(this::onClickMoBanView);
        binding.layoutImg.removeAllViews();
        binding.layoutImg.addView(view);

        // Slot 1 reads key 1 and slot 2 reads key 2. Photos picked earlier for higher slots in a
        // larger template stay in the map and are not shown.
        imgPingJieItemView_one.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!StringUtils.isEmpty(mapPath.get(1))) {
                    Bitmap bitmap = ImageUtils.getBitmap(mapPath.get(1));
                    imgPingJieItemView_one.setBitmap(bitmap);
                }

                if (!StringUtils.isEmpty(mapPath.get(2))) {
                    Bitmap bitmap = ImageUtils.getBitmap(mapPath.get(2));
                    imgPingJieItemView_two.setBitmap(bitmap);
                }
            }
        }, 50);
    }

    /**
     * Three-slot builder using the same pattern, extended to item_pingjie_three.
     */
    private void addImagePingJieViewThree(@LayoutRes int xml) {
        View view = getLayoutInflater().inflate(xml, binding.layoutImg, false);
        layoutImageView = view.findViewById(R.id.iv_layout);
        imgPingJieItemView_one = view.findViewById(R.id.item_pingjie_one);
        imgPingJieItemView_two = view.findViewById(R.id.item_pingjie_two);
        imgPingJieItemView_three = view.findViewById(R.id.item_pingjie_three);

        imgPingJieItemView_one.setOnClickListener(this::onClickMoBanView);
        imgPingJieItemView_two.setOnClickListener(this::onClickMoBanView);
        imgPingJieItemView_three.setOnClickListener(this::onClickMoBanView);

        binding.layoutImg.removeAllViews();
        binding.layoutImg.addView(view);

        // Each slot is refilled independently. With keys 1 and 3 filled and key 2 empty, only the
        // middle slot stays blank.
        imgPingJieItemView_one.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!StringUtils.isEmpty(mapPath.get(1))) {
                    Bitmap bitmap = ImageUtils.getBitmap(mapPath.get(1));
                    imgPingJieItemView_one.setBitmap(bitmap);
                }

                if (!StringUtils.isEmpty(mapPath.get(2))) {
                    Bitmap bitmap = ImageUtils.getBitmap(mapPath.get(2));
                    imgPingJieItemView_two.setBitmap(bitmap);
                }

                if (!StringUtils.isEmpty(mapPath.get(3))) {
                    Bitmap bitmap = ImageUtils.getBitmap(mapPath.get(3));
                    imgPingJieItemView_three.setBitmap(bitmap);
                }
            }
        }, 50);
    }

    /**
     * Four-slot builder. It is also the fallback template when the intent's count is not one of 1
     * to 8 and no id was given.
     */
    private void addImagePingJieViewFour(@LayoutRes int xml) {
        View view = getLayoutInflater().inflate(xml, binding.layoutImg, false);
        layoutImageView = view.findViewById(R.id.iv_layout);
        imgPingJieItemView_one = view.findViewById(R.id.item_pingjie_one);
        imgPingJieItemView_two = view.findViewById(R.id.item_pingjie_two);
        imgPingJieItemView_three = view.findViewById(R.id.item_pingjie_three);
        imgPingJieItemView_four = view.findViewById(R.id.item_pingjie_four);

        imgPingJieItemView_one.setOnClickListener(this::onClickMoBanView);
        imgPingJieItemView_two.setOnClickListener(this::onClickMoBanView);
        imgPingJieItemView_three.setOnClickListener(this::onClickMoBanView);
        imgPingJieItemView_four.setOnClickListener(this::onClickMoBanView);
        binding.layoutImg.removeAllViews();
        binding.layoutImg.addView(view);

        // Paths are decoded again on every rebuild; no bitmap is kept between template switches.
        imgPingJieItemView_one.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!StringUtils.isEmpty(mapPath.get(1))) {
                    Bitmap bitmap = ImageUtils.getBitmap(mapPath.get(1));
                    imgPingJieItemView_one.setBitmap(bitmap);
                }

                if (!StringUtils.isEmpty(mapPath.get(2))) {
                    Bitmap bitmap = ImageUtils.getBitmap(mapPath.get(2));
                    imgPingJieItemView_two.setBitmap(bitmap);
                }

                if (!StringUtils.isEmpty(mapPath.get(3))) {
                    Bitmap bitmap = ImageUtils.getBitmap(mapPath.get(3));
                    imgPingJieItemView_three.setBitmap(bitmap);
                }

                if (!StringUtils.isEmpty(mapPath.get(4))) {
                    Bitmap bitmap = ImageUtils.getBitmap(mapPath.get(4));
                    imgPingJieItemView_four.setBitmap(bitmap);
                }
            }
        }, 50);
    }

    /**
     * Five-slot builder. The layout must contain item_pingjie_one through item_pingjie_five, since
     * each view found here is used without a null check.
     */
    private void addImagePingJieViewFive(@LayoutRes int xml) {
        View view = getLayoutInflater().inflate(xml, binding.layoutImg, false);
        layoutImageView = view.findViewById(R.id.iv_layout);
        imgPingJieItemView_one = view.findViewById(R.id.item_pingjie_one);
        imgPingJieItemView_two = view.findViewById(R.id.item_pingjie_two);
        imgPingJieItemView_three = view.findViewById(R.id.item_pingjie_three);
        imgPingJieItemView_four = view.findViewById(R.id.item_pingjie_four);
        imgPingJieItemView_five = view.findViewById(R.id.item_pingjie_five);

        imgPingJieItemView_one.setOnClickListener(this::onClickMoBanView);
        imgPingJieItemView_two.setOnClickListener(this::onClickMoBanView);
        imgPingJieItemView_three.setOnClickListener(this::onClickMoBanView);
        imgPingJieItemView_four.setOnClickListener(this::onClickMoBanView);
        imgPingJieItemView_five.setOnClickListener(this::onClickMoBanView);
        binding.layoutImg.removeAllViews();
        binding.layoutImg.addView(view);

        // The runnable goes through the view's message queue, so decoding up to five files happens
        // on the main thread.
        imgPingJieItemView_one.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!StringUtils.isEmpty(mapPath.get(1))) {
                    Bitmap bitmap = ImageUtils.getBitmap(mapPath.get(1));
                    imgPingJieItemView_one.setBitmap(bitmap);
                }

                if (!StringUtils.isEmpty(mapPath.get(2))) {
                    Bitmap bitmap = ImageUtils.getBitmap(mapPath.get(2));
                    imgPingJieItemView_two.setBitmap(bitmap);
                }

                if (!StringUtils.isEmpty(mapPath.get(3))) {
                    Bitmap bitmap = ImageUtils.getBitmap(mapPath.get(3));
                    imgPingJieItemView_three.setBitmap(bitmap);
                }

                if (!StringUtils.isEmpty(mapPath.get(4))) {
                    Bitmap bitmap = ImageUtils.getBitmap(mapPath.get(4));
                    imgPingJieItemView_four.setBitmap(bitmap);
                }

                if (!StringUtils.isEmpty(mapPath.get(5))) {
                    Bitmap bitmap = ImageUtils.getBitmap(mapPath.get(5));
                    imgPingJieItemView_five.setBitmap(bitmap);
                }
            }
        }, 50);
    }

    /**
     * Six-slot builder. After a switch from a larger template, the seventh and eighth slot fields
     * still reference views of the removed layout; no tap can reach them, because only slots on
     * screen set addImageToIndex.
     */
    private void addImagePingJieViewSix(@LayoutRes int xml) {
        View view = getLayoutInflater().inflate(xml, binding.layoutImg, false);
        layoutImageView = view.findViewById(R.id.iv_layout);
        imgPingJieItemView_one = view.findViewById(R.id.item_pingjie_one);
        imgPingJieItemView_two = view.findViewById(R.id.item_pingjie_two);
        imgPingJieItemView_three = view.findViewById(R.id.item_pingjie_three);
        imgPingJieItemView_four = view.findViewById(R.id.item_pingjie_four);
        imgPingJieItemView_five = view.findViewById(R.id.item_pingjie_five);
        imgPingJieItemView_six = view.findViewById(R.id.item_pingjie_six);

        imgPingJieItemView_one.setOnClickListener(this::onClickMoBanView);
        imgPingJieItemView_two.setOnClickListener(this::onClickMoBanView);
        imgPingJieItemView_three.setOnClickListener(this::onClickMoBanView);
        imgPingJieItemView_four.setOnClickListener(this::onClickMoBanView);
        imgPingJieItemView_five.setOnClickListener(this::onClickMoBanView);
        imgPingJieItemView_six.setOnClickListener(this::onClickMoBanView);
        binding.layoutImg.removeAllViews();
        binding.layoutImg.addView(view);

        // Restores slots 1 to 6 from mapPath keys 1 to 6.
        imgPingJieItemView_one.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!StringUtils.isEmpty(mapPath.get(1))) {
                    Bitmap bitmap = ImageUtils.getBitmap(mapPath.get(1));
                    imgPingJieItemView_one.setBitmap(bitmap);
                }

                if (!StringUtils.isEmpty(mapPath.get(2))) {
                    Bitmap bitmap = ImageUtils.getBitmap(mapPath.get(2));
                    imgPingJieItemView_two.setBitmap(bitmap);
                }

                if (!StringUtils.isEmpty(mapPath.get(3))) {
                    Bitmap bitmap = ImageUtils.getBitmap(mapPath.get(3));
                    imgPingJieItemView_three.setBitmap(bitmap);
                }

                if (!StringUtils.isEmpty(mapPath.get(4))) {
                    Bitmap bitmap = ImageUtils.getBitmap(mapPath.get(4));
                    imgPingJieItemView_four.setBitmap(bitmap);
                }

                if (!StringUtils.isEmpty(mapPath.get(5))) {
                    Bitmap bitmap = ImageUtils.getBitmap(mapPath.get(5));
                    imgPingJieItemView_five.setBitmap(bitmap);
                }

                if (!StringUtils.isEmpty(mapPath.get(6))) {
                    Bitmap bitmap = ImageUtils.getBitmap(mapPath.get(6));
                    imgPingJieItemView_six.setBitmap(bitmap);
                }
            }
        }, 50);
    }

    /**
     * Seven-slot builder with the same inflate, bind, replace and delayed restore sequence.
     */
    private void addImagePingJieViewSeven(@LayoutRes int xml) {
        View view = getLayoutInflater().inflate(xml, binding.layoutImg, false);
        layoutImageView = view.findViewById(R.id.iv_layout);
        imgPingJieItemView_one = view.findViewById(R.id.item_pingjie_one);
        imgPingJieItemView_two = view.findViewById(R.id.item_pingjie_two);
        imgPingJieItemView_three = view.findViewById(R.id.item_pingjie_three);
        imgPingJieItemView_four = view.findViewById(R.id.item_pingjie_four);
        imgPingJieItemView_five = view.findViewById(R.id.item_pingjie_five);
        imgPingJieItemView_six = view.findViewById(R.id.item_pingjie_six);
        imgPingJieItemView_seven = view.findViewById(R.id.item_pingjie_seven);

        imgPingJieItemView_one.setOnClickListener(this::onClickMoBanView);
        imgPingJieItemView_two.setOnClickListener(this::onClickMoBanView);
        imgPingJieItemView_three.setOnClickListener(this::onClickMoBanView);
        imgPingJieItemView_four.setOnClickListener(this::onClickMoBanView);
        imgPingJieItemView_five.setOnClickListener(this::onClickMoBanView);
        imgPingJieItemView_six.setOnClickListener(this::onClickMoBanView);
        imgPingJieItemView_seven.setOnClickListener(this::onClickMoBanView);
        binding.layoutImg.removeAllViews();
        binding.layoutImg.addView(view);

        // Restores slots 1 to 7 from the matching keys.
        imgPingJieItemView_one.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!StringUtils.isEmpty(mapPath.get(1))) {
                    Bitmap bitmap = ImageUtils.getBitmap(mapPath.get(1));
                    imgPingJieItemView_one.setBitmap(bitmap);
                }

                if (!StringUtils.isEmpty(mapPath.get(2))) {
                    Bitmap bitmap = ImageUtils.getBitmap(mapPath.get(2));
                    imgPingJieItemView_two.setBitmap(bitmap);
                }

                if (!StringUtils.isEmpty(mapPath.get(3))) {
                    Bitmap bitmap = ImageUtils.getBitmap(mapPath.get(3));
                    imgPingJieItemView_three.setBitmap(bitmap);
                }

                if (!StringUtils.isEmpty(mapPath.get(4))) {
                    Bitmap bitmap = ImageUtils.getBitmap(mapPath.get(4));
                    imgPingJieItemView_four.setBitmap(bitmap);
                }

                if (!StringUtils.isEmpty(mapPath.get(5))) {
                    Bitmap bitmap = ImageUtils.getBitmap(mapPath.get(5));
                    imgPingJieItemView_five.setBitmap(bitmap);
                }

                if (!StringUtils.isEmpty(mapPath.get(6))) {
                    Bitmap bitmap = ImageUtils.getBitmap(mapPath.get(6));
                    imgPingJieItemView_six.setBitmap(bitmap);
                }

                if (!StringUtils.isEmpty(mapPath.get(7))) {
                    Bitmap bitmap = ImageUtils.getBitmap(mapPath.get(7));
                    imgPingJieItemView_seven.setBitmap(bitmap);
                }
            }
        }, 50);
    }

    /**
     * Eight-slot builder, the largest. It rebinds every slot field, so afterwards all eight point
     * at the current layout.
     */
    private void addImagePingJieViewEight(@LayoutRes int xml) {
        View view = getLayoutInflater().inflate(xml, binding.layoutImg, false);
        layoutImageView = view.findViewById(R.id.iv_layout);
        imgPingJieItemView_one = view.findViewById(R.id.item_pingjie_one);
        imgPingJieItemView_two = view.findViewById(R.id.item_pingjie_two);
        imgPingJieItemView_three = view.findViewById(R.id.item_pingjie_three);
        imgPingJieItemView_four = view.findViewById(R.id.item_pingjie_four);
        imgPingJieItemView_five = view.findViewById(R.id.item_pingjie_five);
        imgPingJieItemView_six = view.findViewById(R.id.item_pingjie_six);
        imgPingJieItemView_seven = view.findViewById(R.id.item_pingjie_seven);
        imgPingJieItemView_eight = view.findViewById(R.id.item_pingjie_eight);

        imgPingJieItemView_one.setOnClickListener(this::onClickMoBanView);
        imgPingJieItemView_two.setOnClickListener(this::onClickMoBanView);
        imgPingJieItemView_three.setOnClickListener(this::onClickMoBanView);
        imgPingJieItemView_four.setOnClickListener(this::onClickMoBanView);
        imgPingJieItemView_five.setOnClickListener(this::onClickMoBanView);
        imgPingJieItemView_six.setOnClickListener(this::onClickMoBanView);
        imgPingJieItemView_seven.setOnClickListener(this::onClickMoBanView);
        imgPingJieItemView_eight.setOnClickListener(this::onClickMoBanView);
        binding.layoutImg.removeAllViews();
        binding.layoutImg.addView(view);

        // Restores keys 1 to 8, which covers every key mapPath can hold, since onClickMoBanView
        // only assigns indexes 1 to 8.
        imgPingJieItemView_one.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!StringUtils.isEmpty(mapPath.get(1))) {
                    Bitmap bitmap = ImageUtils.getBitmap(mapPath.get(1));
                    imgPingJieItemView_one.setBitmap(bitmap);
                }

                if (!StringUtils.isEmpty(mapPath.get(2))) {
                    Bitmap bitmap = ImageUtils.getBitmap(mapPath.get(2));
                    imgPingJieItemView_two.setBitmap(bitmap);
                }

                if (!StringUtils.isEmpty(mapPath.get(3))) {
                    Bitmap bitmap = ImageUtils.getBitmap(mapPath.get(3));
                    imgPingJieItemView_three.setBitmap(bitmap);
                }

                if (!StringUtils.isEmpty(mapPath.get(4))) {
                    Bitmap bitmap = ImageUtils.getBitmap(mapPath.get(4));
                    imgPingJieItemView_four.setBitmap(bitmap);
                }

                if (!StringUtils.isEmpty(mapPath.get(5))) {
                    Bitmap bitmap = ImageUtils.getBitmap(mapPath.get(5));
                    imgPingJieItemView_five.setBitmap(bitmap);
                }

                if (!StringUtils.isEmpty(mapPath.get(6))) {
                    Bitmap bitmap = ImageUtils.getBitmap(mapPath.get(6));
                    imgPingJieItemView_six.setBitmap(bitmap);
                }

                if (!StringUtils.isEmpty(mapPath.get(7))) {
                    Bitmap bitmap = ImageUtils.getBitmap(mapPath.get(7));
                    imgPingJieItemView_seven.setBitmap(bitmap);
                }

                if (!StringUtils.isEmpty(mapPath.get(8))) {
                    Bitmap bitmap = ImageUtils.getBitmap(mapPath.get(8));
                    imgPingJieItemView_eight.setBitmap(bitmap);
                }
            }
        }, 50);
    }

    /**
     * Fills the horizontal template strip with the choices for the current photo count, wires its
     * taps, then builds the starting template. For size 1 the item ids are frame drawables; for
     * the other sizes they are layout resources passed to the matching builder.
     */
    private void initLayoutAdapter() {
        List<PuzzleBgItem> items = new ArrayList<>();
        // A size outside 1 to 8 adds nothing here, leaving the strip empty.
        if (this.size == 1) {
            items.addAll(BackgroundSource.getLayoutsOne());
        } else if (this.size == 2) {
            items.addAll(BackgroundSource.getLayoutsTwo());
        } else if (this.size == 3) {
            items.addAll(BackgroundSource.getLayoutsThree());
        } else if (this.size == 4) {
            items.addAll(BackgroundSource.getLayoutsFour());
        } else if (this.size == 5) {
            items.addAll(BackgroundSource.getLayoutsFive());
        } else if (this.size == 6) {
            items.addAll(BackgroundSource.getLayoutsSix());
        } else if (this.size == 7) {
            items.addAll(BackgroundSource.getLayoutsSeven());
        } else if (this.size == 8) {
            items.addAll(BackgroundSource.getLayoutsEight());
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.recyclerLayout.setLayoutManager(layoutManager);
        binding.recyclerLayout.addItemDecoration(new ItemDecorationPading(1));
        // The same adapter class serves all three strips in this class; only the item layout
        // resource differs.
        BaseRecylerAdapter<PuzzleBgItem> texturesAdapter = new PuzzleBgAdapter(mContext, items, R.layout.vbp_item_layout_three);
        binding.recyclerLayout.setAdapter(texturesAdapter);
        // Tapping an entry re-renders the template. For one photo, only the frame drawable on the
        // existing iv_layout changes, so the slot view and its photo stay untouched. For 2 to 8
        // photos a fresh layout is inflated and the photos come back from mapPath. Example: with
        // size 3, tapping position 2 calls addImagePingJieViewThree with the third item's layout
        // id.
        texturesAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object item) {
                if (size == 1) {
                    // Relies on addImagePingJieViewOne having set layoutImageView during the
                    // initial build at the end of this method.
                    layoutImageView.setImageResource(items.get(position).getResId());
                } else if (size == 2) {
                    addImagePingJieViewTwo(items.get(position).getResId());
                } else if (size == 3) {
                    addImagePingJieViewThree(items.get(position).getResId());
                } else if (size == 4) {
                    addImagePingJieViewFour(items.get(position).getResId());
                } else if (size == 5) {
                    addImagePingJieViewFive(items.get(position).getResId());
                } else if (size == 6) {
                    addImagePingJieViewSix(items.get(position).getResId());
                } else if (size == 7) {
                    addImagePingJieViewSeven(items.get(position).getResId());
                } else if (size == 8) {
                    addImagePingJieViewEight(items.get(position).getResId());
                }
            }
        });

        // Initial build. One photo always uses vbp_layout_template_one, with layoutId applied as
        // its frame. Other counts inflate layoutId directly, whether it came from the intent or
        // from the fallback.
        switch (size) {
            case 1:
                addImagePingJieViewOne(R.layout.vbp_layout_template_one);
                break;
            case 2:
                addImagePingJieViewTwo(layoutId);
                break;
            case 3:
                addImagePingJieViewThree(layoutId);
                break;
            case 4:
                addImagePingJieViewFour(layoutId);
                break;
            case 5:
                addImagePingJieViewFive(layoutId);
                break;
            case 6:
                addImagePingJieViewSix(layoutId);
                break;
            case 7:
                addImagePingJieViewSeven(layoutId);
                break;
            case 8:
                addImagePingJieViewEight(layoutId);
                break;
        }
    }


    /**
     * Sticker strip. Each tap creates a new DrawableSticker from the item's drawable, so tapping
     * the same item twice adds two independent stickers.
     */
    private void initStickerAdapter() {
        List<PuzzleBgItem> items = BackgroundSource.getStickers();

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.recyclerSticker.setLayoutManager(layoutManager);
        binding.recyclerSticker.addItemDecoration(new ItemDecorationPading(1));
        BaseRecylerAdapter<PuzzleBgItem> texturesAdapter = new PuzzleBgAdapter(mContext, items, R.layout.vbp_item_layout_one);
        binding.recyclerSticker.setAdapter(texturesAdapter);
        texturesAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object item) {

                Drawable drawable = ContextCompat.getDrawable(mContext, items.get(position).getResId());
                // addSticker fires onStickerAdded, which makes this sticker current. The text
                // controls then ignore it, because it is not a TextSticker.
                binding.sticker.addSticker(new DrawableSticker(drawable));
            }
        });
    }

    /**
     * Sets up two lists, a horizontal color strip and a vertical font list, both of which edit the
     * current text sticker.
     */
    private void initTextColorAdapter() {
        List<PuzzleBgItem> colors = BackgroundSource.getTextColors();

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.recyclerText.setLayoutManager(layoutManager);
        binding.recyclerText.addItemDecoration(new ItemDecorationPading(1));
        BaseRecylerAdapter<PuzzleBgItem> texturesAdapter = new PuzzleBgAdapter(mContext, colors, R.layout.vbp_item_layout_two);
        binding.recyclerText.setAdapter(texturesAdapter);

        texturesAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object item) {
                // Needs a current sticker that is a TextSticker. With an image sticker or no
                // selection, the tap has no effect.
                if (tempSticker == null || !stickerIsText()) {
                    return;
                }

                // The item ids are color resources, resolved to ARGB ints. Tapping the color
                // already in use skips the redraw.
                if (((TextSticker) tempSticker).getTextColor() == ContextCompat.getColor(mContext, colors.get(position).getResId())) {
                    return;
                }

                ((TextSticker) tempSticker).setTextColor(ContextCompat.getColor(mContext, colors.get(position).getResId()));
                // replace swaps the modified sticker in place so the view redraws it. The same
                // call follows every text change in this class.
                binding.sticker.replace(tempSticker);
            }
        });

        // Four fonts in fixed order: position 0 is the system default, and positions 1 to 3 are
        // loaded from asset font files through TypefaceCache.
        List<FontItem> typefaceItems = new ArrayList<>();
        FontItem item = new FontItem();
        item.setTitle(getString(R.string.vbp_menu_03));
        item.setTypeface(Typeface.DEFAULT);
        typefaceItems.add(item);

        item = new FontItem();
        item.setTitle(getString(R.string.vbp_hint_02));
        item.setTypeface(TypefaceCache.loadTypeface("fonts/shoushuti.ttf", mContext, 1));
        typefaceItems.add(item);

        item = new FontItem();
        item.setTitle(getString(R.string.vbp_hint_03));
        item.setTypeface(TypefaceCache.loadTypeface("fonts/AaJianXing.ttf", mContext, 1));
        typefaceItems.add(item);

        item = new FontItem();
        item.setTitle(getString(R.string.vbp_hint_04));
        item.setTypeface(TypefaceCache.loadTypeface("fonts/FZXKJW--GB1-0.ttf", mContext, 1));
        typefaceItems.add(item);

        LinearLayoutManager layoutManager2 = new LinearLayoutManager(mContext);
        layoutManager2.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerTypeface.setLayoutManager(layoutManager2);
        binding.recyclerTypeface.addItemDecoration(new ItemDecorationPading(1));
        TypefaceAdapter typefaceAdapter = new TypefaceAdapter(mContext, typefaceItems, R.layout.vbp_item_typeface);
        binding.recyclerTypeface.setAdapter(typefaceAdapter);

        typefaceAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object item) {
                // The selection highlight moves before the guard. The list therefore shows the
                // choice even when no text sticker is selected, although nothing is applied then.
                typefaceAdapter.setSe(position);

                if (tempSticker == null || !stickerIsText()) {
                    return;
                }
                ((TextSticker) tempSticker).setTypeface(typefaceItems.get(position).getTypeface());
                binding.sticker.replace(tempSticker);
            }
        });
    }


    /**
     * The frame image view and the eight slot views of the template on screen. Each builder
     * reassigns only as many slots as its layout has, and both the picker callback and the layout
     * strip reach the views through these fields.
     */
    private ImageView layoutImageView;
    private ImgPingJieItemView imgPingJieItemView_one, imgPingJieItemView_two, imgPingJieItemView_three,
            imgPingJieItemView_four, imgPingJieItemView_five, imgPingJieItemView_six, imgPingJieItemView_seven, imgPingJieItemView_eight;

    /**
     * Attaches listeners for the toolbar save button, the binding's click handler, the sticker
     * view callbacks that keep tempSticker current, and the text editing controls.
     */
    @Override
    public void bindEvent() {
        setRightImageOnClickListener();
        // Hands onClickCallback to the binding as its click listener; onClickCallback then
        // dispatches on the view id.
        binding.setOnClickListener(this::onClickCallback);

        binding.sticker.setOnStickerOperationListener(new StickerView.OnStickerOperationListener() {
            @Override
            public void onStickerAdded(@NonNull Sticker sticker) {
                Log.e("---------------", "onStickerAdded");
                // New stickers, image or text, become current at once, so a text sticker added
                // from the toolbar can be edited without tapping it first.
                tempSticker = sticker;
            }

            @Override
            public void onStickerClicked(@NonNull Sticker sticker) {
                Log.e("---------------", "onStickerClicked");
                tempSticker = sticker;
                // Copying the text into etText fires afterTextChanged. That writes the same text
                // back to the sticker, resizes it and redraws, which keeps the box and the sticker
                // in step.
                if (stickerIsText()) {
                    binding.etText.setText(((TextSticker) tempSticker).getText());
                }
            }

            @Override
            public void onStickerDeleted(@NonNull Sticker sticker) {
                Log.e("---------------", "onStickerDeleted");
                // Cleared without comparing against the deleted sticker.
                tempSticker = null;
            }

            @Override
            public void onStickerDragFinished(@NonNull Sticker sticker) {
                Log.e("---------------", "onStickerDragFinished");
            }

            @Override
            public void onStickerTouchedDown(@NonNull Sticker sticker) {
                Log.e("---------------", "onStickerTouchedDown");
            }

            @Override
            public void onStickerZoomFinished(@NonNull Sticker sticker) {
                Log.e("---------------", "onStickerZoomFinished");
            }

            @Override
            public void onStickerFlipped(@NonNull Sticker sticker) {
                Log.e("---------------", "onStickerFlipped");
            }

            @Override
            public void onStickerDoubleTapped(@NonNull Sticker sticker) {
                Log.e("---------------", "onDoubleTapped: double tap will be with two click");
                // Double tap opens the text panel and hides two of its sub-panels; llText01 and
                // conText04 keep their previous visibility.
                binding.conText.setVisibility(View.VISIBLE);
                binding.conText03.setVisibility(View.GONE);
                binding.conText05.setVisibility(View.GONE);
            }
        });

        // Every change to the text box is pushed into the current text sticker, whether it was
        // typed or set from onStickerClicked.
        binding.etText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {

                if (tempSticker == null || !stickerIsText()) {
                    return;
                }
                ((TextSticker) tempSticker).setText(editable.toString());
                ((TextSticker) tempSticker).resizeText();
                // An empty box still reaches the sticker and gives it empty text.
                binding.sticker.replace(tempSticker);
            }
        });

        binding.seekBarText.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // fromUser skips changes made in code. The raw progress is passed as the alpha, so
                // the seek bar's maximum is the most opaque value reachable.
                if (fromUser && tempSticker != null && stickerIsText()) {
                    ((TextSticker) tempSticker).setAlpha(progress);
                    binding.sticker.replace(tempSticker);

                }

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        binding.seekBarTextSpacing01.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress is divided by 10. For example, progress 5 gives letter spacing 0.5, in
                // the em units TextPaint uses, so each step adds a tenth of the text size between
                // letters.
                if (fromUser && tempSticker != null && stickerIsText()) {
                    ((TextSticker) tempSticker).setLetterSpacing(progress / 10f);
                    ((TextSticker) tempSticker).resizeText();
                    binding.sticker.replace(tempSticker);

                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        binding.seekBarTextSpacing02.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Same guard as the other seek bars, written as two checks. The progress becomes
                // extra line spacing added with a multiplier of 1, so progress 12 adds 12 pixels
                // to each line's height.
                if (fromUser && tempSticker != null) {
                    if (!stickerIsText()) {
                        return;
                    }
                    ((TextSticker) tempSticker).setLineSpacing(progress, 1f);
                    ((TextSticker) tempSticker).resizeText();
                    binding.sticker.replace(tempSticker);

                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // All four radio buttons report to this activity's onCheckedChanged.
        binding.rbDuiqi01.setOnCheckedChangeListener(this);
        binding.rbDuiqi02.setOnCheckedChangeListener(this);
        binding.rbDuiqi03.setOnCheckedChangeListener(this);
        binding.rbDuiqi04.setOnCheckedChangeListener(this);


    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Unchecks are ignored, so only a button turning on applies an alignment.
        if (isChecked) {
            int id = buttonView.getId();
            // Buttons 01 and 04 both apply ALIGN_NORMAL, 02 applies ALIGN_OPPOSITE and 03 applies
            // ALIGN_CENTER. In left-to-right text these mean left, right and center.
            if (id == R.id.rb_duiqi_01) {
                if (tempSticker == null || !stickerIsText()) {
                    return;
                }
                ((TextSticker) tempSticker).setTextAlign(Layout.Alignment.ALIGN_NORMAL);
                ((TextSticker) tempSticker).resizeText();
                binding.sticker.replace(tempSticker);
            } else if (id == R.id.rb_duiqi_02) {
                if (tempSticker == null || !stickerIsText()) {
                    return;
                }
                ((TextSticker) tempSticker).setTextAlign(Layout.Alignment.ALIGN_OPPOSITE);
                ((TextSticker) tempSticker).resizeText();
                binding.sticker.replace(tempSticker);
            } else if (id == R.id.rb_duiqi_03) {
                if (tempSticker == null || !stickerIsText()) {
                    return;
                }
                ((TextSticker) tempSticker).setTextAlign(Layout.Alignment.ALIGN_CENTER);
                ((TextSticker) tempSticker).resizeText();
                binding.sticker.replace(tempSticker);
            } else if (id == R.id.rb_duiqi_04) {
                if (tempSticker == null || !stickerIsText()) {
                    return;
                }
                ((TextSticker) tempSticker).setTextAlign(Layout.Alignment.ALIGN_NORMAL);
                ((TextSticker) tempSticker).resizeText();
                binding.sticker.replace(tempSticker);
            }

        }
    }

    @Override
    public void onClickCallback(View v) {
        int i = v.getId();
        // Saving runs as confirm dialog, then storage permission, then saveBitmap. Cancelling or
        // denying leaves the editor open with nothing written.
        if (i == R.id.iv_title_right) {
            // 保存
            DialogUtil.showConfirmRreceiptDialog(mContext, "", getString(R.string.vbp_hint_01), new ConfirmDialog.OnDialogClickListener() {
                @Override
                public void confirm() {
                    // 保存
                    XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(mContext, true, true, "", String.format(getString(R.string.vbp_hint_14), getString(R.string.vbp_hint_15)), true, AppUtils.getPermissionDescriptions(mContext), new XXPermissionManager.PermissionListener() {
                        @Override
                        public void requestResult(boolean flag) {
                            if (flag) {
                                saveBitmap();
                            }
                        }
                    }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

                }

                @Override
                public void cancel() {
                }
            });


        } else if (i == R.id.iv_menu_01) {
            // Each menu button shows its own panel and hides the other two.
            clickMenu01(v, binding.ll01);
        } else if (i == R.id.iv_menu_02) {
            clickMenu01(v, binding.ll02);
        } else if (i == R.id.iv_menu_04) {
            clickMenu01(v, binding.conText);
        } else if (i == R.id.iv_text_01) {
            // Closes the whole text panel without changing which text button is highlighted.
            binding.conText.setVisibility(View.GONE);
        } else if (i == R.id.iv_text_02) {
            clickText02();
        } else if (i == R.id.iv_text_03) {
            clickText03(v, binding.llText01);
        } else if (i == R.id.iv_text_04) {
            clickText03(v, binding.conText03);
        } else if (i == R.id.iv_text_05) {
            clickText03(v, binding.conText04);
        } else if (i == R.id.iv_text_06) {
            clickText03(v, binding.conText05);
        }
    }

    /**
     * Handles a tap on a template slot. The slot number is stored in addImageToIndex before the
     * picker opens, because the result callback has only that field to learn where the photo
     * belongs. A view with no matching id leaves the previous index in place.
     */
    public void onClickMoBanView(View view) {
        if (view.getId() == R.id.item_pingjie_one) {
            addImageToIndex = 1;
        } else if (view.getId() == R.id.item_pingjie_two) {
            addImageToIndex = 2;
        } else if (view.getId() == R.id.item_pingjie_three) {
            addImageToIndex = 3;
        } else if (view.getId() == R.id.item_pingjie_four) {
            addImageToIndex = 4;
        } else if (view.getId() == R.id.item_pingjie_five) {
            addImageToIndex = 5;
        } else if (view.getId() == R.id.item_pingjie_six) {
            addImageToIndex = 6;
        } else if (view.getId() == R.id.item_pingjie_seven) {
            addImageToIndex = 7;
        } else if (view.getId() == R.id.item_pingjie_eight) {
            addImageToIndex = 8;
        }

        // Permission and picker both complete asynchronously. Only a granted request opens the
        // picker, with max 1 so that a single image comes back.
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(TemplateActivity.this, true, true, "", String.format(getString(R.string.vbp_hint_14), getString(R.string.vbp_hint_15)), true, AppUtils.getPermissionDescriptions(mContext), new XXPermissionManager.PermissionListener() {
            @Override
            public void requestResult(boolean flag) {
                if (flag) {
                    Intent intent = new Intent(mContext, SImageListActivity.class);
                    intent.putExtra("max", 1);
                    launcher.launch(intent);
                }
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Writes the sticker view to a PNG named by the current time in the app's base directory,
     * returns the full path to the caller under "image", then closes the activity.
     */
    private void saveBitmap() {
        String path = VtbFileUtil.getBaseFilePath(mContext, getString(R.string.file_name));
        String name = TimeUtils.currentTime() + ".png";

        // 保存文件
        binding.sticker.save(new File(path, name));

        // The returned path joins directory and name with "/", matching the File written above.
        Intent intent = new Intent();
        intent.putExtra("image", path + "/" + name);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Adds a blue, left-aligned text sticker with the default string. addSticker makes it current
     * through onStickerAdded, so the text controls apply to it straight away.
     */
    private void clickText02() {
        // 添加文字贴纸
        TextSticker textSticker = new TextSticker(this);
        textSticker.setText(getString(R.string.vbp_menu_02));
        textSticker.setTextColor(Color.BLUE);//设置字体颜色
        textSticker.setTextAlign(Layout.Alignment.ALIGN_NORMAL);//设置对齐方式
        textSticker.resizeText();//更新字体
        binding.sticker.addSticker(textSticker);
    }

    /**
     * Highlights the tapped text button and shows its sub-panel. If that panel is already visible
     * nothing is hidden, so tapping again does not close it. Example: with llText01 showing,
     * tapping iv_text_05 hides llText01, conText03 and conText05 and shows conText04.
     */
    private void clickText03(View view, View clickView) {
        // 文字
        setMenuTextStatus(view);
        if (clickView.getVisibility() == View.GONE) {
            binding.llText01.setVisibility(View.GONE);
            binding.conText03.setVisibility(View.GONE);
            binding.conText05.setVisibility(View.GONE);
            binding.conText04.setVisibility(View.GONE);
            clickView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same pattern for the three main panels, ll01, ll02 and conText: highlight the button, and
     * switch panels only when the target is hidden.
     */
    private void clickMenu01(View view, View clickView) {
        setMenuStatus(view);
        if (clickView.getVisibility() == View.GONE) {
            binding.ll01.setVisibility(View.GONE);
            binding.ll02.setVisibility(View.GONE);
            binding.conText.setVisibility(View.GONE);
            clickView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Clears the highlight on every text button, then sets it on the tapped one. iv_text_01 is not
     * in the list, because it closes the panel instead.
     */
    private void setMenuTextStatus(View view) {
        binding.ivText02.setBackground(null);
        binding.ivText03.setBackground(null);
        binding.ivText04.setBackground(null);
        binding.ivText05.setBackground(null);
        binding.ivText06.setBackground(null);

        view.setBackgroundResource(R.mipmap.vbp_bg_menu_01);
    }

    /**
     * Main menu version of the same highlight step, covering the three menu buttons 01, 02 and 04.
     */
    private void setMenuStatus(View view) {
        binding.ivMenu01.setBackground(null);
        binding.ivMenu02.setBackground(null);
        binding.ivMenu04.setBackground(null);

        view.setBackgroundResource(R.mipmap.vbp_bg_menu_01);
    }

    /**
     * Registered in a field initializer, so it exists before the activity starts, as AndroidX
     * requires for registerForActivityResult. Cancelled pickers, and results without data or
     * without an "image" list, change nothing.
     */
    private ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == RESULT_OK) {
                if (result.getData() == null) {
                    return;
                }
                ArrayList<String> imgs = result.getData().getStringArrayListExtra("image");
                if (imgs != null) {
                    // Only the first path is used. It is stored before drawing so the next
                    // template rebuild restores it. The slot itself is filled right away without a
                    // delay, since its view is already on screen.
                    mapPath.put(addImageToIndex, imgs.get(0));
                    Bitmap bitmap = ImageUtils.getBitmap(imgs.get(0));
                    // addImageToIndex names a slot of the current template, because only that
                    // template's views carry click listeners that set it. Its starting value of 0
                    // matches no case.
                    switch (addImageToIndex) {
                        case 1:
                            imgPingJieItemView_one.setBitmap(bitmap);
                            break;
                        case 2:
                            imgPingJieItemView_two.setBitmap(bitmap);
                            break;
                        case 3:
                            imgPingJieItemView_three.setBitmap(bitmap);
                            break;
                        case 4:
                            imgPingJieItemView_four.setBitmap(bitmap);
                            break;
                        case 5:
                            imgPingJieItemView_five.setBitmap(bitmap);
                            break;
                        case 6:
                            imgPingJieItemView_six.setBitmap(bitmap);
                            break;
                        case 7:
                            imgPingJieItemView_seven.setBitmap(bitmap);
                            break;
                        case 8:
                            imgPingJieItemView_eight.setBitmap(bitmap);
                            break;
                    }
                }
            }
        }
    });
    /**
     * Slot chosen in onClickMoBanView and read when the picker returns; it starts at 0.
     */
    private int addImageToIndex;

    /**
     * Also false when tempSticker is null, because instanceof rejects null.
     */
    private boolean stickerIsText() {
        return tempSticker instanceof TextSticker;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Supplies the data-binding layout behind binding; every view used in this class comes
        // from it.
        setDataBindingLayout(R.layout.vbp_activity_template);
    }
}
