/*
 * Runs a drawing-board screen whose canvas, layers and paint settings are all driven through one
 * BoardLayerController2. initView reads the arguments, sizes the board container and waits for its
 * first layout before initBoard loads the template, image, background and default paint into the
 * controller. Bottom-bar clicks go through onClickCallback to popups whose results are written
 * back into the controller and into the static BrushTool defaults. Undo and redo use the
 * DrawRecordManager singleton, which initBoard initializes and onDestroy releases. Saving renders
 * the board container to a PNG after a permission prompt, then either notifies a listener or
 * returns the path to the calling activity.
 */
package com.garmeto.board0326.ui.draw02;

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

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.ScreenUtils;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.viterbi.basecore.ActivityRegistry;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.utils.XXPermissionManager;
import com.garmeto.board0326.R;
import com.garmeto.board0326.databinding.Dbl01FragmentBoard02Binding;
import com.garmeto.board0326.layer.BoardLayerController2;
import com.garmeto.board0326.listener.PaintEventListener;
import com.garmeto.board0326.model.PaintModel;
import com.garmeto.board0326.model.TemplateModel;
import com.garmeto.board0326.utils.BitmapUtils;
import com.garmeto.board0326.utils.DrawRecordManager;
import com.garmeto.board0326.utils.GlideEngine;
import com.garmeto.board0326.utils.VTBDblStringUtils;
import com.garmeto.board0326.widget.brush.BrushTool;
import com.garmeto.board0326.widget.colorpicker.ColorPickerDialog;
import com.garmeto.board0326.widget.paintpanel.ClearConfirmDialog;
import com.garmeto.board0326.widget.paintpanel.EraserSizePopup;
import com.garmeto.board0326.widget.paintpanel.HighlighterPopup;
import com.garmeto.board0326.widget.paintpanel.PaintSettingPopup;
import com.garmeto.board0326.widget.paintpanel.PaintShapePopup;
import com.garmeto.board0326.widget.paintpanel.TextInputPopup;
import com.garmeto.board0326.widget.paintpanel.ToolsPopup;

import java.io.File;
import java.util.ArrayList;

public class BoardFragment02 extends BaseFragment<Dbl01FragmentBoard02Binding, BasePresenter> {

    /**
     * Result extra holding the saved PNG path when no ImageSaveListener is set; EXTRA_OUTPUT
     * carries the same path.
     */
    public static final String FILE_PATH = "file_path";
    public static final String SAVE_FILE_PATH = "save_file_path";
    public final static String EXTRA_OUTPUT = "extra_output";
    /**
     * Result extra that every successful save returned to the activity sets to true.
     */
    public final static String IMAGE_IS_EDIT = "image_is_edit";
    private static final String TAG = "BoardFragment";
    /**
     * Flipped by the iv_full_screen button; changeFullScreen reads it to show or hide the top and
     * bottom controls.
     */
    private boolean isFullScreen = false;
    // 控制图层的presenter
    private BoardLayerController2 layerPresenter;
    /**
     * Last view passed to checkBottomButton. The paint and eraser handlers compare against it
     * before it is updated, so a first tap only selects the tool and a second tap opens its
     * settings popup.
     */
    private View checkedView;

    /**
     * 画板类型
     */
    private int boardType;

    /**
     * Besides the full-screen flag, undo and redo also stay hidden when isShowUndo is false. For
     * example, with full screen off and board type 2, both are GONE.
     */
    private void changeFullScreen() {
        binding.ivFullScreen.setImageResource(isFullScreen ? R.mipmap.dbl_01_icon_board_full_exit : R.mipmap.dbl_01_icon_board_full);
        binding.ivUndo.setVisibility(!isFullScreen && isShowUndo() ? View.VISIBLE : View.GONE);
        binding.ivRedo.setVisibility(!isFullScreen && isShowUndo() ? View.VISIBLE : View.GONE);
        binding.ivLayer.setVisibility(isFullScreen ? View.GONE : View.VISIBLE);
        binding.tvClear.setVisibility(isFullScreen ? View.GONE : View.VISIBLE);
        binding.tvSave.setVisibility(isFullScreen ? View.GONE : View.VISIBLE);
        // The bottom card uses INVISIBLE rather than GONE, so it keeps its space and the board
        // does not shift when toggling.
        binding.cvBottom.setVisibility(isFullScreen ? View.INVISIBLE : View.VISIBLE);

    }


