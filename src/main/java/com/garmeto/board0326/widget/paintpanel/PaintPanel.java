/*
 * Bottom popup for picking a brush from six tabbed groups, plus seek bars for size and opacity,
 * which reports the final choice when it closes. show creates the popup and its binding once and
 * reuses them, then reloads state from its arguments and calls setupViews each time; the groups
 * and adapter are built only on the first call. selectGroup and selectModel keep selectedModel,
 * groupIndex, the highlighted row and the preview in step. onDismiss passes the model, size, alpha
 * and group index to the listener.
 */
package com.garmeto.board0326.widget.paintpanel;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.garmeto.board0326.listener.PaintUpdateListener;
import com.garmeto.board0326.R;
import com.garmeto.board0326.adapter.PaintAdapter;
import com.garmeto.board0326.databinding.Dbl01LayoutBoardPaint2Binding;
import com.garmeto.board0326.model.PaintModel;
import com.garmeto.board0326.widget.GridSpacesItemDecoration;
import com.garmeto.board0326.widget.tree.data.DataHolder;
import com.garmeto.board0326.widget.PaintSeekBarView;

import java.util.ArrayList;
import java.util.List;

public class PaintPanel implements PopupWindow.OnDismissListener {
    private PaintModel selectedModel;
    /**
     * Starting values only; the constructor and every show overwrite them.
     */
    private int paintSize, alpha = 100, groupIndex = 0;
    private Dbl01LayoutBoardPaint2Binding binding;
    private PopupWindow popupWindow;
    private PaintAdapter paintAdapter;
    private PaintUpdateListener dismissListener;
    private final Context context;
    /**
     * Each entry pairs a tab title with a list of lists; only the first inner list, the group's
     * brushes, is ever read.
     */
    List<DataHolder<String, List<PaintModel>>> paintGroups = new ArrayList<>();

    /**
     * Only stores values; no views exist until show inflates the binding.
     */
    public PaintPanel(@NonNull Context context, PaintModel selectedModel, int groupIndex, int paintSize, int alpha, PaintUpdateListener dismissListener) {
        this.selectedModel = selectedModel;
        this.context = context;
        this.groupIndex = groupIndex;
        this.paintSize = paintSize;
        this.alpha = alpha;
        this.dismissListener = dismissListener;
    }


    /**
     * binding is null until show runs, so this works only after that.
     */
    private void showPreview(String text, PaintModel model) {
        binding.tvDesc.setText(text);
        binding.paintPreview.setModel(model, paintSize);
    }

    /**
     * Clears all six tabs, then highlights the given one. An out-of-range groupId leaves that tab
     * highlighted but keeps the current list. In range, the group's first brush becomes the
     * selection unless the current one is in that group, so switching tabs can change what is
     * reported on dismiss.
     */
    private void selectGroup(TextView view, int groupId) {
        binding.tvPaintType1.setSelected(false);
        binding.tvPaintType2.setSelected(false);
        binding.tvPaintType3.setSelected(false);
        binding.tvPaintType4.setSelected(false);
        binding.tvPaintType5.setSelected(false);
        binding.tvPaintType6.setSelected(false);

        view.setSelected(true);
        if (paintGroups.size() > groupId) {
            // Must be set before selectModel, which finds the group through paintAdapter.groupId.
            paintAdapter.groupId = groupId;
            List<PaintModel> data = paintGroups.get(groupId).getItem(0);
            paintAdapter.addAllAndClear(data);
            paintAdapter.selectPosition(0);
            groupIndex = groupId;
            // Saved before selectModel replaces selectedModel, so the loop below can restore it
            // when it belongs to this group.
            PaintModel previous = selectedModel;
            selectModel(paintAdapter.getItem(0));
            if (data.size() > 0) {
                for (int i = 0; i < data.size(); i++) {
                    PaintModel model = data.get(i);
                    // Brushes match by id, not reference; on a match the earlier model object is
                    // kept and its row highlighted instead of row 0.
                    if (previous != null && previous.getId() == model.getId()) {
                        selectedModel = previous;
                        int index = paintAdapter.groupId;
                        showPreview(paintGroups.get(index).getData().getValue().toString(), selectedModel);
                        paintAdapter.selectPosition(i);
                        break;
                    }
                }
            }
        }
    }

