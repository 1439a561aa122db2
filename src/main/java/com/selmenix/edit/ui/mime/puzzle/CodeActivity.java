/*
 * Shows up to four chosen images in fixed slots, lets the user add text stickers on a sticker
 * canvas and style them, then saves the canvas as a PNG and returns its path to the caller.
 * initView puts the paths from the "pathList" extra into slots 1 to 4 and records each slot's path
 * in map. Tapping a slot opens a single-image picker, and its result replaces that slot's image,
 * with reIndex routing it to the right slot. The sticker listener keeps tempSticker pointing at
 * the text sticker being edited. Each color, font, text, alpha, spacing and alignment control
 * changes that sticker and then calls replace so the canvas redraws it.
 */
package com.selmenix.edit.ui.mime.puzzle;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.Layout;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.SeekBar;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ImageUtils;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.utils.VtbLogUtil;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.telnotor.sticker0326.mime.image.SImageListActivity;
import com.selmenix.edit.R;
import com.selmenix.edit.entity.PuzzleBgItem;
import com.braronor.edit0326.headmodel.FontItem;
import com.selmenix.edit.data.BackgroundSource;
import com.braronor.edit0326.util.TypefaceCache;
import com.braronor.edit0326.util.TimeUtils;
import com.selmenix.edit.databinding.VbpActivityCodeBinding;
import com.braronor.edit0326.ui.adapter.PuzzleBgAdapter;
import com.braronor.edit0326.ui.adapter.TypefaceAdapter;
import com.xiaopo.flying.sticker.BitmapStickerIcon;
import com.xiaopo.flying.sticker.DeleteIconEvent;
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

public class CodeActivity extends WrapperBaseActivity<VbpActivityCodeBinding, BasePresenter> implements CompoundButton.OnCheckedChangeListener {
    /**
     * Slot number (1 to 4) whose picker was last launched by startRe. The result callback reads it
     * to decide which slot receives the picked image, so only one pending picker result can be
     * routed at a time.
     */
    private int reIndex;
    /**
     * Maps slot number to the image file path shown in that slot. It is filled in initView and
     * updated by picker results, and it is null until initView creates it.
     */
    private Map<Integer, String> map;

    /**
     * Text sticker the controls act on. It is set when a sticker is added or clicked and cleared
     * when one is deleted. While it is null, every styling control returns without doing anything.
     * The callbacks cast each sticker to TextSticker, and testAdd only ever adds TextSticker
     * instances.
     */
    private TextSticker tempSticker;

