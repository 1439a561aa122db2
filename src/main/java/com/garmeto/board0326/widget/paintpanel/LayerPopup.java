/*
 * Shows a layer panel: a reversed vertical list of drawing layers under a header with a
 * background-layer row, a visibility toggle and an add button. show builds the window once and
 * then rebuilds an empty adapter each time, so the caller pushes layers with setLayers afterwards.
 * A row tap selects the row and reports its position. The row button reports the position and that
 * layer's visibility, and header clicks go through onClick.
 */
package com.garmeto.board0326.widget.paintpanel;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.garmeto.board0326.R;
import com.garmeto.board0326.adapter.LayerAdapter03;
import com.garmeto.board0326.databinding.Dbl01LayoutBoardLayer03Binding;
import com.garmeto.board0326.model.LayerInfo;
import com.garmeto.board0326.widget.SimplePaddingDecoration;

import java.util.List;

public class LayerPopup {

    /**
     * Each callback is skipped when the listener is null.
     */
    public interface Listener {
        void onLayerButtonClick(int position, boolean visible);

        void onVisibilityToggled(boolean visible);

        void onAddLayer();

        void onItemSelected(int position);
    }

    private Context context;
    private Dbl01LayoutBoardLayer03Binding binding;
    private PopupWindow popupWindow;
    private Listener listener;

    /**
     * Null until setupRecyclerView first runs, then replaced on every show.
     */
    private LayerAdapter03 adapter;

    /**
     * Drives the header's visibility icon. show seeds it and onClick flips it.
     */
    private boolean visible;

    public LayerPopup(Context context, Listener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Runs on every show and replaces the adapter with an empty one, so layers must be pushed with
     * setLayers after show.
     */
    private void setupRecyclerView() {
        binding.bgLayer.tvLayerName.setVisibility(View.VISIBLE);
        // The icon reflects the flag passed to the latest show.
        binding.bgLayer.ivLayerVisibility.setImageResource(visible ? R.mipmap.dbl_01_icon_layer_visible_03 : R.mipmap.dbl_01_icon_layer_invisible_03);
        // reverseLayout true places position 0 at the bottom, so later layers appear higher in the
        // list.
        binding.rvLayer.setLayoutManager(new LinearLayoutManager(context,
                RecyclerView.VERTICAL,
                true));
        // setupRecyclerView runs on each show, and this guard keeps the padding decoration from
        // stacking.
        if (binding.rvLayer.getItemDecorationCount() == 0) {
            binding.rvLayer.addItemDecoration(new SimplePaddingDecoration(context, SizeUtils.dp2px(4)));
        }

        adapter = new LayerAdapter03(context,
                null,
                R.layout.dbl_01_item_layer_03,
                new BaseRecylerAdapter.ButtonClickListener<LayerInfo>() {
                    @Override
                    public void onButtonClick(View view, int position, LayerInfo layerInfo) {
                        if (listener != null) {
                            listener.onLayerButtonClick(position, layerInfo.isVisible());
                        }
                    }
                });
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<LayerInfo>() {
            @Override
            public void onItemClick(View view, int position, LayerInfo layerInfo) {
                // The selection is updated locally before the listener runs. A full refresh
                // redraws both the old highlighted row and the new one.
                adapter.selectPosition(position);
                adapter.notifyDataSetChanged();
                if (listener != null) {
                    listener.onItemSelected(position);
                }
            }
        });
        binding.rvLayer.setAdapter(adapter);
    }

    /**
     * Needs show to have run, because the binding used here is created there.
     */
    public void setLayers(List<LayerInfo> layers, int selectedPos, int color) {
        if (adapter == null) {
            setupRecyclerView();
        }
        binding.bgLayer.ivLayerPreview.setBackgroundColor(color);
        adapter.addAllAndClear(layers);
        // Marks the caller's current layer before the refresh so the highlight matches the new
        // data.
        adapter.selectPosition(selectedPos);
        adapter.notifyDataSetChanged();
        LinearLayoutManager lm = (LinearLayoutManager) binding.rvLayer.getLayoutManager();
        // Brings the selected layer into view with no extra offset.
        lm.scrollToPositionWithOffset(selectedPos, 0);
    }

    /**
     * Ids other than the add button and the visibility icon are ignored.
     */
    public void onClick(View v) {
        if (v.getId() == R.id.iv_add_layer) {
            if (listener != null) {
                listener.onAddLayer();
            }
        } else if (v.getId() == R.id.iv_layer_visibility) {
            // Flips the flag locally and updates the icon, then reports the new value.
            visible = !visible;
            binding.bgLayer.ivLayerVisibility.setImageResource(visible ? R.mipmap.dbl_01_icon_layer_visible_03 : R.mipmap.dbl_01_icon_layer_invisible_03);
            if (listener != null) {
                listener.onVisibilityToggled(visible);
            }
        }
    }

    public void show(View anchor, boolean visible) {
        if (context == null) {
            return;
        }
        this.visible = visible;
        if (popupWindow == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dbl_01_layout_board_layer_03, null, false);
            popupWindow = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            popupWindow.setFocusable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
            // Style 0 turns off the window's show and hide animation.
            popupWindow.setAnimationStyle(0);

            binding.setOnClickListener(this::onClick);
            // The header's visibility icon gets its own listener in addition to the layout-bound
            // click handler.
            binding.bgLayer.ivLayerVisibility.setOnClickListener(this::onClick);
        }

        // Resets the list on every show. Layers must be pushed afterwards with setLayers.
        setupRecyclerView();

        int[] location = new int[2];
        if (anchor == null) {
            anchor = popupWindow.getContentView();
        }
        anchor.getLocationOnScreen(location);

        // A y offset of minus the anchor's height puts the popup's top at the anchor's top. For
        // example, a 120 px anchor gives an offset of -120.
        popupWindow.showAsDropDown(anchor, 0, -anchor.getMeasuredHeight());
    }

}
