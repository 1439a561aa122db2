/*
 * Drives the drawing screen. It sizes the board to the requested canvas, loads an optional
 * template or image as a layer, and routes toolbar taps to brush, eraser, shape, color, layer and
 * undo actions on a BoardLayerController, which does the drawing work on the bound views. Saving
 * snapshots the board container to a PNG after a confirm dialog and a storage permission request.
 * The saved path goes to a registered SaveImageListener if one is set, otherwise straight into the
 * host activity's result. The checked bottom button is tracked so that a second tap on the same
 * tool opens its settings dialog.
 */
package com.garmeto.board0326.ui.draw01;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.CheckBox;

import com.blankj.utilcode.util.ScreenUtils;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.utils.XXPermissionManager;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.garmeto.board0326.R;
import com.garmeto.board0326.databinding.Dbl01FragmentBoardBinding;
import com.garmeto.board0326.layer.BoardLayerController;
import com.garmeto.board0326.listener.PaintEventListener;
import com.garmeto.board0326.model.PaintModel;
import com.garmeto.board0326.model.TemplateModel;
import com.garmeto.board0326.utils.BitmapUtils;
import com.garmeto.board0326.utils.VTBDblStringUtils;
import com.garmeto.board0326.widget.brush.BrushTool;
import com.garmeto.board0326.widget.colorpicker.ColorPickerDialog;
import com.garmeto.board0326.widget.paintpanel.EraserDialog;
import com.garmeto.board0326.widget.paintpanel.PaintDialog;
import com.garmeto.board0326.widget.paintpanel.PaintShapePopup;

import java.io.File;

public class BoardFragment extends BaseFragment<Dbl01FragmentBoardBinding, BasePresenter> {
    /**
     * The bottom tool button that is currently checked. The paint and eraser dialogs open only
     * when their button already holds this, so the first tap selects a tool and the next one opens
     * its settings.
     */
    private CheckBox checkedView;

    /**
     * Result keys used only when no SaveImageListener is registered: FILE_PATH and EXTRA_OUTPUT
     * both carry the saved path, and IMAGE_IS_EDIT is set to true.
     */
    public static final String EXTRA_OUTPUT = "extra_output";
    public static final String SAVE_FILE_PATH = "save_file_path";
    public static final String IMAGE_IS_EDIT = "image_is_edit";
    public static final String FILE_PATH = "file_path";
    private static final String TAG = "BoardFragment";

    /**
     * Created in initView; the click handlers and layout callbacks below all go through it.
     */
    private BoardLayerController layerPresenter;

    @Override
    public void bindEvent() {
        binding.setOnCLickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        layerPresenter = new BoardLayerController(requireContext(), binding);

        Bundle bundle = getArguments();
        if (bundle != null) {
            int width = bundle.getInt("extra_width", 0);
            int height = bundle.getInt("extra_height", 0);
            // Both sizes must be non-zero; if either is missing, the board keeps its layout
            // parameters as they are.
            if (width != 0 && height != 0) {
                int screenWidth = ScreenUtils.getScreenWidth();
                ScreenUtils.getScreenHeight();

                ViewGroup.LayoutParams layoutParams = binding.flBoardLayer.getLayoutParams();
                layoutParams.width = screenWidth;
                // Fills the screen width and keeps the canvas aspect ratio. For example, a 1080 px
                // wide screen with a 400 x 300 canvas gives 1080 / 400 * 300 = 810 px of height.
                // The float math keeps the ratio from being truncated by integer division.
                layoutParams.height = (int) (screenWidth * 1.0f / width * height);
                binding.flBoardLayer.setLayoutParams(layoutParams);
            }

            TemplateModel template = (TemplateModel) bundle.getSerializable("template");
            if (template != null) {
                // Adding the layer waits for the next global layout so the board has its measured
                // size. The listener then removes itself, so the template is added only once.
                binding.flBoardLayer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        layerPresenter.addImageResourceLayer(template.getTemplateResId());
                        binding.flBoardLayer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
            }

            String imagePath = bundle.getString("extra_image_path");
            // Only a non-empty path to an existing file is loaded; otherwise it is skipped
            // silently. If a template was also given, both are added as layers.
            if (!TextUtils.isEmpty(imagePath) && new File(imagePath).exists()) {
                binding.flBoardLayer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        layerPresenter.addImageLayer(imagePath);
                        binding.flBoardLayer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
            }
        }
        // Starts with the brush button checked, so a first tap on it opens the paint dialog at
        // once.
        checkBottomButton(binding.tvPaint);
    }

