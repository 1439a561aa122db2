/*
 * Hosts a drawing board screen whose canvas and layers are driven through a LayerController built
 * on the view binding. Brush size, alpha and colour live in the static PaintConfig.BrushTool
 * fields, which the seek bars, the paint and highlighter popups and the controller all read and
 * write, so each change is pushed back with setPaintModel2. Setup runs once the board container
 * has been laid out: optional aspect-ratio sizing, then template, image and background layers,
 * then the default paint model and the undo history. Undo and redo go through the
 * DrawRecordManager singleton, which initOther starts and onDestroy releases. Saving renders the
 * board container to a PNG and hands its path to a listener or back to the calling activity.
 */
package com.garmeto.board0326.ui.draw03;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.utils.XXPermissionManager;
import com.garmeto.board0326.R;
import com.garmeto.board0326.layer.LayerController;
import com.garmeto.board0326.listener.PaintUpdateListener;
import com.garmeto.board0326.listener.PaintEventListener;
import com.garmeto.board0326.databinding.Dbl01FragmentBoard03Binding;
import com.garmeto.board0326.model.PaintModel;
import com.garmeto.board0326.model.TemplateModel;
import com.garmeto.board0326.utils.BitmapUtils;
import com.garmeto.board0326.utils.DrawRecordManager;
import com.garmeto.board0326.utils.GlideEngine;
import com.garmeto.board0326.utils.VTBDblStringUtils;
import com.garmeto.board0326.widget.paintpanel.HighlighterPopup;
import com.garmeto.board0326.widget.paintpanel.TextInputPopup;
import com.garmeto.board0326.widget.paintpanel.ToolsPopup;
import com.garmeto.board0326.widget.paintpanel.EraserModePopup;
import com.garmeto.board0326.widget.paintpanel.PaintShape03Popup;
import com.garmeto.board0326.widget.paintpanel.PaintPanel;
import com.garmeto.board0326.widget.paintpanel.ClearConfirmDialog;
import com.garmeto.board0326.widget.PaintConfig;
import com.garmeto.board0326.widget.colorpicker.ColorPickerDialog;

import java.io.File;
import java.util.ArrayList;

public class BoardFragment03 extends BaseFragment<Dbl01FragmentBoard03Binding, BasePresenter> {
    private static final String TAG = "BoardFragment";
    public static final String SAVE_FILE_PATH = "save_file_path";
    public static final String EXTRA_FOLDER_ID = "extra_folder_id";
    public static final String FILE_PATH = "file_path";
    public static final String EXTRA_OUTPUT = "extra_output";
    public static final String IMAGE_IS_EDIT = "image_is_edit";
    /**
     * Created in initView before any board setup, and every drawing, layer, undo and brush change
     * below goes through it.
     */
    private LayerController layerPresenter;
    /**
     * Last bottom tool view marked selected by checkBottomButton.
     */
    private View checkedView;
    /**
     * When set, saveImage passes the saved path here and the activity stays open; when null, the
     * path is returned as the activity result instead.
     */
    private OnImageSavedListener listener;

    /**
     * Built on the first showPaintDialog call for ordinary boards and reused after that, so its
     * listener keeps working against the current board paint model.
     */
    PaintPanel paintPopup;
    private boolean isFullScreen = false;
    /**
     * Set just before the paint RadioGroup's check is changed from code (eraser clearCheck, or the
     * paint panel checking a button), so the change listener skips opening the paint dialog; the
     * listener resets it to false on each call.
     */
    private boolean isClearClick = false;
    /**
     * Read from the "extra_board_type" argument, -1 when absent; types 1 and 2 switch to the
     * highlighter popup, and type 2 also hides undo and redo.
     */
    private int boardType;
    /**
     * Id of the paint radio button last picked through the listener, compared with the paint
     * panel's index to decide whether a button must be checked from code.
     */
    private int checkedPaintViewId;