    private void setupViews() {
        // Reset on every show, before any group selection sets the preview text again.
        binding.tvTitle.setText(context.getString(R.string.dbl_01_title_02));
        binding.tvDesc.setText(context.getString(R.string.dbl_01_title_04));
        binding.paintPreview.setPaintSize(paintSize);

        initAdapter();

        // Listeners are set again on each show and replace the earlier ones; size updates the
        // preview live, while alpha is only kept for onDismiss.
        binding.psv1.setListener(new PaintSeekBarView.ProgressListener() {
            @Override
            public void onValueChanged(int value) {
                paintSize = value;
                binding.paintPreview.setPaintSize(paintSize);
            }
        });
        binding.psv2.setListener(new PaintSeekBarView.ProgressListener() {
            @Override
            public void onValueChanged(int value) {
                alpha = value;
            }
        });
        // An out-of-range groupIndex skips group selection, so the tabs and list keep whatever
        // they last showed.
        if (groupIndex >= 0 && groupIndex < paintGroups.size()) {
            selectGroupAt(groupIndex);
        }
    }

    private void selectGroupAt(int index) {
        // Relies on llGroup's children being TextViews ordered like the group indexes 0 to 5.
        TextView tv = (TextView) binding.llGroup.getChildAt(index);
        selectGroup(tv, index);
    }

    private void selectModel(PaintModel model) {
        selectedModel = model;
        // selectedModel changes whatever the result; groupIndex and the preview change only when
        // the model is in the adapter's current group.
        List<List<PaintModel>> data = paintGroups.get(paintAdapter.groupId).getData().getItems();
        if (data.size() > 0) {
            for (PaintModel paintModel : data.get(0)) {
                if (selectedModel.getId() == paintModel.getId()) {
                    groupIndex = paintAdapter.groupId;
                    showPreview(paintGroups.get(groupIndex).getData().getValue().toString(), selectedModel);
                    break;
                }
            }
        }
    }

