/*
 * Builds a photo collage from the image paths passed in the launching intent, lets the user
 * decorate it, and saves the result. With one path it shows a single framed avatar view with shape
 * and background choices. With any other count it decodes scaled bitmaps on a worker thread and
 * feeds them to a puzzle view, whose layout the user picks from a horizontal list. A selected
 * piece can be replaced, flipped or rotated, and each piece's angle is kept in the degrees list by
 * piece position and tracked through degreeIndex and controlFlag. Text stickers are edited through
 * tempSticker, which the sticker listener, text field, seek bars, color and font lists and
 * alignment buttons all read, and saving renders the root container to a gallery JPG whose path is
 * returned as the "image" extra.
 */
package com.selmenix.edit.ui.mime.puzzle;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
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
import com.huantansheng.easyphotos.utils.bitmap.BitmapUtils;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.utils.VtbLogUtil;
import com.viterbi.common.utils.XXPermissionManager;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.telnotor.sticker0326.mime.image.SImageListActivity;
import com.selmenix.edit.R;
import com.selmenix.edit.data.BackgroundSource;
import com.braronor.edit0326.headmodel.FontItem;
import com.selmenix.edit.entity.PuzzleBgItem;
import com.braronor.edit0326.util.AppUtils;
import com.braronor.edit0326.util.GlideImageLoader;
import com.braronor.edit0326.util.TimeUtils;
import com.braronor.edit0326.util.TypefaceCache;
import com.selmenix.edit.utils.UriUtil;
import com.selmenix.edit.databinding.VbpActivityJigsawLayoutBinding;
import com.selmenix.edit.ui.adapter.LayoutOneAdapter;
import com.selmenix.edit.ui.adapter.PuzzleAdapter;
import com.braronor.edit0326.ui.adapter.PuzzleBgAdapter;
import com.braronor.edit0326.ui.adapter.TypefaceAdapter;
import com.selmenix.edit.widget.view.DegreeSeekBar;
import com.xiaopo.flying.puzzle.PuzzlePiece;
import com.xiaopo.flying.puzzle.PuzzleUtils;
import com.xiaopo.flying.puzzle.PuzzleView;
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
import java.util.List;

/**
 * Acts as the layout list's click listener through onItemClick(type, theme) and as the shared
 * checked listener of the four alignment radio buttons.
 */
public class LayoutJigsawActivity extends WrapperBaseActivity<VbpActivityJigsawLayoutBinding, BasePresenter> implements PuzzleAdapter.OnItemClickListener, CompoundButton.OnCheckedChangeListener {

    private PuzzleAdapter puzzleAdapter;
    private ArrayList<String> pathList;
    /**
     * Rotation angle of each puzzle piece, indexed by piece position, so index i must stay paired
     * with bitmap i and piece i. Entries start at 0 and stay within the -360..360 range given to
     * the degree seek bar.
     */
    private ArrayList<Integer> degrees = new ArrayList<>();
    /**
     * Position of the selected puzzle piece, or -1 when none is selected; every read of degrees by
     * this index is guarded by a -1 check or by rotate mode, which needs a selection.
     */
    private int degreeIndex = -1;
    /**
     * Decoded images in path order; loadPhoto hands the whole list to the puzzle view again
     * whenever the layout changes.
     */
    private ArrayList<Bitmap> bitmaps = new ArrayList<>();

    /**
     * Screen size in pixels, read in initView; getScaleBitmap requests half of each, so a
     * 1080x2340 screen asks the loader for 540x1170.
     */
    private int deviceWidth = 0;
    private int deviceHeight = 0;

    /**
     * Sticker the editing controls act on. It is set when a sticker is added, clicked,
     * double-tapped or created by clickSticker, and cleared when one is deleted, so each control
     * checks it is non-null and a TextSticker before casting.
     */
    private Sticker tempSticker;
    /**
     * Modes for the degree seek bar. controlFlag starts at 0, which equals FLAG_CONTROL_PADDING,
     * handleSeekBar is called here only with FLAG_CONTROL_ROTATE, and other paths set -1, which
     * onScroll ignores.
     */
    private static final int FLAG_CONTROL_PADDING = 0;
    private static final int FLAG_CONTROL_CORNER = 1;
    private static final int FLAG_CONTROL_ROTATE = 2;
    private int controlFlag;
    /**
     * Registered in an instance initializer so the result callback exists before the activity
     * reaches the started state, as the activity result API requires.
     */
    private ActivityResultLauncher launcher;