    /**
     * Registered as a field initializer, so registration happens while the activity is being
     * constructed, before it starts. The callback ignores a non-OK result, a missing Intent and a
     * missing "image" list. It uses only the first entry, because startRe asks for at most one
     * image.
     */
    private ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult()
            , new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == RESULT_OK) {
                        if (result.getData() == null) return;
                        ArrayList<String> list = result.getData().getStringArrayListExtra("image");
                        if (list == null) return;
                        VtbLogUtil.e("----------------", String.valueOf(list));
                        // The path is stored under the pending slot before decoding. A reIndex
                        // outside 1 to 4 would still be stored in map but would reach the empty
                        // default case, so no slot would change.
                        map.put(reIndex, list.get(0));
                        Bitmap bitmap = ImageUtils.getBitmap(list.get(0));
                        switch (reIndex) {
                            case 1:
                                binding.itemPingjieOne.setBitmap(bitmap);
                                break;
                            case 2:
                                binding.itemPingjieTwo.setBitmap(bitmap);
                                break;
                            case 3:
                                binding.itemPingjieThree.setBitmap(bitmap);
                                break;
                            case 4:
                                binding.itemPingjieFour.setBitmap(bitmap);
                                break;
                            default:
                        }

                    }
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.vbp_activity_code);
    }

    @Override
    public void initView() {
        map = new HashMap<>();
        initToolBar(getString(R.string.vbp_title_15));
        showRightImage();
        getToolBar().setBackground(null);

        // The caller must pass at least one path, because the runnable reads index 0 without a
        // size check. Each further entry, up to four, fills the next slot.
        ArrayList<String> pathList = getIntent().getStringArrayListExtra("pathList");
        // Runs on the main thread 50 ms after posting, not during initView itself. With two paths,
        // slots 1 and 2 get bitmaps and map ends up with keys 1 and 2, while slots 3 and 4 keep
        // their layout defaults.
        binding.itemPingjieOne.postDelayed(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = ImageUtils.getBitmap(pathList.get(0));
                binding.itemPingjieOne.setBitmap(bitmap);
                map.put(1, pathList.get(0));
                if (pathList.size() > 1) {
                    Bitmap bitmap1 = ImageUtils.getBitmap(pathList.get(1));
                    binding.itemPingjieTwo.setBitmap(bitmap1);
                    map.put(2, pathList.get(1));
                }
                if (pathList.size() > 2) {
                    Bitmap bitmap2 = ImageUtils.getBitmap(pathList.get(2));
                    binding.itemPingjieThree.setBitmap(bitmap2);
                    map.put(3, pathList.get(2));
                }
                if (pathList.size() > 3) {
                    Bitmap bitmap3 = ImageUtils.getBitmap(pathList.get(3));
                    binding.itemPingjieFour.setBitmap(bitmap3);
                    map.put(4, pathList.get(3));
                }

            }
        }, 50);


        // Delete sits at the top-left and zoom at the bottom-right. Deleting a sticker triggers
        // onStickerDeleted, which clears tempSticker.
        BitmapStickerIcon deleteIcon = new BitmapStickerIcon(ContextCompat.getDrawable(this, R.mipmap.s_ic_42), BitmapStickerIcon.LEFT_TOP);
        deleteIcon.setIconEvent(new DeleteIconEvent());

        BitmapStickerIcon zoomIcon = new BitmapStickerIcon(ContextCompat.getDrawable(this, R.mipmap.s_ic_41), BitmapStickerIcon.RIGHT_BOTOM);
        zoomIcon.setIconEvent(new ZoomIconEvent());

        // The flip icon is placed at the raw position constant 1, and its event mirrors the
        // sticker horizontally.
        BitmapStickerIcon flipIcon = new BitmapStickerIcon(ContextCompat.getDrawable(this, com.xiaopo.flying.sticker.R.drawable.sticker_ic_flip_white_18dp), 1);
        flipIcon.setIconEvent(new FlipHorizontallyEvent());

        binding.sticker.setIcons(Arrays.asList(deleteIcon, zoomIcon, flipIcon));

        binding.sticker.setBackgroundColor(Color.WHITE);
        binding.sticker.setLocked(false);
        // Unlocked so stickers can be selected and moved. Constrained mode keeps dragged stickers
        // inside the view's bounds.
        binding.sticker.setConstrained(true);

        initTextColorAdapter();
    }

    /**
     * Builds two lists: a horizontal list of text colors and a vertical list of fonts. Each list's
     * click handler applies its choice to tempSticker only.
     */
    private void initTextColorAdapter() {
        List<PuzzleBgItem> items = BackgroundSource.getTextColors();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerText.setLayoutManager(linearLayoutManager);
        binding.recyclerText.addItemDecoration(new ItemDecorationPading(1));
        PuzzleBgAdapter adapter = new PuzzleBgAdapter(mContext, items, R.layout.vbp_item_layout_two);
        binding.recyclerText.setAdapter(adapter);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object item) {
                if (tempSticker==null)return;
                // Both sides are resolved color ints. Picking the color the sticker already has
                // returns early and skips a redraw.
                if (tempSticker.getTextColor() == ContextCompat.getColor(mContext, items.get(position).getColorId())) {
                    return;
                }
                tempSticker.setTextColor(ContextCompat.getColor(mContext, items.get(position).getColorId()));
                binding.sticker.replace(tempSticker);
            }
        });


        // Four font choices: the default typeface, then three asset fonts loaded through
        // TypefaceCache in bold style. List order matches adapter positions, so position 2 maps to
        // the AaJianXing font.
        List<FontItem> fonts = new ArrayList<>();
        FontItem fontItem = new FontItem();
        fontItem.setName(getString(R.string.vbp_menu_03));
        fontItem.setTypeface(Typeface.DEFAULT);
        fonts.add(fontItem);
        FontItem fontItem1 = new FontItem();
        fontItem1.setName(getString(R.string.vbp_hint_02));
        fontItem1.setTypeface(TypefaceCache.loadTypeface("fonts/shoushuti.ttf", mContext, Typeface.BOLD));
        fonts.add(fontItem1);
        FontItem fontItem2 = new FontItem();
        fontItem2.setName(getString(R.string.vbp_hint_03));
        fontItem2.setTypeface(TypefaceCache.loadTypeface("fonts/AaJianXing.ttf", mContext, Typeface.BOLD));
        fonts.add(fontItem2);
        FontItem fontItem3 = new FontItem();
        fontItem3.setName(getString(R.string.vbp_hint_04));
        fontItem3.setTypeface(TypefaceCache.loadTypeface("fonts/FZXKJW--GB1-0.ttf", mContext, Typeface.BOLD));
        fonts.add(fontItem3);



        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(mContext);
        linearLayoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerTypeface.setLayoutManager(linearLayoutManager1);
        binding.recyclerTypeface.addItemDecoration(new ItemDecorationPading(1));
        TypefaceAdapter adapter2 = new TypefaceAdapter(mContext, fonts, R.layout.vbp_item_typeface);
        binding.recyclerTypeface.setAdapter(adapter2);
        adapter2.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object item) {
                // The selection highlight moves before the null check. The list can therefore show
                // a chosen font while no sticker exists, and that font is not applied to stickers
                // added later.
                adapter2.setSe(position);
                if (tempSticker==null)return;
                tempSticker.setTypeface(fonts.get(position).getTypeface());
                binding.sticker.replace(tempSticker);
            }
        });
    }

    @Override
    public void bindEvent() {
        setRightImageOnClickListener();
        binding.setOnClickListener(this::onClickCallback);
        // These callbacks keep tempSticker in step with the canvas. The remaining callbacks only
        // log.
        binding.sticker.setOnStickerOperationListener(new StickerView.OnStickerOperationListener() {
            @Override
            public void onStickerAdded(@NonNull Sticker sticker) {
                Log.e("---------------", "onStickerAdded");
                tempSticker = (TextSticker) sticker;
            }

            @Override
            public void onStickerClicked(@NonNull Sticker sticker) {
                Log.e("---------------", "onStickerClicked");
                tempSticker = (TextSticker) sticker;
                // Putting the sticker's text into etText fires afterTextChanged. That writes the
                // same text back, resizes and replaces the sticker, so clicking a sticker also
                // re-lays it out.
                binding.etText.setText(tempSticker.getText());
            }

            @Override
            public void onStickerDeleted(@NonNull Sticker sticker) {
                Log.e("---------------", "onStickerDeleted");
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
                // Double-tapping opens the text-entry panel, the same way the iv_text_03 button
                // does.
                binding.conText.setVisibility(View.VISIBLE);
                binding.conText03.setVisibility(View.GONE);
                binding.conText05.setVisibility(View.GONE);
                binding.llMenu.setVisibility(View.VISIBLE);

            }
        });


        binding.etText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is applied, resized so the sticker's bounds fit the new content, then
                // replaced so the canvas redraws it.
                if (tempSticker == null) return;
                tempSticker.setText(s.toString());
                tempSticker.resizeText();
                binding.sticker.replace(tempSticker);
            }
        });


        binding.seekBarText.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags apply. A programmatic setProgress leaves the sticker untouched.
                // The progress value is passed straight through as the sticker's alpha.
                if (!fromUser) return;
                if (tempSticker == null) return;
                tempSticker.setAlpha(progress);
                binding.sticker.replace(tempSticker);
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
                if (!fromUser) return;
                if (tempSticker == null) return;
                // Float.valueOf forces float division. Progress 5 gives a letter spacing of 0.5f,
                // while integer division would give 0.
                tempSticker.setLetterSpacing(Float.valueOf(progress) / 10);
                tempSticker.resizeText();
                binding.sticker.replace(tempSticker);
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
                if (!fromUser) return;
                if (tempSticker == null) return;
                // The raw progress goes in as the first line-spacing argument with 1 as the
                // second. Resizing afterwards lets the sticker's height follow the new spacing.
                tempSticker.setLineSpacing(progress, 1);
                tempSticker.resizeText();
                binding.sticker.replace(tempSticker);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // All four alignment buttons share onCheckedChanged, which tells them apart by view id.
        binding.rbDuiqi01.setOnCheckedChangeListener(this);
        binding.rbDuiqi02.setOnCheckedChangeListener(this);
        binding.rbDuiqi03.setOnCheckedChangeListener(this);
        binding.rbDuiqi04.setOnCheckedChangeListener(this);

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // A check change also fires for the button being unchecked. Only the newly checked button
        // is acted on, so each selection is applied once.
        if (!isChecked) {
            return;
        }
        int id = buttonView.getId();
        // Button 01 and button 04 both apply ALIGN_NORMAL. Button 02 applies ALIGN_OPPOSITE and
        // button 03 applies ALIGN_CENTER. Each branch resizes and replaces the sticker, like the
        // other controls.
        if (id == R.id.rb_duiqi_01) {
            if (tempSticker == null) return;
            tempSticker.setTextAlign(Layout.Alignment.ALIGN_NORMAL);
            tempSticker.resizeText();
            binding.sticker.replace(tempSticker);
        } else if (id == R.id.rb_duiqi_02) {
            if (tempSticker == null) return;
            tempSticker.setTextAlign(Layout.Alignment.ALIGN_OPPOSITE);
            tempSticker.resizeText();
            binding.sticker.replace(tempSticker);
        } else if (id == R.id.rb_duiqi_03) {
            if (tempSticker == null) return;
            tempSticker.setTextAlign(Layout.Alignment.ALIGN_CENTER);
            tempSticker.resizeText();
            binding.sticker.replace(tempSticker);
        } else if (id == R.id.rb_duiqi_04) {
            if (tempSticker == null) return;
            tempSticker.setTextAlign(Layout.Alignment.ALIGN_NORMAL);
            tempSticker.resizeText();
            binding.sticker.replace(tempSticker);
        }
    }


    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        // The right toolbar image asks for confirmation before saving. Cancel does nothing.
        if (id == R.id.iv_title_right) {
            DialogUtil.showConfirmRreceiptDialog(mContext, "", getString(R.string.vbp_hint_01), new ConfirmDialog.OnDialogClickListener() {
                @Override
                public void confirm() {
                    saveBitmap();
                }

                @Override
                public void cancel() {

                }
            });
        } else if (id == R.id.item_pingjie_one) {
            // Each slot tap records its slot number in reIndex and opens the picker. The picker's
            // result then lands in that slot.
            startRe(1);
        } else if (id == R.id.item_pingjie_two) {
            startRe(2);
        } else if (id == R.id.item_pingjie_three) {
            startRe(3);
        } else if (id == R.id.item_pingjie_four) {
            startRe(4);
        } else if (id == R.id.iv_text_02) {
            // Adds a new default text sticker. The onStickerAdded callback makes it the current
            // tempSticker.
            testAdd();
        } else if (id == R.id.iv_text_03) {
            // The three panels are mutually exclusive, and each button also shows the llMenu
            // container. iv_back hides only llMenu, leaving the panels as they were.
            binding.conText.setVisibility(View.VISIBLE);
            binding.conText03.setVisibility(View.GONE);
            binding.conText05.setVisibility(View.GONE);
            binding.llMenu.setVisibility(View.VISIBLE);
        } else if (id == R.id.iv_text_04) {
            binding.conText03.setVisibility(View.VISIBLE);
            binding.conText.setVisibility(View.GONE);
            binding.conText05.setVisibility(View.GONE);
            binding.llMenu.setVisibility(View.VISIBLE);
        } else if (id == R.id.iv_text_06) {
            binding.conText05.setVisibility(View.VISIBLE);
            binding.conText.setVisibility(View.GONE);
            binding.conText03.setVisibility(View.GONE);
            binding.llMenu.setVisibility(View.VISIBLE);
        }else if (id == R.id.iv_back) {
            binding.llMenu.setVisibility(View.GONE);
        }
    }

    /**
     * The file name is the current time plus ".png", placed in the app's base folder. The full
     * path goes back under the "image" extra, the same key the picker uses for its results. For
     * example, folder "/a" and name "t.png" return "/a/t.png". The activity then finishes with
     * RESULT_OK.
     */
    private void saveBitmap() {
        String path = VtbFileUtil.getBaseFilePath(mContext, getString(R.string.file_name));
        String cmname = TimeUtils.currentTime() + ".png";
        File file = new File(path, cmname);


        binding.sticker.save(file);

        Intent intent = new Intent();
        intent.putExtra("image", path + "/" + cmname);
        setResult(RESULT_OK, intent);
        finish();
    }


    private void startRe(int i) {
        reIndex = i;
        Intent intent = new Intent(mContext, SImageListActivity.class);
        // Limits the picker to one image, which matches the callback reading only the first entry
        // of the returned list.
        intent.putExtra("max", 1);
        launcher.launch(intent);
    }

    public void testAdd() {
        // A new sticker starts as the default menu string in blue with normal alignment.
        // resizeText runs before addSticker so the initial bounds fit the text.
        TextSticker textSticker = new TextSticker(this);
        textSticker.setText(getString(R.string.vbp_menu_02));
        textSticker.setTextColor(Color.BLUE);
        textSticker.setTextAlign(Layout.Alignment.ALIGN_NORMAL);
        textSticker.resizeText();
        binding.sticker.addSticker(textSticker);
    }
}