    /**
     * Applies the isFullScreen flag to the chrome. Undo and redo stay GONE when the board type has
     * no undo, even outside full screen. The paint group uses INVISIBLE rather than GONE, so it
     * still holds its space in the layout.
     */
    private void changeFullScreen() {
        binding.ivUndo.setVisibility(isFullScreen || !isShowUndo() ? View.GONE : View.VISIBLE);
        binding.ivRedo.setVisibility(isFullScreen || !isShowUndo() ? View.GONE : View.VISIBLE);
        binding.tvExit.setVisibility(isFullScreen ? View.GONE : View.VISIBLE);
        binding.llTopGroup.setVisibility(isFullScreen ? View.GONE : View.VISIBLE);
        binding.tvSave.setVisibility(isFullScreen ? View.GONE : View.VISIBLE);
        binding.rgPaintGroup.setVisibility(isFullScreen ? View.INVISIBLE : View.VISIBLE);
        binding.ivFullScreenExit.setVisibility(isFullScreen ? View.VISIBLE : View.GONE);
        binding.llPaintSizeAlpha.setVisibility(isFullScreen ? View.GONE : View.VISIBLE);
    }

    /**
     * Gives the bottom tools single-selection behaviour: every tool is cleared first, then only v
     * is selected and remembered.
     */
    private void checkBottomButton(View v) {
        clearBottomCheck();
        v.setSelected(true);
        checkedView = v;
    }

    private void clearBottomCheck() {
        binding.tvPaintPencil.setChecked(false);
        binding.tvPaint.setSelected(false);
        binding.tvPaintEraser.setSelected(false);
    }

