/*
 * Edits a brush, size and alpha in a popup placed above an anchor. Each show inflates a fresh
 * layout and window, setupViews ties the views to working copies in the fields, and dismissal
 * reports those copies. Unlike the dialog, all brushes sit in one five-column grid whose adapter
 * tracks the selected position. A second show starts from whatever values the fields hold at that
 * time.
 */
package com.garmeto.board0326.widget.paintpanel;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.garmeto.board0326.R;
import com.garmeto.board0326.adapter.PaintAdapter;
import com.garmeto.board0326.databinding.Dbl01LayoutBoardPaint02Binding;
import com.garmeto.board0326.listener.PaintEventListener;
import com.garmeto.board0326.model.PaintModel;
import com.garmeto.board0326.widget.GridSpacesItemDecoration;
import com.garmeto.board0326.widget.PaintSeekBarView;

import java.util.List;

/**
 * Brush popup of the draw02 board: every brush in one grid, size and alpha. Dismissing it
 * reports the chosen brush, size and alpha through onPaintChanged.
 */
public class PaintSettingPopup implements PopupWindow.OnDismissListener {
    private final Context context;
    private final PaintEventListener listener;
    /**
     * Working copies, set by the constructor, the seek bars and the grid, and reported by
     * onDismiss.
     */
    private PaintModel selectedModel;
    private int paintSize;
    private int alpha;
    private Dbl01LayoutBoardPaint02Binding binding;
    private PopupWindow popupWindow;

    public PaintSettingPopup(@NonNull Context context, PaintModel selectedModel, int paintSize, int alpha, PaintEventListener listener) {
        this.context = context;
        this.selectedModel = selectedModel;
        this.paintSize = paintSize;
        this.alpha = alpha;
        this.listener = listener;
    }

    private void setupViews() {
        binding.tvTitle.setText(context.getString(R.string.dbl_01_title_02));
        binding.tvDesc.setText(context.getString(R.string.dbl_01_title_04));
        binding.paintPreview.setModel(selectedModel, paintSize);
        binding.psv1.setProgress(paintSize);
        binding.psv1.setListener(new PaintSeekBarView.ProgressListener() {
            @Override
            public void onValueChanged(int value) {
                paintSize = value;
                binding.paintPreview.setPaintSize(paintSize);
            }
        });
        binding.psv2.setProgress(alpha);
        binding.psv2.setListener(new PaintSeekBarView.ProgressListener() {
            @Override
            public void onValueChanged(int value) {
                alpha = value;
            }
        });

        List<PaintModel> paints = PaintModel.getPaintList();
        PaintAdapter adapter = new PaintAdapter(context, paints, R.layout.dbl_01_item_paint_brush_02);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<PaintModel>() {
            @Override
            public void onItemClick(View view, int position, PaintModel model) {
                // The grid moves its highlight here, and the preview gets the new brush at the
                // current size.
                adapter.selectPosition(position);
                selectedModel = model;
                binding.paintPreview.setModel(selectedModel, paintSize);
            }
        });
        // Selects the grid cell whose id matches the incoming brush; with a null brush no cell
        // starts selected.
        for (int i = 0; selectedModel != null && i < paints.size(); i++) {
            if (paints.get(i).getId() == selectedModel.getId()) {
                adapter.selectPosition(i);
            }
        }
        // Five columns in both the layout manager and the spacing decoration, with 4 dp gaps
        // between cells.
        binding.rv.setLayoutManager(new GridLayoutManager(context, 5));
        binding.rv.addItemDecoration(new GridSpacesItemDecoration(5, SizeUtils.dp2px(4), false));
        binding.rv.setAdapter(adapter);
    }

    private int[] measureContent() {
        View content = popupWindow.getContentView();
        // A spec of 0 is MeasureSpec UNSPECIFIED, so the content reports its natural size before
        // the window is shown.
        content.measure(0, 0);
        return new int[]{content.getMeasuredWidth(), content.getMeasuredHeight()};
    }

    public void show(View anchor) {
        // Inflated on each call, so only the fields carry over from an earlier popup.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dbl_01_layout_board_paint_02, null, false);
        popupWindow = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        // Set before showing, so every way of dismissing reports the values.
        popupWindow.setOnDismissListener(this);
        setupViews();
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        int[] size = measureContent();
        // Centres the popup horizontally and puts its bottom edge at the anchor's top. Example:
        // screen width 1080, content 600 by 800 and an anchor top at 1500 give x = 240 and y =
        // 700.
        popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, (ScreenUtils.getScreenWidth() - size[0]) / 2, location[1] - size[1]);
    }

    @Override
    public void onDismiss() {
        if (listener != null) {
            listener.onPaintChanged(selectedModel, paintSize, alpha);
        }
    }
}