    {
        // On an OK result carrying a non-null "image" list, the first path is decoded off the main
        // thread and the bitmap is handed to the puzzle view's replace on the UI thread.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == RESULT_OK) {
                    if (result.getData() != null) {
                        ArrayList<String> imagePaths = result.getData().getStringArrayListExtra("image");
                        if (null != imagePaths) {
                            VtbLogUtil.e("----------------", imagePaths.toString());
                            // The incoming image arrives unrotated, so the selected piece's stored
                            // angle goes back to 0; with no selection degreeIndex is -1 and the
                            // list is left alone.
                            if (degreeIndex != -1) {
                                degrees.remove(degreeIndex);
                                degrees.add(degreeIndex, 0);
                            }

                            // Decoding can be slow, so it runs on a plain thread and only the view
                            // update is posted back with runOnUiThread.
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    // The content URI is built through this app's file provider,
                                    // whose authority is the current process name followed by
                                    // ".fileProvider".
                                    Bitmap bitmap = getScaleBitmap(imagePaths.get(0), UriUtil.getUriForFile(mContext, new File(imagePaths.get(0)), AppUtils.getCurrentProcessName(mContext) + ".fileProvider"));
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {

                                            binding.puzzleView.replace(bitmap);

                                        }
                                    });

                                }
                            }).start();

                        }


                    }


                }
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflates the data-binding layout that the binding field exposes to every other method.
        setDataBindingLayout(R.layout.vbp_activity_jigsaw_layout);
    }

    @Override
    public void initView() {

        deviceWidth = getResources().getDisplayMetrics().widthPixels;
        deviceHeight = getResources().getDisplayMetrics().heightPixels;

        initToolBar(getString(R.string.vbp_title_08));

        getRightImageRight().setImageResource(R.mipmap.ic_save_02);
        showRightImage();

        // The launching intent must supply "pathList". Exactly one path selects the single-image
        // editor and disables the second menu button; any other count builds the multi-image
        // puzzle.
        pathList = getIntent().getStringArrayListExtra("pathList");
        if (pathList.size() == 1) {
            binding.ivMenu02.setImageResource(R.mipmap.vbp_ic_s_menu_03);
            binding.ivMenu02.setEnabled(false);
            setOneLayout();
        } else {
            setMoreLayout();
        }
        // Text colors, backgrounds and stickers are set up in both modes, since each works for
        // either view.
        initTextColorAdapter();
        initBgAdapter();
        initSticker();
    }

    @Override
    public void bindEvent() {
         setRightImageOnClickListener();
        // Clicks from the layout's views are routed to onClickCallback, which dispatches by view
        // id.
        binding.setOnClickListener(this::onClickCallback);

        // Keeps tempSticker in step with the sticker layer so the text and opacity controls edit
        // the sticker the user last touched.
        binding.sticker.setOnStickerOperationListener(new StickerView.OnStickerOperationListener() {
            @Override
            public void onStickerAdded(@NonNull Sticker sticker) {
                Log.e("---------------", "onStickerAdded");
                tempSticker = sticker;
            }

            @Override
            public void onStickerClicked(@NonNull Sticker sticker) {
                Log.e("---------------", "onStickerClicked");
                tempSticker = sticker;
                if (stickerIsText()) {
                    // Loads the clicked text sticker's text into the edit field; the field's
                    // watcher then writes the same text back to the sticker and resizes it.
                    binding.etText.setText(((TextSticker) tempSticker).getText());
                }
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
                tempSticker = sticker;
                // A double tap on a text sticker opens the text-input panel and hides the three
                // other text panels, unless that panel is already open.
                if (tempSticker != null && stickerIsText()) {
                    if (binding.llText01.getVisibility() == View.GONE) {
                        binding.llText01.setVisibility(View.VISIBLE);
                        binding.conText03.setVisibility(View.GONE);
                        binding.conText04.setVisibility(View.GONE);
                        binding.conText05.setVisibility(View.GONE);
                    }
                }

            }
        });

        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // The corner radius is three times the progress, so progress 10 sets a radian of
                // 30 while the label shows 10.
                binding.puzzleView.setPieceRadian(i * 3);
                binding.tvPro01.setText(i + "");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        binding.seekBar02.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Piece padding equals the progress value directly, and the label shows the same
                // number.
                binding.puzzleView.setPiecePadding(i);
                binding.tvPro02.setText(i + "");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        binding.degreeSeekBar.setScrollingListener(new DegreeSeekBar.OnScrollingListener() {
            @Override
            public void onScrollStart() {

            }

            @Override
            public void onScroll(int degrees) {
                // Acts only in rotate mode. The lambda parameter shadows the field, hence the
                // qualified name. The piece receives the change since the stored angle: stored 30
                // and a scroll to 45 call rotate(15), then 45 is stored.
                if (controlFlag == FLAG_CONTROL_ROTATE) {
                    binding.puzzleView.rotate(degrees - LayoutJigsawActivity.this.degrees.get(degreeIndex));
                    // Removing and inserting at the same index replaces the entry in place,
                    // leaving the list size unchanged.
                    LayoutJigsawActivity.this.degrees.remove(degreeIndex);
                    LayoutJigsawActivity.this.degrees.add(degreeIndex, degrees);
                }
            }

            @Override
            public void onScrollEnd() {

            }
        });

        binding.etText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each edit writes the whole field text into the current text sticker, resizes it
                // and replaces it on the layer so it is redrawn. Programmatic setText in
                // clickSticker and onStickerClicked also reaches this.
                if (tempSticker != null && stickerIsText()) {
                    ((TextSticker) tempSticker).setText(editable.toString());
                    ((TextSticker) tempSticker).resizeText();
                    binding.sticker.replace(tempSticker);
                }

            }
        });

        binding.seekBarText.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Only user drags change opacity, so the setProgress call in clickSticker does not
                // write back into the sticker. Any sticker that is not text is cast to
                // DrawableSticker here.
                if (b && tempSticker != null) {
                    if (stickerIsText()) {
                        ((TextSticker) tempSticker).setAlpha(i);
                    } else {
                        ((DrawableSticker) tempSticker).setAlpha(i);
                    }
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
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                if (b && tempSticker != null) {
                    if (stickerIsText()) {
                        ((TextSticker) tempSticker).setLetterSpacing(Float.valueOf(i) / 10);
                        ((TextSticker) tempSticker).resizeText();
                        binding.sticker.replace(tempSticker);
                    }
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
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                if (b && tempSticker != null) {
                    if (stickerIsText()) {
                        ((TextSticker) tempSticker).setLineSpacing(Float.valueOf(i), 1.0f);
                        ((TextSticker) tempSticker).resizeText();
                        binding.sticker.replace(tempSticker);
                    }
                }

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // All four alignment buttons share onCheckedChanged, which tells them apart by id.
        binding.rbDuiqi01.setOnCheckedChangeListener(this);
        binding.rbDuiqi02.setOnCheckedChangeListener(this);
        binding.rbDuiqi03.setOnCheckedChangeListener(this);
        binding.rbDuiqi04.setOnCheckedChangeListener(this);

    }


    /**
     * More than three images use grid type 1 and up to three use type 0, so 4 paths give 1 and 3
     * paths give 0.
     */
    private int getPuzzleType() {

        return pathList.size() > 3 ? 1 : 0;
    }

    /**
     * 九宫格等
     */
    private void initPuzzleView() {
        // The first layout uses theme 0 of the chosen type for the current image count.
        int puzzleType = getPuzzleType();
        binding.puzzleView.setPuzzleLayout(PuzzleUtils.getPuzzleLayout(puzzleType, pathList.size(), 0));
        binding.puzzleView.setOnPieceSelectedListener(new PuzzleView.OnPieceSelectedListener() {
            @Override
            public void onPieceSelected(PuzzlePiece piece, int position) {
                // A null piece means the selection was cleared, so degreeIndex and controlFlag are
                // reset and later scrolls and rotate taps do nothing.
                if (piece == null) {

                    degreeIndex = -1;
                    controlFlag = -1;

                } else {
                    // Choosing a different piece leaves rotate mode so the seek bar does not
                    // rotate it using the previous piece's angle; tapping the same piece again
                    // keeps the mode.
                    if (degreeIndex != position) {
                        controlFlag = -1;
                    }
                    degreeIndex = position;
                    binding.conBitmap.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPieceUnSelected() {
                // Unselecting hides the panel of piece tools.
                binding.conBitmap.setVisibility(View.GONE);
            }
        });
    }

    private void setMoreLayout() {
        binding.conMore.setVisibility(View.VISIBLE);

        new Thread(new Runnable() {
            @Override
            public void run() {
                // Bitmaps are decoded in path order into a local list. They and their angles are
                // appended to bitmaps and degrees on the UI thread, so index i in each list
                // matches piece position i in the puzzle. degreeIndex relies on this.
                ArrayList<Bitmap> decoded = new ArrayList<>();
                for (int i = 0; i < pathList.size(); i++) {
                    // A failed decode gives null, which is still appended so list positions keep
                    // matching path positions.
                    Bitmap bitmap = getScaleBitmap(pathList.get(i), UriUtil.getUriForFile(mContext, new File(pathList.get(i)), AppUtils.getCurrentProcessName(mContext) + ".fileProvider"));
                    decoded.add(bitmap);
                }

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        // loadPhoto reads the puzzle view's height, so the work is queued on that
                        // view rather than run inside the runOnUiThread block.
                        binding.puzzleView.post(new Runnable() {
                            @Override
                            public void run() {
                                bitmaps.addAll(decoded);
                                for (int i = 0; i < decoded.size(); i++) {
                                    degrees.add(0);
                                }
                                loadPhoto();
                            }
                        });

                    }
                });

            }
        }).start();


        // The layout chooser lists the puzzle layouts for this image count, and a pick comes back
        // through onItemClick(type, theme).
        puzzleAdapter = new PuzzleAdapter();
        puzzleAdapter.setOnItemClickListener(this);
        binding.recyclerLayout.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerLayout.setAdapter(puzzleAdapter);

        puzzleAdapter.refreshData(PuzzleUtils.getPuzzleLayouts(pathList.size()));

        // The starting layout and the selection listener are in place before the decoded bitmaps
        // arrive from the worker thread.
        initPuzzleView();
    }


    private void setOneLayout() {
        binding.conOne.setVisibility(View.VISIBLE);


        // In this list bgRes holds a shape code from 1 to 3, not a drawable id, while smallRes is
        // the thumbnail shown.
        List<PuzzleBgItem> layouts = new ArrayList<>();
        PuzzleBgItem oneLayout = new PuzzleBgItem();
        oneLayout.setBgRes(1);
        oneLayout.setSmallRes(R.mipmap.vbp_ic_layout_02);
        layouts.add(oneLayout);

        PuzzleBgItem twoLayout = new PuzzleBgItem();
        twoLayout.setBgRes(2);
        twoLayout.setSmallRes(R.mipmap.vbp_ic_layout_03);
        layouts.add(twoLayout);

        PuzzleBgItem threeLayout = new PuzzleBgItem();
        threeLayout.setBgRes(3);
        threeLayout.setSmallRes(R.mipmap.vbp_ic_layout_04);
        layouts.add(threeLayout);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerLayout.setLayoutManager(linearLayoutManager);
        binding.recyclerLayout.addItemDecoration(new ItemDecorationPading(5));
        LayoutOneAdapter adapter = new LayoutOneAdapter(mContext, layouts, R.layout.vbp_item_layout_one);
        binding.recyclerLayout.setAdapter(adapter);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object item) {
                // Tapping the already selected item changes nothing.
                if (position != adapter.getSe()) {
                    adapter.setSe(position);

                    // the item's value is the avatar shape
                    int shape = layouts.get(position).getBgRes();
                    // Shape codes 1 to 3 map to setShape with the same value; any other code
                    // leaves the shape unchanged.
                    switch (shape) {
                        case 1:
                            binding.mMixtureAvatarView.getIvAvatar().setShape(1);
                            break;
                        case 2:
                            binding.mMixtureAvatarView.getIvAvatar().setShape(2);
                            break;
                        case 3:
                            binding.mMixtureAvatarView.getIvAvatar().setShape(3);
                            break;
                    }

                }

            }
        });

        // Starts from a white background, which the background lists can later replace.
        binding.mMixtureAvatarView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorWhiteFFF));

        // Unlike the multi-image path, this decodes the full file synchronously on the main
        // thread.
        Bitmap bitmap = ImageUtils.getBitmap(pathList.get(0));
        // After a 50 ms delay the bitmap goes into the avatar image, and conRoot's maximum height
        // is set to the avatar view's height so the saved area matches it.
        binding.mMixtureAvatarView.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.mMixtureAvatarView.getIvAvatar().setBitmap(bitmap);

                binding.conRoot.setMaxHeight(binding.mMixtureAvatarView.getHeight());
            }
        }, 50);

    }

    /**
     * Adds every bitmap to the current layout's pieces and caps conRoot at the puzzle view's
     * height. It runs after the first decode and after each layout change.
     */
    private void loadPhoto() {
        binding.puzzleView.addPieces(bitmaps);
        binding.conRoot.setMaxHeight(binding.puzzleView.getHeight());
    }


    /**
     * Clears the highlight from all four menu buttons, then highlights the clicked one.
     */
    private void setMenuStatus(View view) {
        binding.ivMenu01.setBackground(null);
        binding.ivMenu02.setBackground(null);
        binding.ivMenu03.setBackground(null);
        binding.ivMenu04.setBackground(null);
        view.setBackgroundResource(R.mipmap.vbp_bg_menu_01);
    }

    /**
     * Same highlighting as setMenuStatus, applied to the five text-tool buttons.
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
     * Enters a control mode and shows the degree seek bar with the given range, starting at the
     * value passed, which is truncated to an int.
     */
    private void handleSeekBar(int flag, int min, int max, float length) {
        controlFlag = flag;
        binding.degreeSeekBar.setVisibility(View.VISIBLE);
        binding.degreeSeekBar.setRange(min, max);
        binding.degreeSeekBar.setCurrentDegrees((int) length);
    }


    /**
     * Sticker handles are hidden before capture so they are not drawn into the image. The capture
     * is saved as a JPG named from the current time, its path is returned under "image", and the
     * activity finishes.
     */
    private void saveBitmap() {
        binding.sticker.setShowIcons(false);
        Bitmap bitmap = BitmapUtils.createBitmapFromView(binding.conRoot);
        ToastUtils.showShort(getString(R.string.vbp_toast_03));
        String path = VtbFileUtil.saveImageToGalleryJPG(mContext, bitmap, "dearxy", TimeUtils.currentTime() + ".jpg", true);
        Intent intent = new Intent();
        intent.putExtra("image", path);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.iv_title_right) {
            // Saving asks for confirmation first; cancelling keeps the editor open unchanged.
            DialogUtil.showConfirmRreceiptDialog(mContext, "", getString(R.string.vbp_hint_01), new ConfirmDialog.OnDialogClickListener() {
                @Override
                public void confirm() {
                    saveBitmap();
                }

                @Override
                public void cancel() {

                }
            });
        } else if (id == R.id.iv_menu_01) {
            clickMenu(view, binding.ll01);
        } else if (id == R.id.iv_menu_02) {
            clickMenu(view, binding.ll02);
        } else if (id == R.id.iv_menu_03) {
            clickMenu(view, binding.ll03);
        } else if (id == R.id.iv_menu_04) {
            clickMenu(view, binding.conText);
        } else if (id == R.id.iv_bitmap_01) {
            binding.conBitmap.setVisibility(View.GONE);
        } else if (id == R.id.iv_bitmap_02) {
            // Leaves rotate mode, then asks for storage read and write access; only when both are
            // granted does it open the picker, limited by "max" to one image.
            binding.degreeSeekBar.setVisibility(View.GONE);
            controlFlag = -1;
            XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true, "", String.format(getString(R.string.vbp_hint_14), getString(R.string.vbp_hint_15)), true, AppUtils.getPermissionDescriptions(mContext), new XXPermissionManager.PermissionListener() {
                @Override
                public void requestResult(boolean isAllGranted) {
                    if (isAllGranted) {
                        Intent intent = new Intent(mContext, SImageListActivity.class);
                        intent.putExtra("max", 1);

                        launcher.launch(intent);
                    }
                }
            }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        } else if (id == R.id.iv_bitmap_03) {
            // Flips also leave rotate mode and hide the degree seek bar, so a later scroll cannot
            // rotate the flipped piece.
            controlFlag = -1;
            binding.degreeSeekBar.setVisibility(View.GONE);

            binding.puzzleView.flipHorizontally();
        } else if (id == R.id.iv_bitmap_04) {
            controlFlag = -1;

            binding.degreeSeekBar.setVisibility(View.GONE);

            binding.puzzleView.flipVertically();
        } else if (id == R.id.iv_bitmap_05) {

            // Rotation handling depends on the current mode; see clickRotate.
            clickRotate();

        } else if (id == R.id.iv_text_01) {
            binding.conText.setVisibility(View.GONE);
        } else if (id == R.id.iv_text_02) {
            // Adds a new text sticker and makes it the one being edited.
            clickSticker();
        } else if (id == R.id.iv_text_03) {
            clickText(view, binding.llText01);
        } else if (id == R.id.iv_text_04) {
            clickText(view, binding.conText03);
        } else if (id == R.id.iv_text_05) {
            clickText(view, binding.conText04);
        } else if (id == R.id.iv_text_06) {
            clickText(view, binding.conText05);
        }
    }

    private void initTextColorAdapter() {
        // In this list bgRes holds a color resource id, resolved with ContextCompat before use.
        List<PuzzleBgItem> textColors = BackgroundSource.getTextColors();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerText.setLayoutManager(linearLayoutManager);
        binding.recyclerText.addItemDecoration(new ItemDecorationPading(1));
        BaseRecylerAdapter<PuzzleBgItem> adapter = new PuzzleBgAdapter(mContext, textColors, R.layout.vbp_item_layout_two);
        binding.recyclerText.setAdapter(adapter);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object item) {

                // The color is applied only to a text sticker whose color differs from the tapped
                // one, so tapping the current color does nothing.
                if (tempSticker != null && stickerIsText() && ((TextSticker) tempSticker).getTextColor() != ContextCompat.getColor(mContext, textColors.get(position).getBgRes())) {
                    ((TextSticker) tempSticker).setTextColor(ContextCompat.getColor(mContext, textColors.get(position).getBgRes()));
                    ((TextSticker) tempSticker).resizeText();
                    binding.sticker.replace(tempSticker);
                }

            }
        });


        // Four font choices: the first uses the default typeface and the rest are loaded from
        // assets through TypefaceCache. List position is the lookup key on click.
        List<FontItem> fonts = new ArrayList<>();
        FontItem list01 = new FontItem();
        list01.setText(getString(R.string.vbp_menu_03));
        list01.setTypeface(Typeface.DEFAULT);
        fonts.add(list01);

        FontItem list02 = new FontItem();
        list02.setText(getString(R.string.vbp_hint_02));
        list02.setTypeface(TypefaceCache.loadTypeface("fonts/shoushuti.ttf", mContext, 1));
        fonts.add(list02);

        FontItem list03 = new FontItem();
        list03.setText(getString(R.string.vbp_hint_03));
        list03.setTypeface(TypefaceCache.loadTypeface("fonts/AaJianXing.ttf", mContext, 1));
        fonts.add(list03);

        FontItem list04 = new FontItem();
        list04.setText(getString(R.string.vbp_hint_04));
        list04.setTypeface(TypefaceCache.loadTypeface("fonts/FZXKJW--GB1-0.ttf", mContext, 1));
        fonts.add(list04);


        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerTypeface.setLayoutManager(layoutManager);
        binding.recyclerTypeface.addItemDecoration(new ItemDecorationPading(1));
        TypefaceAdapter typefaceAdapter = new TypefaceAdapter(mContext, fonts, R.layout.vbp_item_typeface);
        binding.recyclerTypeface.setAdapter(typefaceAdapter);
        typefaceAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object item) {

                // The tapped font is highlighted even when no text sticker is selected; it is
                // applied only to a current text sticker.
                typefaceAdapter.setSe(position);

                if (tempSticker != null && stickerIsText()) {
                    ((TextSticker) tempSticker).setTypeface(fonts.get(position).getTypeface());
                    ((TextSticker) tempSticker).resizeText();
                    binding.sticker.replace(tempSticker);
                }
            }
        });

    }

    private void initBgAdapter() {
        // A bgRes of -1 marks the entry that clears the image.
        List<PuzzleBgItem> backgrounds = new ArrayList<>();
        PuzzleBgItem bgItem01 = new PuzzleBgItem();
        bgItem01.setBgRes(-1);
        bgItem01.setSmallRes(R.mipmap.vbp_bg_small_01);
        backgrounds.add(bgItem01);

        PuzzleBgItem bgItem02 = new PuzzleBgItem();
        bgItem02.setBgRes(R.mipmap.vbp_bg_02);
        bgItem02.setSmallRes(R.mipmap.vbp_bg_small_02);
        backgrounds.add(bgItem02);

        PuzzleBgItem bgItem03 = new PuzzleBgItem();
        bgItem03.setBgRes(R.mipmap.vbp_bg_03);
        bgItem03.setSmallRes(R.mipmap.vbp_bg_small_03);
        backgrounds.add(bgItem03);

        PuzzleBgItem bgItem04 = new PuzzleBgItem();
        bgItem04.setBgRes(R.mipmap.vbp_bg_04);
        bgItem04.setSmallRes(R.mipmap.vbp_bg_small_04);
        backgrounds.add(bgItem04);

        PuzzleBgItem bgItem05 = new PuzzleBgItem();
        bgItem05.setBgRes(R.mipmap.vbp_bg_05);
        bgItem05.setSmallRes(R.mipmap.vbp_bg_small_05);
        backgrounds.add(bgItem05);

        PuzzleBgItem bgItem06 = new PuzzleBgItem();
        bgItem06.setBgRes(R.mipmap.vbp_bg_06);
        bgItem06.setSmallRes(R.mipmap.vbp_bg_small_06);
        backgrounds.add(bgItem06);

        PuzzleBgItem bgItem07 = new PuzzleBgItem();
        bgItem07.setBgRes(R.mipmap.vbp_bg_07);
        bgItem07.setSmallRes(R.mipmap.vbp_bg_small_07);
        backgrounds.add(bgItem07);

        PuzzleBgItem bgItem08 = new PuzzleBgItem();
        bgItem08.setBgRes(R.mipmap.vbp_bg_08);
        bgItem08.setSmallRes(R.mipmap.vbp_bg_small_08);
        backgrounds.add(bgItem08);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerBg01.setLayoutManager(linearLayoutManager);
        binding.recyclerBg01.addItemDecoration(new ItemDecorationPading(5));
        BaseRecylerAdapter<PuzzleBgItem> adapter = new PuzzleBgAdapter(mContext, backgrounds, R.layout.vbp_item_layout_one);
        binding.recyclerBg01.setAdapter(adapter);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object item) {

                // With several paths the choice goes to the puzzle's background image view; with
                // one path it goes to the avatar view's background image. The -1 entry clears
                // either one.
                if (pathList.size() > 1) {
                    if (backgrounds.get(position).getBgRes() != -1) {
                        binding.ivBgPuzzle.setImageResource(backgrounds.get(position).getBgRes());
                    } else {
                        binding.ivBgPuzzle.setImageBitmap(null);
                    }

                } else {
                    if (backgrounds.get(position).getBgRes() != -1) {
                        binding.mMixtureAvatarView.getIvBackground().setImageResource(backgrounds.get(position).getBgRes());
                    } else {
                        binding.mMixtureAvatarView.getIvBackground().setImageResource(0);
                    }

                }
            }
        });


        // This second list sets the view's background rather than its image, and its -1 entry
        // resets that background to white.
        List<PuzzleBgItem> bgItems = BackgroundSource.getBackgrounds();

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerBg02.setLayoutManager(layoutManager);
        binding.recyclerBg02.addItemDecoration(new ItemDecorationPading(1));
        BaseRecylerAdapter<PuzzleBgItem> bgAdapter = new PuzzleBgAdapter(mContext, bgItems, R.layout.vbp_item_layout_two);
        binding.recyclerBg02.setAdapter(bgAdapter);
        bgAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object item) {

                if (pathList.size() > 1) {
                    if (bgItems.get(position).getBgRes() != -1) {
                        binding.ivBgPuzzle.setBackgroundResource(bgItems.get(position).getBgRes());
                    } else {
                        binding.ivBgPuzzle.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorWhiteFFF));
                    }

                } else {
                    if (bgItems.get(position).getBgRes() != -1) {
                        binding.mMixtureAvatarView.setBackgroundResource(bgItems.get(position).getBgRes());

                    } else {
                        binding.mMixtureAvatarView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorWhiteFFF));
                    }
                }
            }
        });

    }


    /**
     * Clears the selection and the mode, then sets every stored angle to 0 in place, keeping the
     * list size equal to the bitmap count.
     */
    private void resetDegress() {
        degreeIndex = -1;
        controlFlag = -1;
        int degreeSize = degrees.size();
        for (int i = 0; i < degreeSize; i++) {
            degrees.remove(i);
            degrees.add(i, 0);
        }

    }

    @Override
    public void onItemClick(int type, int theme) {
        // Applies the picked type and theme for the same image count, adds the same bitmaps to the
        // new pieces, then zeroes the stored angles with resetDegress.
        binding.puzzleView.setPuzzleLayout(PuzzleUtils.getPuzzleLayout(type, pathList.size(), theme));
        loadPhoto();
        resetDegress();
    }


    /**
     * Highlights the clicked menu button and shows its panel, hiding the other three; if that
     * panel is already visible, nothing else changes.
     */
    private void clickMenu(View view, View conView) {
        setMenuStatus(view);
        if (conView.getVisibility() == View.GONE) {
            binding.ll01.setVisibility(View.GONE);
            binding.ll02.setVisibility(View.GONE);
            binding.ll03.setVisibility(View.GONE);
            binding.conText.setVisibility(View.GONE);

            conView.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Same as clickMenu for the four text panels, so at most one of them is shown after a switch.
     */
    private void clickText(View view, View conView) {
        setMenuTextStatus(view);
        if (conView.getVisibility() == View.GONE) {
            binding.llText01.setVisibility(View.GONE);
            binding.conText03.setVisibility(View.GONE);
            binding.conText04.setVisibility(View.GONE);
            binding.conText05.setVisibility(View.GONE);

            conView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns whether tempSticker is a TextSticker; a null tempSticker gives false.
     */
    private boolean stickerIsText() {

        if (tempSticker instanceof TextSticker) {
            return true;
        }

        return false;
    }

    /**
     * Creates a black, left-aligned text sticker with the default label, adds it and makes it
     * current. The label goes into the edit field with the cursor at the end, the text-input panel
     * opens with its button highlighted, and the opacity bar is set to the sticker's alpha.
     */
    private void clickSticker() {
        TextSticker sticker = new TextSticker(mContext);
        sticker.setText(getString(R.string.vbp_menu_03));
        sticker.setTextColor(Color.BLACK);
        sticker.setTextAlign(Layout.Alignment.ALIGN_NORMAL);
        sticker.resizeText();

        binding.sticker.addSticker(sticker);

        tempSticker = sticker;
        binding.etText.setText(getString(R.string.vbp_menu_03));
        binding.etText.setSelection(binding.etText.getText().toString().length());

        setMenuTextStatus(binding.ivText03);
        if (binding.llText01.getVisibility() == View.GONE) {
            binding.llText01.setVisibility(View.VISIBLE);

            binding.conText03.setVisibility(View.GONE);
            binding.conText05.setVisibility(View.GONE);
            binding.conText04.setVisibility(View.GONE);
        }

        int alpha = ((TextSticker) tempSticker).getAlpha();
        binding.seekBarText.setProgress(alpha);
    }


    /**
     * Tries the image loader with the content URI at half the screen size. If it throws or returns
     * null, it falls back to a full BitmapFactory decode of the path, which itself returns null
     * for an unreadable file.
     */
    private Bitmap getScaleBitmap(String imagePath, Uri uri) {
        Bitmap bitmap = null;
        try {
            bitmap = GlideImageLoader.getInstance().getCacheBitmap(LayoutJigsawActivity.this, uri, deviceWidth / 2, deviceHeight / 2);

        } catch (Exception e) {
            bitmap = BitmapFactory.decodeFile(imagePath);
        }

        if (bitmap == null) {
            bitmap = BitmapFactory.decodeFile(imagePath);
        }

        return bitmap;
    }

    /**
     * Needs a selected piece. The first tap enters rotate mode and shows the seek bar at the
     * stored angle. In rotate mode a non-multiple of 90 snaps back to 0, and a multiple of 90
     * turns another 90, wrapping a full turn to 0: 0, 90, 180, 270, then 0 again, while 45 becomes
     * rotate(-45) and 0.
     */
    private void clickRotate() {
        if (degreeIndex == -1) {
            return;
        }
        if (controlFlag == FLAG_CONTROL_ROTATE) {
            // The seek bar moves freely, so a stored angle such as 45 is not a quarter turn; that
            // case undoes the free rotation instead of adding 90.
            if (degrees.get(degreeIndex) % 90 != 0) {

                binding.puzzleView.rotate(-degrees.get(degreeIndex));
                degrees.remove(degreeIndex);
                degrees.add(degreeIndex, 0);
                binding.degreeSeekBar.setCurrentDegrees(0);
                return;
            } else {
                binding.puzzleView.rotate(90);

                int d = degrees.get(degreeIndex) + 90;
                if (d == 360 || d == -360) {
                    d = 0;
                }
                degrees.remove(degreeIndex);
                degrees.add(degreeIndex, d);
                // The seek bar is moved to the new stored angle so a later scroll computes its
                // difference from the right value.
                binding.degreeSeekBar.setCurrentDegrees(degrees.get(degreeIndex));
                return;
            }

        }

        handleSeekBar(FLAG_CONTROL_ROTATE, -360, 360, degrees.get(degreeIndex));

    }

    private void initSticker() {
        // Delete, zoom and flip handles, each bound to the event it triggers, are set as the
        // sticker view's icons.
        BitmapStickerIcon deleteIcon = new BitmapStickerIcon(ContextCompat.getDrawable(this, R.mipmap.s_ic_42), 0);
        deleteIcon.setIconEvent(new DeleteIconEvent());

        BitmapStickerIcon zoomIcon = new BitmapStickerIcon(ContextCompat.getDrawable(this, R.mipmap.s_ic_41), 3);
        zoomIcon.setIconEvent(new ZoomIconEvent());

        BitmapStickerIcon flipIcon = new BitmapStickerIcon(ContextCompat.getDrawable(this, com.xiaopo.flying.sticker.R.drawable.sticker_ic_flip_white_18dp), 1);
        flipIcon.setIconEvent(new FlipHorizontallyEvent());


        binding.sticker.setIcons(Arrays.asList(deleteIcon, zoomIcon, flipIcon));
        // The sticker layer has a white background, which appears in the saved capture wherever
        // nothing covers it.
        binding.sticker.setBackgroundColor(Color.WHITE);
        binding.sticker.setLocked(false);
        binding.sticker.setConstrained(true);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        // Radio buttons report both unchecking and checking, so only the newly checked button is
        // handled; each branch sets the current text sticker's alignment, resizes it and redraws
        // it.
        if (isChecked) {
            int id = buttonView.getId();
            if (id == R.id.rb_duiqi_01) {
                if (tempSticker != null && stickerIsText()) {
                    ((TextSticker) tempSticker).setTextAlign(Layout.Alignment.ALIGN_NORMAL);
                    ((TextSticker) tempSticker).resizeText();
                    binding.sticker.replace(tempSticker);
                }
            } else if (id == R.id.rb_duiqi_02) {
                if (tempSticker != null && stickerIsText()) {
                    ((TextSticker) tempSticker).setTextAlign(Layout.Alignment.ALIGN_OPPOSITE);
                    ((TextSticker) tempSticker).resizeText();
                    binding.sticker.replace(tempSticker);
                }
            } else if (id == R.id.rb_duiqi_03) {
                if (tempSticker != null && stickerIsText()) {
                    ((TextSticker) tempSticker).setTextAlign(Layout.Alignment.ALIGN_CENTER);
                    ((TextSticker) tempSticker).resizeText();
                    binding.sticker.replace(tempSticker);
                }
            } else if (id == R.id.rb_duiqi_04) {
                if (tempSticker != null && stickerIsText()) {
                    ((TextSticker) tempSticker).setTextAlign(Layout.Alignment.ALIGN_NORMAL);
                    ((TextSticker) tempSticker).resizeText();
                    binding.sticker.replace(tempSticker);
                }
            }
        }

    }
}
