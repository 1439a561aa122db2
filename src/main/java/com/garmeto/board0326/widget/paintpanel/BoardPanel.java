/*
 * Builds one layer popup lazily on the first show, then reuses its binding, adapter and window on
 * every later show. The board pushes layers through setLayers or updateLayers. Both need show to
 * have run first, because they use the adapter and binding that show creates. Taps inside the
 * popup come back as BoardPanelListener calls: a layer's button, a layer row, the background
 * toggle and the add button. The background flag is reset from the caller on each show and is
 * flipped locally only by the toggle.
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

import com.viterbi.common.base.BaseRecylerAdapter;
import com.garmeto.board0326.R;
import com.garmeto.board0326.adapter.LayerAdapter;
import com.garmeto.board0326.databinding.Dbl01LayoutBoardLayerBinding;
import com.garmeto.board0326.model.LayerInfo;

import java.util.List;

/**
 * Layer panel of the draw01 and draw02 boards: the layers top first, a background row that shows
 * or hides the background, and a button that adds a layer. Positions reported are list positions,
 * which are the layer container's child indexes.
 */
public class BoardPanel {

    /**
     * Every event is reported under both names the boards use; each board overrides its own.
     */
    public abstract static class BoardPanelListener {
        public void onLayerButtonClick(int position, boolean visible) {
        }

        public void onLayerVisibilityChanged(int position, boolean visible) {
        }

        public void onVisibilityToggled(boolean visible) {
        }

        public void onBackgroundVisibleChanged(boolean visible) {
        }

        public void onItemSelected(int position) {
        }

        public void onLayerSelected(int position) {
        }

        public void onAddLayer() {
        }
    }

    private final Context context;
    private final BoardPanelListener listener;
    private Dbl01LayoutBoardLayerBinding binding;
    private PopupWindow popupWindow;
    private LayerAdapter adapter;
    /**
     * Holds the state shown by the background toggle icon; the board passes the real state in on
     * every show.
     */
    private boolean backgroundVisible;

    public BoardPanel(Context context, BoardPanelListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void show(View anchor, boolean backgroundVisible) {
        this.backgroundVisible = backgroundVisible;
        // Only the first call inflates and wires the views; later calls reuse them, so no listener
        // is added twice.
        if (popupWindow == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dbl_01_layout_board_layer, null, false);
            popupWindow = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);
            // The background is transparent, so only the layout's own shape shows.
            popupWindow.setBackgroundDrawable(new ColorDrawable(0));
            binding.setOnClickListener(this::onClick);
            // Reverse layout draws position 0 at the bottom, so the highest position, the top
            // layer, appears first in the list.
            binding.rvLayer.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, true));
            adapter = new LayerAdapter(context, null, R.layout.dbl_01_item_layer, new BaseRecylerAdapter.ButtonClickListener<LayerInfo>() {
                @Override
                public void onButtonClick(View view, int position, LayerInfo layerInfo) {
                    // Both callbacks carry the visibility the item holds at the moment of the tap;
                    // what to change is left to the board.
                    listener.onLayerButtonClick(position, layerInfo.isVisible());
                    listener.onLayerVisibilityChanged(position, layerInfo.isVisible());
                }
            });
            adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<LayerInfo>() {
                @Override
                public void onItemClick(View view, int position, LayerInfo layerInfo) {
                    // The adapter marks and redraws the selection before the board is told, so the
                    // highlight moves even if the board never calls setLayers.
                    adapter.selectPosition(position);
                    adapter.notifyDataSetChanged();
                    listener.onItemSelected(position);
                    listener.onLayerSelected(position);
                }
            });
            binding.rvLayer.setAdapter(adapter);
        }
        showBackgroundState();
        popupWindow.showAsDropDown(anchor);
    }

    public void setLayers(List<LayerInfo> layers, int selectedPosition) {
        adapter.addAllAndClear(layers);
        adapter.selectPosition(selectedPosition);
        adapter.notifyDataSetChanged();
        // A negative position means no selection, and the list keeps its scroll.
        if (selectedPosition >= 0) {
            binding.rvLayer.scrollToPosition(selectedPosition);
        }
    }

    public void updateLayers(List<LayerInfo> layers, int selectedPosition, int backgroundColor) {
        // Shows the background colour in the preview row before the layers are replaced.
        binding.ivLayerPreview.setBackgroundColor(backgroundColor);
        setLayers(layers, selectedPosition);
    }

    private void showBackgroundState() {
        binding.ivLayerVisibility.setImageResource(backgroundVisible ? R.mipmap.dbl_01_icon_layer_visible : R.mipmap.dbl_01_icon_layer_invisible);
    }

    private void onClick(View v) {
        if (v.getId() == R.id.iv_add_layer) {
            listener.onAddLayer();
        } else if (v.getId() == R.id.iv_layer_visibility) {
            backgroundVisible = !backgroundVisible;
            showBackgroundState();
            listener.onVisibilityToggled(backgroundVisible);
            listener.onBackgroundVisibleChanged(backgroundVisible);
        }
    }
}