    /**
     * Keeps exactly one of the three bottom buttons checked and records it in checkedView.
     */
    private void checkBottomButton(CheckBox checkedView) {
        clearBottomCheck();
        checkedView.setChecked(true);
        this.checkedView = checkedView;
    }

    private void clearBottomCheck() {
        binding.tvPaintPencil.setChecked(false);
        binding.tvPaint.setChecked(false);
        binding.tvPaintEraser.setChecked(false);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.tv_exit) {
            exit();
        } else if (v.getId() == R.id.tv_clear) {
            // The clear button is wired to the controller's undo.
            layerPresenter.undo();
        } else if (v.getId() == R.id.tv_paint_shape) { // 形状
            showShapeSelector();
        } else if (v.getId() == R.id.tv_paint_pencil) {
        } else if (v.getId() == R.id.tv_paint) {  // 画笔
            showPaintDialog();
            // The check is updated after the dialog call, so the dialog sees the previous
            // selection. Switching from eraser to brush only selects the brush, and a second tap
            // opens the dialog.
            checkBottomButton(binding.tvPaint);
        } else if (v.getId() == R.id.tv_paint_eraser) {     // 橡皮
            showEraserDialog();
            checkBottomButton(binding.tvPaintEraser);
        } else if (v.getId() == R.id.tv_color_selector) { // 调色盘
            showColorSelector();
        } else if (v.getId() == R.id.tv_board_layer) {
            layerPresenter.initBoardPanel();
        } else if (v.getId() == R.id.tv_share) {
        } else if (v.getId() == R.id.tv_save) {
            // Saving runs a chain: confirm dialog, then storage permission request, then saveImage
            // only when permission is granted. Cancelling at either step does nothing.
            DialogUtil.showConfirmRreceiptDialog(mContext, "", getString(R.string.dbl_01_hint_02), new ConfirmDialog.OnDialogClickListener() {
                @Override
                public void confirm() {
                    XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(
                            mContext, true,
                            true,
                            "",
                            String.format(getString(R.string.dbl_01_hint_26), getString(R.string.dbl_01_hint_27)),
                            true,
                            VTBDblStringUtils.getPersmissionsPrompt(mContext),
                            new XXPermissionManager.PermissionListener() {
                                @Override
                                public void requestResult(boolean granted) {
                                    if (granted) {
                                        saveImage();
                                    }
                                }
                            }, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
                }

                @Override
                public void cancel() {

                }
            });
        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.dbl_01_fragment_board;
    }

    private void exit() {
        // Confirming closes the host activity without saving; cancelling leaves the board as it
        // is.
        DialogUtil.showConfirmRreceiptDialog(mContext, "", getString(R.string.exit_without_save), new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void confirm() {
                mContext.finish();
            }

            @Override
            public void cancel() {

            }
        });
    }

    private void saveImage() {

        // Each save gets a new file named from the current time in milliseconds, under the
        // directory VtbFileUtil returns for "dearxy".
        String imagePath = VtbFileUtil.getBaseFilePath(mContext, "dearxy") + File.separator + "image_" + System.currentTimeMillis() + ".png";
        // The snapshot is the whole layer container, so every layer visible in it ends up in the
        // PNG.
        Bitmap bitmap = BitmapUtils.view2Bitmap(binding.flBoardLayer);
        boolean isSuccess = BitmapUtils.saveBitmap(bitmap, imagePath);
        if (isSuccess) {
            ToastUtils.showShort(getString(R.string.dbl_01_toast_04));
            // After a successful write, the file goes to the album update and is then handed on.
            // On failure only the error toast shows and the screen stays open.
            BitmapUtils.ablumUpdate(requireContext(), imagePath);
            // BoardActivity registers a listener, so there the path goes back through it; other
            // hosts get the result intent below.
            if (listener != null) {
                listener.onImageSaved(imagePath);
            } else {

                Intent intent = new Intent();
                intent.putExtra(FILE_PATH, imagePath);
                intent.putExtra(EXTRA_OUTPUT, imagePath);
                intent.putExtra(IMAGE_IS_EDIT, true);
                requireActivity().setResult(Activity.RESULT_OK, intent);
                requireActivity().finish();
            }
        } else {
            ToastUtils.showShort(getString(R.string.dbl_01_toast_05));
        }
    }