    private void initAdapter() {
        // Guards the one-time build, so groups, layout manager and item decoration are not added
        // twice on later shows.
        if (paintAdapter == null) {
            paintGroups = new ArrayList<>();

            List<List<PaintModel>> paintList9 = new ArrayList<>();
            List<List<PaintModel>> paintList8 = new ArrayList<>();
            List<List<PaintModel>> paintList7 = new ArrayList<>();
            List<List<PaintModel>> paintList2 = new ArrayList<>();
            List<List<PaintModel>> paintList4 = new ArrayList<>();
            List<List<PaintModel>> paintList10 = new ArrayList<>();
            
            // Tab order maps to lists 1, 5, 2, 4, 3 and 3 again, so the fifth and sixth tabs hold
            // the same brushes.
            paintList9.add(PaintModel.getPaintList1());
            paintList8.add(PaintModel.getPaintList2());
            paintList7.add(PaintModel.getPaintList3());
            paintList2.add(PaintModel.getPaintList4());
            paintList4.add(PaintModel.getPaintList5());
            paintList10.add(PaintModel.getPaintList3());

            paintGroups.add(new DataHolder<>(context.getString(R.string.dbl_01_title_04), paintList9, false));
            paintGroups.add(new DataHolder<>(context.getString(R.string.dbl_01_title_14), paintList4, false));
            paintGroups.add(new DataHolder<>(context.getString(R.string.dbl_01_title_06), paintList8, false));
            paintGroups.add(new DataHolder<>(context.getString(R.string.dbl_01_title_08), paintList2, false));
            paintGroups.add(new DataHolder<>(context.getString(R.string.dbl_01_title_07), paintList7, false));
            paintGroups.add(new DataHolder<>(context.getString(R.string.dbl_01_title_13), paintList10, false));


            if (paintAdapter == null) {
                // Four columns with 4 dp gaps.
                binding.rv.setLayoutManager(new GridLayoutManager(context, 4));
                binding.rv.addItemDecoration(new GridSpacesItemDecoration(4, SizeUtils.dp2px(4), false));
                // The grid first shows group 0; selectGroup swaps the data later.
                paintAdapter = new PaintAdapter(context, paintGroups.get(0).getItem(0), R.layout.dbl_01_item_paint_brush_02);
            }
            paintAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<PaintModel>() {
                @Override
                public void onItemClick(View view, int position, PaintModel model) {
                    // Highlights the row before syncing the model and preview for it.
                    paintAdapter.selectPosition(position);
                    selectModel(paintAdapter.getItem(position));
                }
            });
            binding.rv.setAdapter(paintAdapter);

            // Models with drawable id 0 skip this. break leaves only the inner loop, so each group
            // holding the id repaints the preview and the last one's title stays until setupViews
            // selects a group.
            if (selectedModel != null && selectedModel.getDrawableId() != 0) {
                for (int i = 0; i < paintGroups.size(); i++) {
                    List<List<PaintModel>> data = paintGroups.get(i).getData().getItems();
                    if (data.size() > 0) {
                        for (int j = 0; j < data.get(0).size(); j++) {
                            PaintModel model = data.get(0).get(j);
                            if (selectedModel.getId() == model.getId()) {
                                showPreview(paintGroups.get(i).getData().getValue().toString(), selectedModel);
                                break;
                            }
                        }
                    }
                }
            }
        }
    }

    public boolean isShowing() {
        // False until the first show creates the popup.
        if (popupWindow != null) {
            return popupWindow.isShowing();
        }
        return false;
    }

    public void show(View anchor, PaintModel selectedModel, int groupIndex, int paintSize, int alpha) {
        this.selectedModel = selectedModel;
        this.groupIndex = groupIndex;
        this.paintSize = paintSize;
        this.alpha = alpha;

        if (popupWindow == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dbl_01_layout_board_paint2, null, false);
            // Full width, height from content.
            popupWindow = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // 设置外部区域可被点击、PopupWindow是否获得焦点
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            popupWindow.setFocusable(true);
            // Transparent background, with outside touches and focus on, so a touch outside can
            // close the popup and reach onDismiss.
            popupWindow.setBackgroundDrawable(new ColorDrawable(0));

            // Sets the layout's click handler so each tab reaches onTypeClick.
            binding.setOnClickListener(this::onTypeClick);
            popupWindow.setOnDismissListener(this);
        }
        setupViews();
        if (anchor == null) {
            anchor = popupWindow.getContentView();
        }
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        // Always docked at the bottom of the activity window, so context must be an Activity or
        // this cast throws.
        popupWindow.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Maps the six tab ids to group indexes 0 to 5; any other id does nothing.
     */
    public void onTypeClick(View view) {
        if (view.getId() == R.id.tv_paint_type_1) {
            selectGroup(binding.tvPaintType1, 0);
        } else if (view.getId() == R.id.tv_paint_type_2) {
            selectGroup(binding.tvPaintType2, 1);
        } else if (view.getId() == R.id.tv_paint_type_3) {
            selectGroup(binding.tvPaintType3, 2);
        } else if (view.getId() == R.id.tv_paint_type_4) {
            selectGroup(binding.tvPaintType4, 3);
        } else if (view.getId() == R.id.tv_paint_type_5) {
            selectGroup(binding.tvPaintType5, 4);
        } else if (view.getId() == R.id.tv_paint_type_6) {
            selectGroup(binding.tvPaintType6, 5);
        }
    }

    @Override
    public void onDismiss() {
        if (dismissListener != null) {
            dismissListener.onPaintUpdated(selectedModel, paintSize, alpha, groupIndex);
        }
    }
}