    @Override
    public void bindEvent() {
        // Every clickable view in the layout is routed to onClickCallback through the binding.
        binding.setOnCLickListener(this::onClickCallback);
        binding.rgPaintGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Reads the checked id from the group; it is -1 after clearCheck, when no paint is
                // opened and every child drops back to zero margin.
                int paintSelectedId = group.getCheckedRadioButtonId();
                if (paintSelectedId != -1 && !isClearClick) {
                    checkedPaintViewId = paintSelectedId;
                    binding.ivPaintEraser.setBackground(null);
                    // The child's position in the group is the index the paint dialog uses to pick
                    // which paint to show.
                    int index = binding.rgPaintGroup.indexOfChild(binding.rgPaintGroup.findViewById(paintSelectedId));
                    showPaintDialog(index);
                }
                int count = group.getChildCount();
                for (int i = 0; i < count; i++) {
                    RadioGroup.LayoutParams params= (RadioGroup.LayoutParams) group.getChildAt(i).getLayoutParams();
                    if (paintSelectedId == group.getChildAt(i).getId()) {
                        // Lifts the checked button 14 dp above the others; every other child is
                        // reset to zero so only one stays raised.
                        params.setMargins(0,-SizeUtils.dp2px(14),0,0);
                    }else{
                        params.setMargins(0,0,0,0);
                    }
                    group.getChildAt(i).setLayoutParams(params);
                }
                isClearClick = false;
            }
        });
        binding.seekBarSize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The same size bar serves two values: in eraser mode it sets the eraser width and
                // then calls clearBoards, otherwise it writes the shared brush size and re-applies
                // the board's paint model so the new size takes effect.
                if (binding.boardView.isEraserMode()) {
                    layerPresenter.setEraserWidth2(progress);
                    layerPresenter.clearBoards();
                } else {
                    PaintConfig.BrushTool.defaultBrushSize = progress;
                    layerPresenter.setPaintModel2(binding.boardView.getPaintModel());
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
        binding.seekBarAlpha.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Alpha has no eraser branch; showEraserDialog hides this bar while erasing.
                PaintConfig.BrushTool.defaultAlpha = progress;
                layerPresenter.setPaintModel2(binding.boardView.getPaintModel());
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
    }

    @Override
    public void initView() {
        // Resets the shared brush mode to 0 on each open, since PaintConfig.BrushTool is static
        // and would otherwise keep the last screen's value.
        PaintConfig.BrushTool.mode = 0;
        layerPresenter = new LayerController(requireContext(), binding);
        final Bundle arguments = getArguments();
        // 使用 OnGlobalLayoutListener 确保在视图尺寸确定后再初始化白板
        if (arguments != null) {
            // Missing arguments fall back to -1 for the board type and 0 for the ratio, and a 0
            // ratio leaves the container's layout size untouched.
            boardType = arguments.getInt("extra_board_type", -1);
            int ratioWidth = arguments.getInt("extra_width", 0);
            int ratioHeight = arguments.getInt("extra_height", 0);
            if (ratioWidth != 0 && ratioHeight != 0) {
                int screenWidth = ScreenUtils.getScreenWidth();
                int screenHeight = ScreenUtils.getScreenHeight();
                final ViewGroup.LayoutParams layoutParams = binding.flBoardLayer.getLayoutParams();
                layoutParams.width = screenWidth;
                // Fills the screen width and derives height from the ratio, e.g. a 1080 px wide
                // screen with a 3:4 ratio gives 1080 / 3 * 4 = 1440 px. The float factor keeps the
                // division from truncating before the multiply.
                layoutParams.height = (int) (1f * screenWidth / ratioWidth * ratioHeight);
                binding.flBoardLayer.setLayoutParams(layoutParams);
            }
            // initBoard waits for the first layout pass so the layers are added once the
            // container's size is known; without arguments, initOther runs at once with no layers
            // added.
            binding.flBoardLayer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    initBoard(arguments);
                    binding.flBoardLayer.getViewTreeObserver().removeOnGlobalLayoutListener(this); // 确保只调用一次
                }
            });
        }else{
            initOther();
        }
        // Default tool state: paint selected, ring showing the shared brush colour, size bar at
        // the shared brush size.
        checkBottomButton(binding.tvPaint);
        binding.ivColorSelector.setRingColor(PaintConfig.BrushTool.color);
        binding.seekBarSize.setProgress((int) PaintConfig.BrushTool.defaultBrushSize);
    }

    /**
     * Adds the board's starting layers in a fixed order, template image first, then a picked file
     * image, then a background resource, and finishes with initOther. Each layer is only added
     * when its argument is present and valid.
     */
    private void initBoard(Bundle arguments) {
        TemplateModel template = (TemplateModel) arguments.getSerializable("template");
        if (template != null) {
            layerPresenter.addImageResourceLayer(template.getTemplateResId());
        }
        String imagePath = arguments.getString("extra_image_path");
        // The image layer is added only when the path is non-empty and the file exists on disk;
        // otherwise the argument is ignored.
        if (!TextUtils.isEmpty(imagePath) && new File(imagePath).exists()) {
            layerPresenter.addImageLayer(imagePath);
        }
        // Background code: 0 turns the controller's background off and makes the container
        // transparent, 1 is white, 2 is black, and any other value including the -1 default leaves
        // both as they were.
        int extraBoardBg = arguments.getInt("extra_board_bg", -1);
        if (extraBoardBg == 0) {
            layerPresenter.showBackground = false;
            binding.flBoardLayer.setBackgroundColor(Color.TRANSPARENT);
        } else if (extraBoardBg == 1) {
            layerPresenter.backgroundColor = Color.WHITE;
            binding.flBoardLayer.setBackgroundColor(Color.WHITE);
        } else if (extraBoardBg == 2) {
            layerPresenter.backgroundColor = Color.BLACK;
            binding.flBoardLayer.setBackgroundColor(Color.BLACK);
        }
        int extraBoardBgRes = arguments.getInt("extra_board_bg_res", -1);
        // Only positive resource ids are added as a layer, so the -1 default is skipped.
        if (extraBoardBgRes > 0) {
            layerPresenter.addImageResourceLayer(extraBoardBgRes);
        }
        initOther();
    }
    /**
     * Runs last in setup on both paths: installs a fresh paint model carrying the board type,
     * highlighter type 1 on board types 1 and 2, selects and tags the layers, then starts a new
     * undo history.
     */
    private void initOther(){
        PaintModel paintModel = new PaintModel(0, R.mipmap.dbl_01_icon_paint_dot);
        paintModel.setBoardType(boardType);
        if (boardType == 1 || boardType == 2) {
            paintModel.setHighlighterType(1);
        }
        layerPresenter.setPaintModel2(paintModel);
        layerPresenter.selectTopLayer();
        layerPresenter.tagLayers();
        DrawRecordManager.getInstance().init();
        // Uses INVISIBLE here, so the buttons keep their space, whereas changeFullScreen uses
        // GONE.
        binding.ivUndo.setVisibility(isShowUndo() ? View.VISIBLE : View.INVISIBLE);
        binding.ivRedo.setVisibility(isShowUndo() ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Only board type 2 has no undo or redo; every other value, including -1, shows them.
     */
    private boolean isShowUndo() {
        return boardType != 2;
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.tv_exit) {
            exit();
        } else if (v.getId() == R.id.tv_clear) {
            ClearConfirmDialog clearConfirmDialog = new ClearConfirmDialog(requireContext(), new ClearConfirmDialog.ClearConfirmListener() {
                @Override
                public void onConfirm() {
                    // Confirming the clear dialog calls the controller's undo, not the
                    // DrawRecordManager history used by the undo button.
                    layerPresenter.undo();
                }
            });
            clearConfirmDialog.show();
        } else if (v.getId() == R.id.iv_undo) {
            // Steps the record history first and then has the controller rebuild the items from
            // the record's save path; redo below follows the same two steps.
            DrawRecordManager.getInstance().undo();
            layerPresenter.distributeItems(DrawRecordManager.getInstance().getSavePath());
        } else if (v.getId() == R.id.iv_redo) {
            DrawRecordManager.getInstance().redo();
            layerPresenter.distributeItems(DrawRecordManager.getInstance().getSavePath());
        } else if (v.getId() == R.id.tv_paint_shape || v.getId() == R.id.iv_shape) {
            showShapeSelector();
        } else if (v.getId() == R.id.tv_paint_pencil || v.getId() == R.id.tv_paint) {
            // no action for these buttons
        } else if (v.getId() == R.id.tv_paint_eraser || v.getId() == R.id.iv_paint_eraser) {
            showEraserDialog();
            checkBottomButton(binding.tvPaintEraser);
        } else if (v.getId() == R.id.tv_color_selector || v.getId() == R.id.iv_color_selector) {
            showColorSelector();
        } else if (v.getId() == R.id.tv_paint_tools) {
            showPaintTools();
        } else if (v.getId() == R.id.iv_layer) {
            // Three views open the same layer panel.
            layerPresenter.initLayerPanel();
        } else if (v.getId() == R.id.iv_layer_1) {
            layerPresenter.initLayerPanel();
        } else if (v.getId() == R.id.tv_board_layer) {
            layerPresenter.initLayerPanel();
        } else if (v.getId() == R.id.iv_full_screen) {
            // Both the enter and exit buttons flip the same flag, so the enter button hidden by
            // full screen and the exit button shown by it each undo the other.
            isFullScreen = !isFullScreen;
            changeFullScreen();
        } else if (v.getId() == R.id.iv_full_screen_exit) {
            isFullScreen = !isFullScreen;
            changeFullScreen();
        } else if (v.getId() == R.id.tv_save) {
            // Saving needs both storage permissions; saveImage runs only when all of them are
            // granted, and a denial does nothing further.
            XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true, "", String.format(getString(R.string.dbl_01_hint_26), getString(R.string.dbl_01_hint_27)), true, VTBDblStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                @Override
                public void requestResult(boolean allGranted) {
                    if (allGranted) {
                        saveImage();
                    }
                }
            }, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        }
    }

    /**
     * Leaving eraser mode for shapes: highlights the shape button, returns to drawing, restores
     * the brush values to both bars and shows the alpha controls again before opening the shape
     * list anchored under the top bar.
     */
    private void showShapeSelector() {
        binding.ivPaintEraser.setBackground(null);
        binding.ivShape.setBackgroundResource(R.drawable.dbl_01_shape_round4_color_505154);
        // 127 is the eraser draw type; switch back to drawing (123)
        if(binding.boardView.getDrawType()==127){
            layerPresenter.setDrawType2(123);
        }
        binding.seekBarSize.setProgress((int) PaintConfig.BrushTool.defaultBrushSize);
        binding.seekBarAlpha.setProgress(PaintConfig.BrushTool.defaultAlpha);
        binding.seekBarAlpha.setVisibility(View.VISIBLE);
        binding.ivAlpha.setVisibility(View.VISIBLE);
        PaintShape03Popup shapePopup = new PaintShape03Popup(requireContext());
        // The popup gets the current draw type so it can mark the active shape; a pick sets that
        // draw type and moves the bottom selection back to paint.
        shapePopup.show(binding.llTop, binding.boardView.getDrawType(), new PaintShape03Popup.OnShapeSelectedListener() {
            @Override
            public void onShapeSelected(int drawType) {
                layerPresenter.setDrawType2(drawType);
                checkBottomButton(binding.tvPaint);
                binding.seekBarSize.setProgress((int) PaintConfig.BrushTool.defaultBrushSize);
                binding.seekBarAlpha.setProgress(PaintConfig.BrushTool.defaultAlpha);
            }
        });
    }

    private void showEraserDialog() {
        // Raises the flag before clearCheck so the resulting check change is not treated as a
        // paint choice.
        isClearClick = true;
        binding.rgPaintGroup.clearCheck();
        binding.ivPaintEraser.setBackgroundResource(R.drawable.dbl_01_shape_round4_color_505154);
        binding.ivShape.setBackground(null);
        // 127: eraser draw type
        layerPresenter.setDrawType2(127);
        // The size bar is switched to the eraser width and the alpha controls are hidden, since in
        // eraser mode the size bar edits the eraser rather than the brush.
        layerPresenter.clearBoards();
        binding.seekBarSize.setProgress(binding.boardView.getEraserWidth());
        binding.seekBarAlpha.setVisibility(View.GONE);
        binding.ivAlpha.setVisibility(View.GONE);
        EraserModePopup dialog = new EraserModePopup(requireContext(), binding.boardView.getEraserWidth(), new PaintEventListener() {
            @Override
            public void onValueChanged(int value) {
                // Each width change from the popup is applied, the boards are cleared, and the
                // size bar is set from the board's eraser width so the two stay in step.
                layerPresenter.setEraserWidth2(value);
                layerPresenter.clearBoards();
                binding.seekBarSize.setProgress(binding.boardView.getEraserWidth());
            }

            @Override
            public void onIndexChanged(int index) {

            }
        });
        dialog.show(binding.llTop, binding.ivPaintEraser);
    }

    private void showColorSelector() {
        // The picker always opens at red rather than the current brush colour; a confirmed colour
        // goes to the controller and to the colour ring.
        new ColorPickerDialog.Builder(getContext())
                .setInitialColor(Color.RED)
                .setShowAlphaSlider(true)
                .setPositiveText(getString(R.string.dbl_01_confirm))
                .setNegativeText(getString(R.string.dbl_01_menu_21))
                .setShowPreview(false)
                .setShowHex(true)
                .setShowAlphaSlider(true)
                .build()
                .show(null, new ColorPickerDialog.ColorChangeListener() {
                    @Override
                    public void onColorChanged(int color) {
                        layerPresenter.setBrushColor(color);
                        binding.ivColorSelector.setRingColor(color);
                    }
                });
    }

    /**
     * Opens the paint options for the radio button at index, first leaving eraser mode and
     * restoring the brush size and alpha to the bars and the alpha controls.
     */
    private void showPaintDialog(int index) {
        if (binding.boardView.isEraserMode()) {
            // leave eraser mode and go back to drawing
            layerPresenter.setDrawType2(123);
        }
        binding.seekBarSize.setProgress((int) PaintConfig.BrushTool.defaultBrushSize);
        binding.seekBarAlpha.setProgress(PaintConfig.BrushTool.defaultAlpha);
        binding.seekBarAlpha.setVisibility(View.VISIBLE);
        binding.ivAlpha.setVisibility(View.VISIBLE);
        // Highlighter boards get a popup that sets size, alpha and highlighter type on the board's
        // own paint model; other boards use the shared PaintPanel.
        if (boardType == 1 || boardType == 2) {
            HighlighterPopup dialog = new HighlighterPopup(requireContext(), (int) PaintConfig.BrushTool.defaultBrushSize, PaintConfig.BrushTool.defaultAlpha, new HighlighterPopup.Listener() {
                @Override
                public void onPaintChosen(int type, int brushSize, int alpha) {
                    PaintConfig.BrushTool.defaultBrushSize = brushSize;
                    PaintConfig.BrushTool.defaultAlpha = alpha;
                    binding.boardView.getPaintModel().setHighlighterType(type);
                    layerPresenter.setPaintModel2(binding.boardView.getPaintModel());
                    binding.seekBarSize.setProgress((int) PaintConfig.BrushTool.defaultBrushSize);
                    binding.seekBarAlpha.setProgress(PaintConfig.BrushTool.defaultAlpha);
                }
            });
            dialog.showAt(binding.llBottom, binding.boardView.getPaintModel().getHighlighterType());
        } else {
            if (paintPopup == null) {
                paintPopup = new PaintPanel(requireContext(), binding.boardView.getPaintModel(), index, (int) PaintConfig.BrushTool.defaultBrushSize, PaintConfig.BrushTool.defaultAlpha, new PaintUpdateListener() {
                    @Override
                    public void onPaintUpdated(PaintModel paintModel, int brushSize, int alpha, int index) {
                        PaintConfig.BrushTool.defaultBrushSize = brushSize;
                        PaintConfig.BrushTool.defaultAlpha = alpha;
                        // Copies the chosen paint's parameters onto the board's paint model and
                        // applies the result, so the board keeps its own model instance.
                        PaintModel model = PaintModel.copyParam(paintModel, binding.boardView.getPaintModel());
                        layerPresenter.setPaintModel2(model);
                        binding.seekBarSize.setProgress((int) PaintConfig.BrushTool.defaultBrushSize);
                        binding.seekBarAlpha.setProgress(PaintConfig.BrushTool.defaultAlpha);
                        // When the panel's index differs from the checked button, the matching
                        // button is checked from code, with isClearClick set so the listener only
                        // moves the margin and does not reopen the panel.
                        if (checkedPaintViewId != binding.rgPaintGroup.getChildAt(index).getId()) {
                            // 获取RadioGroup中指定索引的RadioButton并设置为选中
                            isClearClick = true;
                            RadioButton radioButton = (RadioButton) binding.rgPaintGroup.getChildAt(index);
                            radioButton.setChecked(true);
                        }
                    }
                });
            }
            // A second open request while the panel is visible is ignored; otherwise it is reshown
            // with the current model, index, size and alpha.
            if (paintPopup.isShowing()) {
                return;
            }
            paintPopup.show(binding.llBottom, binding.boardView.getPaintModel(), index, (int) PaintConfig.BrushTool.defaultBrushSize, PaintConfig.BrushTool.defaultAlpha);
        }
    }

    /**
     * Tool menu with two paths: the image tool asks for storage permissions and then opens the
     * album, and the text tool collects text and a colour and adds them as a text layer.
     */
    private void showPaintTools() {
        ToolsPopup popup = new ToolsPopup(requireContext(), new ToolsPopup.Listener() {
            @Override
            public void onImageToolSelected() {
                XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(mContext, true, true, "", String.format(getString(R.string.dbl_01_hint_26), getString(R.string.dbl_01_hint_27)), true, VTBDblStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean allGranted) {
                        if (allGranted) {
                            selectPicture();
                        }
                    }
                }, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
            }

            @Override
            public void onTextToolSelected() {
                TextInputPopup.Listener listener = new TextInputPopup.Listener() {
                    @Override
                    public void onTextConfirmed(String text, int color) {
                        layerPresenter.addTextLayer(text, color);
                    }
                };
                TextInputPopup textInputDialog = new TextInputPopup(requireContext(), listener);
                textInputDialog.show();
            }
        });
        popup.show(binding.llBottom);
    }

    private void selectPicture() {
        // pick a single image from the album and add it as a sticker layer
        EasyPhotos.createAlbum(this, false, false, GlideEngine.getInstance())
                .setFileProviderAuthority(requireContext().getPackageName() + ".fileProvider")
                .setCount(1)
                .setGif(false)
                .setVideo(false)
                .start(new SelectCallback() {
                    @Override
                    public void onResult(ArrayList<Photo> selectedPhotos, boolean isOriginal) {
                        // Only the first result is read, since the album is capped at one picture;
                        // the file is decoded at full size and added as a sticker layer.
                        String path = selectedPhotos.get(0).path;
                        Bitmap bitmap = BitmapFactory.decodeFile(path);
                        layerPresenter.addStickerLayer(bitmap);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    private void saveImage() {
        // Builds a unique name under the app's "dearxy" base folder from the current time in
        // milliseconds, e.g. image_<millis>.png.
        String path = VtbFileUtil.getBaseFilePath(mContext, "dearxy") + File.separator + "image_" + System.currentTimeMillis() + ".png";
        // Renders the whole board container, background and every layer, as shown on screen.
        Bitmap bitmap = BitmapUtils.view2Bitmap(binding.flBoardLayer);
        boolean saveBitmap = BitmapUtils.saveBitmap(bitmap, path);
        if (saveBitmap) {
            ToastUtils.showShort(getString(R.string.dbl_01_toast_04));
            // After a successful write the file is registered with the album before the path is
            // handed on.
            BitmapUtils.ablumUpdate(requireContext(), path);
            if (this.listener != null) {
                listener.onImageSaved(path);
            }else{
                // With no listener, the path goes back under both FILE_PATH and EXTRA_OUTPUT with
                // the edit flag set, and the activity finishes with RESULT_OK.
                final Intent intent = new Intent();
                intent.putExtra(FILE_PATH, path);
                intent.putExtra(EXTRA_OUTPUT, path);
                intent.putExtra(IMAGE_IS_EDIT, true);
                requireActivity().setResult(Activity.RESULT_OK, intent);
                requireActivity().finish();
            }
        } else {
            ToastUtils.showShort(getString(R.string.dbl_01_toast_05));
        }
    }

    /**
     * The dialog cannot be dismissed by tapping outside; confirming finishes the host activity
     * without saving, and cancel only closes the dialog.
     */
    private void exit() {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        builder.setMessage(R.string.exit_without_save)
                .setCancelable(false)
                .setPositiveButton(R.string.dbl_01_confirm, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        mContext.finish();
                    }
                })
                .setNegativeButton(R.string.dbl_01_cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });

        AlertDialog alert = builder.create();
        alert.show();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.dbl_01_fragment_board_03;
    }

    /**
     * Lets a host receive the saved file path instead of having the activity finished with a
     * result; see saveImage.
     */
    public interface OnImageSavedListener {
        void onImageSaved(String filePath);
    }
    public void setListener(OnImageSavedListener listener) {
        this.listener = listener;
    }

    /**
     * Releases the shared record manager that initOther started, so the next board starts without
     * this board's history.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        DrawRecordManager.getInstance().release();
    }
}