    private void showColorSelector() {
        ColorPickerDialog.Builder builder = new ColorPickerDialog.Builder(getContext())
                .setInitialColor(Color.RED)// 设置默认选中颜色
                .setShowAlphaSlider(true)// 是否显示透明度调节条
                .setPositiveText(getString(R.string.dbl_01_confirm))
                .setNegativeText(getString(R.string.dbl_01_cancel))
                .setShowHex(true)// 显示16进制颜色输入框
                .setShowPreview(true)// 显示预览
                .setShowAlphaSlider(true);// 显示 Alpha 滑块
        ColorPickerDialog dialog = builder.build();
        // Each chosen color goes straight to the brush color. The picker opens on red, not on the
        // current brush color.
        dialog.show(null, new ColorPickerDialog.ColorChangeListener() {
            @Override
            public void onColorChanged(int color) {
                layerPresenter.setBrushColor(color);
            }
        });
    }


    private void showEraserDialog() {
        // The draw type is switched on every eraser tap, before the dialog check, so the first tap
        // already selects erasing.
        layerPresenter.setDrawType3(127);
        layerPresenter.clearBoards();
        if (binding.tvPaintEraser == checkedView) {
            // The dialog starts from the board's current eraser width and applies each new width
            // through the controller at once.
            EraserDialog dialog = new EraserDialog(requireContext(), binding.boardView.getEraserWidth(), new PaintEventListener() {
                @Override
                public void onValueChanged(int value) {
                    layerPresenter.setEraserWidth3(value);
                    layerPresenter.clearBoards();
                }

                @Override
                public void onIndexChanged(int index) {

                }
            });
            dialog.show();
        }
    }

    private void showPaintDialog() {
        // Changes the draw type only when the board is erasing, so a shape chosen earlier is kept
        // when returning to the brush.
        if (binding.boardView.isEraser()) {
            layerPresenter.setDrawType3(123);
        }
        if (binding.tvPaint == checkedView) {
            PaintDialog dialog = new PaintDialog(requireContext(), binding.boardView.getPaintModel(), (int) BrushTool.defaultBrushSize, BrushTool.defaultAlpha, new PaintEventListener() {
                @Override
                public void onValueChanged(int value) {

                }

                @Override
                public void onPaintChanged(PaintModel paintModel, int eraserWidth, int alpha) {
                    // The chosen size and alpha are stored in BrushTool's static defaults, which
                    // seed the next paint dialog.
                    BrushTool.defaultBrushSize = eraserWidth;
                    BrushTool.defaultAlpha = alpha;
                    layerPresenter.setPaintModel3(paintModel);
                }

                @Override
                public void onIndexChanged(int index) {

                }
            });
            dialog.show();
        }

    }

    private void showShapeSelector() {
        PaintShapePopup shapePopup = new PaintShapePopup(requireContext());
        shapePopup.show(binding.llBottom, binding.boardView.getDrawType(), new PaintShapePopup.OnShapeSelectedListener() {
            @Override
            public void onShapeSelected(int type) {
                // Picking a shape changes the draw type and checks the brush button, so a
                // following tap on the brush opens the paint dialog.
                layerPresenter.setDrawType3(type);
                checkBottomButton(binding.tvPaint);
            }
        });
    }

    /**
     * Optional; when null, saveImage sets the host activity's result itself.
     */
    private SaveImageListener listener;

    public interface SaveImageListener {
        void onImageSaved(String savePath);
    }

    /**
     * BoardActivity sets this right after adding the fragment. It is read only when a save
     * succeeds.
     */
    public void setListener(SaveImageListener listener) {
        this.listener = listener;
    }
}