    /**
     * 标记某个按钮处于选中状态
     */
    private void checkBottomButton(View view) {
        // Clearing first leaves exactly one of the managed buttons marked.
        clearBottomCheck();
        view.setSelected(true);
        checkedView = view;
    }

    /**
     * 清除选中标记
     */
    private void clearBottomCheck() {

        // The pencil button is reset through its checked state, while the other two use the
        // selected flag that checkBottomButton sets.
        binding.tvPaintPencil.setChecked(false);

        binding.tvPaint.setSelected(false);
        binding.tvPaintEraser.setSelected(false);
    }


    /**
     * 退出
     */
    private void exit() {
        //询问是否不保存直接退出

        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());

        // The dialog cannot be cancelled outside its buttons. Confirming finishes mContext and
        // discards the drawing.
        builder.setMessage(R.string.exit_without_save)
                .setCancelable(false)
                .setPositiveButton(R.string.dbl_01_confirm, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        BoardFragment02.this.mContext.finish();
                    }
                })
                .setNegativeButton(R.string.dbl_01_cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        //创建对话框并显示
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Undo and redo are disabled only for board type 2. Any other value, including the -1 default,
     * shows them.
     */
    private boolean isShowUndo() {
        return this.boardType != 2;
    }


    /**
     * Runs once, after the container's first layout. Layers are added in a fixed order: template,
     * then the passed image, then the background resource. The paint model is set after that, then
     * the top layer is selected, all layers are tagged and the draw history is reset.
     */
    private void initBoard(Bundle bundle) {


        // The template is optional; when it is absent, no template layer is added.
        TemplateModel templateModel = (TemplateModel) bundle.getSerializable("template");
        if (templateModel != null) {
            layerPresenter.addImageResourceLayer(templateModel.getTemplateResId());
        }


        //添加图片
        String filePath = bundle.getString("extra_image_path");
        // The path must be non-empty and point to an existing file, otherwise no image layer is
        // added.
        if (!TextUtils.isEmpty(filePath) && new File(filePath).exists()) {
            layerPresenter.addImageLayer(filePath);
        }


        // 画板的背景类型
        int boardBgType = bundle.getInt("extra_board_bg", -1);


        // The -1 default leaves the background untouched. Types 0, 1 and 2 set both the
        // controller's field and the container colour, so the saved bitmap, which captures the
        // container, shows the same background.
        if (boardBgType == 0) {
            layerPresenter.backgroundVisible = false;
            binding.flBoardLayer.setBackgroundColor(Color.TRANSPARENT);

        } else if (boardBgType == 1) {
            layerPresenter.backgroundColor = Color.WHITE;
            binding.flBoardLayer.setBackgroundColor(Color.WHITE);

        } else if (boardBgType == 2) {

            layerPresenter.backgroundColor = Color.BLACK;

            binding.flBoardLayer.setBackgroundColor(Color.BLACK);
        }


        // 画板背景模板
        int boardBgTemplateId = bundle.getInt("extra_board_bg_res", -1);
        // Only a positive resource id adds a layer, so the -1 default and 0 are skipped.
        if (boardBgTemplateId > 0) {
            layerPresenter.addImageResourceLayer(boardBgTemplateId);

        }

        //画笔默认属性
        PaintModel paintModel = new PaintModel(0, R.mipmap.dbl_01_icon_paint_dot);
        paintModel.setBoardType(this.boardType);

        // Board types 1 and 2 start with highlighter type 1, the same value HighlighterPopup later
        // edits.
        if (this.boardType == 1 || this.boardType == 2) {
            paintModel.setHighlighterType(1);
        }

        layerPresenter.setPaintModel4(paintModel);

        //设置第一层图层被选中
        layerPresenter.selectTopLayer();
        //标记所有图层
        layerPresenter.tagLayers();


        // History is reset here and released in onDestroy. With no arguments, initBoard never runs
        // and this init does not happen.
        DrawRecordManager.getInstance().init();

        // Here the buttons become INVISIBLE, whereas changeFullScreen uses GONE.
        binding.ivUndo.setVisibility(isShowUndo() ? View.VISIBLE : View.INVISIBLE);
        binding.ivRedo.setVisibility(isShowUndo() ? View.VISIBLE : View.INVISIBLE);

    }


    /**
     * The file goes into the "dearxy" base folder and is named image_<millis>.png, so each save
     * gets a new name. After a successful write, the album is updated via BitmapUtils.ablumUpdate.
     */
    private void saveImage() {

        String s = VtbFileUtil.getBaseFilePath(mContext, "dearxy");
        String saveFilePath = s + File.separator + "image_" + System.currentTimeMillis() + ".png";
        // The bitmap is taken from flBoardLayer, so the background colour set in initBoard is
        // included along with all layers.
        Bitmap bitmap = BitmapUtils.view2Bitmap(binding.flBoardLayer);
        boolean saveBitmap = BitmapUtils.saveBitmap(bitmap, saveFilePath);
        if (saveBitmap) {
            ToastUtils.showShort(getString(R.string.dbl_01_toast_04));
            BitmapUtils.ablumUpdate(requireContext(), saveFilePath);

            // A listener set through setListener takes precedence and keeps the fragment open.
            // Otherwise the host activity gets RESULT_OK with the path and is finished.
            if (listener != null) {
                listener.onImageSaved(saveFilePath);
            } else {
                //保存之后关闭当前页面，返回保存的图片文件路径
                Intent intent = new Intent();

                //返回保存的图片路径
                intent.putExtra(FILE_PATH, saveFilePath);
                intent.putExtra(EXTRA_OUTPUT, saveFilePath);
                intent.putExtra(IMAGE_IS_EDIT, true);
                requireActivity().setResult(Activity.RESULT_OK, intent);
                requireActivity().finish();
            }


        } else {
            // On a failed write, only a toast is shown and the screen stays open.
            ToastUtils.showShort(getString(R.string.dbl_01_toast_05));
        }


    }

    /**
     * 插入本地图片
     */
    private void selectPicture() {

        // The album opens only when every requested permission is granted; a refusal does nothing
        // further.
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true, "", String.format(getString(R.string.dbl_01_hint_26), getString(R.string.dbl_01_hint_27)), true, VTBDblStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {

            @Override
            public void requestResult(boolean isAllGranted) {
                if (isAllGranted) {
                    //图片选择器
                    EasyPhotos.createAlbum(mContext, false, false, GlideEngine.getInstance()).setFileProviderAuthority(requireContext().getPackageName() + ".fileProvider").setCount(1).setGif(false).setVideo(false).start(new SelectCallback() {

                        @Override
                        public void onResult(ArrayList<Photo> resultPhotos, boolean isOriginal) {
                            // Only the first result is used, which matches setCount(1). The file
                            // is decoded and added as a sticker layer.
                            String photo = resultPhotos.get(0).path;
                            // 处理选中的图片
                            layerPresenter.addStickerLayer(BitmapFactory.decodeFile(photo));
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
     * 画笔颜色等选择器
     */
    private void showColorSelector() {
        //画笔的颜色
        ColorPickerDialog dialog = new ColorPickerDialog.Builder(getContext()).setInitialColor(Color.RED).setShowPreview(true).setPositiveText(getString(R.string.dbl_01_confirm)).setNegativeText(getString(R.string.dbl_01_cancel)).setShowAlphaSlider(true).setShowOldColor(true).setShowPreview(true).build();
        // The picker always opens at red, whatever the current brush colour. The colour it reports
        // is passed straight to the controller's setBrushColor.
        dialog.show(null, new ColorPickerDialog.ColorChangeListener() {
            @Override
            public void onColorChanged(int newColor) {
                layerPresenter.setBrushColor(newColor);
            }
        });
    }

    /**
     * 橡皮擦
     */
    private void showEraserDialog() {

        // The draw type switch and clearAll run on every eraser tap, including the first tap that
        // only selects the button.
        layerPresenter.setDrawType4(127);
        layerPresenter.clearAll();

        // The size popup opens only when the eraser was already the checked view before this tap.
        if (binding.tvPaintEraser == checkedView) {
            // The popup starts at the board view's current eraser width. Each value change sets
            // the width and calls clearAll again; index changes are ignored.
            new EraserSizePopup(requireContext(), binding.boardView.getEraserWidth(), new PaintEventListener() {
                @Override
                public void onValueChanged(int value) {
                    layerPresenter.setEraserWidth4(value);
                    layerPresenter.clearAll();
                }

                @Override
                public void onIndexChanged(int index) {
                }
            }).show(binding.llBottom);
        }
    }


    /***
     * 显示画笔设置
     */
    private void showPaintDialog() {

        // Leaving eraser mode resets the draw type before the popup check, so even a first tap
        // that opens no popup switches back from erasing.
        if (binding.boardView.isEraserMode()) {
            layerPresenter.setDrawType4(123);
        }
        if (binding.tvPaint == checkedView) {
            // Board types 1 and 2 get the highlighter popup; every other type gets the normal
            // paint settings.
            if (this.boardType == 1 || this.boardType == 2) {
                // The popup is seeded from the static BrushTool defaults. Its result writes them
                // back, so later popups start from the last choice.
                HighlighterPopup popup = new HighlighterPopup(requireContext(), (int) BrushTool.defaultBrushSize, BrushTool.defaultAlpha, new HighlighterPopup.Listener() {
                    @Override
                    public void onPaintChosen(int which, int currentSize, int alpha) {

                        BrushTool.defaultBrushSize = currentSize;
                        BrushTool.defaultAlpha = alpha;
                        // The board view's own paint model is changed, then handed back to the
                        // controller so the new highlighter type takes effect.
                        binding.boardView.getPaintModel().setHighlighterType(which);
                        layerPresenter.setPaintModel4(binding.boardView.getPaintModel());
                    }
                });
                // The current highlighter type is passed so the popup can mark it.
                popup.showAt(binding.llBottom, binding.boardView.getPaintModel().getHighlighterType());

            } else {
                //普通画笔
                new PaintSettingPopup(requireContext(), binding.boardView.getPaintModel(), (int) BrushTool.defaultBrushSize, BrushTool.defaultAlpha, new PaintEventListener() {

                    @Override
                    public void onIndexChanged(int index) {

                    }

                    @Override
                    public void onValueChanged(int value) {

                    }

                    @Override
                    public void onPaintChanged(PaintModel paintModel, int currentSize, int alpha) {
                        BrushTool.defaultBrushSize = currentSize;
                        BrushTool.defaultAlpha = alpha;
                        // PaintModel.copyParam combines the popup's model with the board view's
                        // current one, and the result is applied through the controller.
                        layerPresenter.setPaintModel4(PaintModel.copyParam(paintModel, binding.boardView.getPaintModel()));

                    }
                }).show(binding.llBottom);
            }


        }
    }


    /**
     * 显示文字、表情、图片paint过渡界面
     */
    private void showPaintTools() {

        // The tools popup only routes the choice. Text opens a TextInputPopup whose text and size
        // become a new text layer.
        ToolsPopup popup = new ToolsPopup(requireContext(), new ToolsPopup.Listener() {
            @Override
            public void onTextToolSelected() {
                TextInputPopup popup = new TextInputPopup(requireContext(), new TextInputPopup.Listener() {
                    @Override
                    public void onTextConfirmed(String text, int size) {
                        layerPresenter.addTextLayer(text, size);
                    }
                });
                popup.show();

            }

            @Override
            public void onImageToolSelected() {
                // The image choice goes through the same permission-gated album flow as
                // selectPicture.
                selectPicture();
            }
        });
        popup.show(binding.llBottom);

    }


    private void showShapeSelector() {

        PaintShapePopup popup = new PaintShapePopup(requireContext());

        // The popup receives the board view's current draw type. Choosing a shape sets the draw
        // type and marks the paint button, so the next paint tap opens its settings popup.
        popup.show(binding.llBottom, binding.boardView.getDrawType(), new PaintShapePopup.OnShapeSelectedListener() {
            @Override
            public void onShapeSelected(int shapeType) {
                // 处理选中事件
                layerPresenter.setDrawType4(shapeType);
                checkBottomButton(binding.tvPaint);
            }
        });

    }

    @Override
    public void bindEvent() {
        // Every clickable view in the layout is routed to onClickCallback.
        binding.setOnCLickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        // The static brush mode is reset each time the view is built.
        BrushTool.mode = 0;

        // The controller is created before the arguments are read, so initBoard and all click
        // handlers can rely on it.
        layerPresenter = new BoardLayerController2(requireContext(), binding);

        Bundle arguments = getArguments();
        if (arguments != null) {

            // A missing board type gives -1, which uses the normal paint popup and shows undo and
            // redo.
            boardType = arguments.getInt("extra_board_type", -1);

            int width = arguments.getInt("extra_width", 0);
            int height = arguments.getInt("extra_height", 0);
            // Both sizes must be non-zero. The container then takes the full screen width and a
            // height scaled to the same ratio; for example, width 3, height 4 on a 1080-pixel-wide
            // screen gives 1080f / 3 * 4 = 1440.
            if (width != 0 && height != 0) {
                int screenWidth = ScreenUtils.getScreenWidth();
                int screenHeight = ScreenUtils.getScreenHeight();

                ViewGroup.LayoutParams layoutParams = binding.flBoardLayer.getLayoutParams();
                layoutParams.width = screenWidth;
                layoutParams.height = (int) (screenWidth * 1f / width * height);
                binding.flBoardLayer.setLayoutParams(layoutParams);


            }
            //Bundle中传递过来的bitmap、图层等初始化数据
            //这里要等待画板binding.boardView宽高等属性初始化完成之后再做添加图层等动作
            binding.flBoardLayer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

                @Override
                public void onGlobalLayout() {
                    initBoard(arguments);
                    // Global layout fires repeatedly, so the listener removes itself and initBoard
                    // runs only once.
                    binding.flBoardLayer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        }

        // Paint starts as the checked view, so the very first paint tap opens its settings popup.
        checkBottomButton(binding.tvPaint);

    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.tv_exit) {
            exit();
        } else if (view.getId() == R.id.tv_clear) {

            // Nothing reaches the controller unless the dialog reports confirmation.
            new ClearConfirmDialog(requireContext(), new ClearConfirmDialog.ClearConfirmListener() {
                @Override
                public void onClearConfirmed() {
                    layerPresenter.undo();
                }
            }).show();

        } else if (view.getId() == R.id.iv_undo) {

            // The record manager moves first, then the controller reloads strokes from the path
            // the manager now points to. Redo follows the same order.
            DrawRecordManager.getInstance().undo();
            layerPresenter.restoreStrokes(DrawRecordManager.getInstance().getSavePath());


        } else if (view.getId() == R.id.iv_redo) {

            DrawRecordManager.getInstance().redo();
            layerPresenter.restoreStrokes(DrawRecordManager.getInstance().getSavePath());

        } else if (view.getId() == R.id.tv_paint_shape) {
            showShapeSelector();
        } else if (view.getId() == R.id.tv_paint_pencil) {

        } else if (view.getId() == R.id.tv_paint) {
            // The popup check runs before checkBottomButton, so it sees the previous selection.
            showPaintDialog();
            checkBottomButton(binding.tvPaint);
        } else if (view.getId() == R.id.tv_paint_eraser) {
            showEraserDialog();
            checkBottomButton(binding.tvPaintEraser);
        } else if (view.getId() == R.id.tv_color_selector) {
            showColorSelector();

        } else if (view.getId() == R.id.tv_paint_tools) {
            showPaintTools();
        } else if (view.getId() == R.id.iv_layer) {
            // The layer icon and the board-layer button open the same layer panel.
            layerPresenter.initLayerPanel();
        } else if (view.getId() == R.id.tv_board_layer) {
            layerPresenter.initLayerPanel();
        } else if (view.getId() == R.id.iv_full_screen) {
            isFullScreen = !isFullScreen;
            changeFullScreen();
        } else if (view.getId() == R.id.tv_save) {
            // Saving asks for storage permissions first. Only when all are granted is saveImage
            // handed to ActivityRegistry.checkAndRun as its action.
            XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true, "", String.format(getString(R.string.dbl_01_hint_26), getString(R.string.dbl_01_hint_27)), true, VTBDblStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                @Override
                public void requestResult(boolean isAllGranted) {
                    if (isAllGranted) {

                        ActivityRegistry.getInstance().checkAndRun(getActivity(), new ActivityRegistry.SaveAction() {
                            @Override
                            public void run() {
                                saveImage();
                            }
                        });


                    }
                }
            }, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");


        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // This release pairs with the DrawRecordManager init in initBoard.
        DrawRecordManager.getInstance().release();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.dbl_01_fragment_board_02;
    }


    /**
     * Lets an embedding host receive the saved path directly instead of an activity result.
     */
    public interface ImageSaveListener {

        void onImageSaved(String filePath);
    }

    private ImageSaveListener listener;

    /**
     * Must be set before saving to take effect. A null listener falls back to returning the result
     * to the activity and finishing it.
     */
    public void setListener(ImageSaveListener listener) {
        this.listener = listener;
    }
}
