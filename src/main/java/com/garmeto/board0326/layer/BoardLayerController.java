/*
 * Manages a stack of layers kept as the children of binding.flBoardLayer, where child order is
 * drawing order and a child's index is its layer index. Drawing layers (BoardView) are added on
 * top and image layers are inserted at the bottom. selectedIndex tracks the chosen child and stays
 * -1 until a layer is added, selected or collected. Tool settings are sent to every BoardView
 * child, while undo targets only the selected one. initBoardPanel opens a BoardPanel whose
 * callbacks change visibility, background, selection and layers, and which is refilled with bitmap
 * snapshots from collectLayers.
 */
package com.garmeto.board0326.layer;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.garmeto.board0326.databinding.Dbl01FragmentBoardBinding;
import com.garmeto.board0326.model.LayerInfo;
import com.garmeto.board0326.model.PaintModel;
import com.garmeto.board0326.utils.BitmapUtils;
import com.garmeto.board0326.widget.BoardImageView;
import com.garmeto.board0326.widget.BoardView;
import com.garmeto.board0326.widget.paintpanel.BoardPanel;

import java.util.ArrayList;
import java.util.List;

public class BoardLayerController {
    private Context context;
    private Dbl01FragmentBoardBinding binding;
    private BoardPanel boardPanel;
    /**
     * Child index of the chosen layer in flBoardLayer; -1 means nothing is chosen.
     */
    private int selectedIndex = -1;
    private boolean showBackground = true;

    public BoardLayerController(Context context, Dbl01FragmentBoardBinding binding) {
        this.context = context;
        this.binding = binding;
    }


    /**
     * Builds one LayerInfo per child, bottom to top, holding a bitmap of the view and whether it
     * is VISIBLE; INVISIBLE and GONE both count as hidden.
     */
    private List<LayerInfo> collectLayers() {
        List<LayerInfo> list = new ArrayList<>();
        int childCount = binding.flBoardLayer.getChildCount();
        View view;
        for (int z = 0; z < childCount; z++) {
            view = binding.flBoardLayer.getChildAt(z);
            list.add(new LayerInfo(
                    BitmapUtils.view2Bitmap(view),
                    view.getVisibility() == View.VISIBLE)
            );
        }
        // With nothing selected yet, the top child becomes the selection: 3 children give
        // selectedIndex 2, and no children leave it at -1.
        if (selectedIndex<0) {
            selectedIndex = childCount-1;
        }
        return list;
    }

    /**
     * Only BoardView children get the flag, so picking an image layer's index leaves every board
     * unselected.
     */
    private void selectLayer(int layerIndex) {
        int childCount = binding.flBoardLayer.getChildCount();
        View childAt;
        for (int z = 0; z < childCount; z++) {
            childAt = binding.flBoardLayer.getChildAt(z);
            if (childAt instanceof BoardView) {
                ((BoardView)childAt).setLayerSelected(layerIndex==z);
            }
        }
    }

    private void addBoardLayer() {
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        BoardView board = new BoardView(context);
        binding.flBoardLayer.addView(board, lp);
        // The new board is the last child, i.e. the top layer, and becomes the selection.
        selectedIndex = binding.flBoardLayer.getChildCount()-1;
        selectLayer(selectedIndex);
    }

    public void initBoardPanel() {
        boardPanel = new BoardPanel(context, new BoardPanel.BoardPanelListener() {
            @Override
            public void onLayerButtonClick(int index, boolean visible) {
                View v = binding.flBoardLayer.getChildAt(index);
                // INVISIBLE hides the layer but keeps its space in the layout.
                v.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
            }

            @Override
            public void onAddLayer() {
                // The listener is registered before the layer is added, so the panel is refilled
                // after the next layout pass, when the new board has a size and can be
                // snapshotted; removing itself makes it fire once.
                binding.flBoardLayer.getViewTreeObserver()
                        .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                boardPanel.setLayers(collectLayers(), selectedIndex);
                                binding.flBoardLayer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            }
                        });
                addBoardLayer();
            }

            @Override
            public void onVisibilityToggled(boolean visible) {
                showBackground = visible;
                // The background is white while shown and transparent while hidden.
                binding.flBoardLayer.setBackgroundColor(
                        showBackground ? Color.WHITE : Color.TRANSPARENT
                );
            }

            @Override
            public void onItemSelected(int index) {
                selectedIndex = index;
                selectLayer(selectedIndex);
            }
        });
        boardPanel.show(binding.llBottom, showBackground);
        // Java evaluates arguments left to right, so selectedIndex is read after collectLayers may
        // have set it to the top layer.
        boardPanel.setLayers(collectLayers(), selectedIndex);
    }

    public void addImageResourceLayer(int resId) {
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        AppCompatImageView iv = new BoardImageView(context);
        iv.setImageResource(resId);
        // Inserting at index 0 shifts every existing layer up by one, so the selection is bumped
        // to stay on the same layer: [A, B] with B at 1 becomes [image, A, B] with selectedIndex
        // 2, while -1 stays -1.
        binding.flBoardLayer.addView(iv, 0, lp);
        if (selectedIndex >= 0) {
            selectedIndex++;
        }
    }

    /**
     * The color goes to setToolParam on every BoardView, selected or not.
     */
    public void setBrushColor(int color) {
        int childCount = binding.flBoardLayer.getChildCount();
        View childAt;
        for (int z = 0; z < childCount; z++) {
            childAt = binding.flBoardLayer.getChildAt(z);
            if (childAt instanceof BoardView) {
                ((BoardView)childAt).setToolParam(color);
            }
        }
    }

    /**
     * Clears the selected layer only when its index is in range and the child is a BoardView, so
     * an image layer there is left as it is; with no valid selection it falls back to
     * binding.boardView.
     */
    public void undo() {
        int childCount = binding.flBoardLayer.getChildCount();
        if (selectedIndex >=0 && selectedIndex < childCount) {
            View v = binding.flBoardLayer.getChildAt(selectedIndex);
            if (v instanceof BoardView) {
                ((BoardView)v).clear();
            }
        } else {
            binding.boardView.clear();
        }
    }

    public void addImageLayer(String imgPath) {
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        BoardImageView iv = new BoardImageView(context);
        // Glide fills the view asynchronously, so the new bottom layer can stay blank until
        // loading ends.
        com.bumptech.glide.Glide
                .with(context)
                .load(imgPath)
                .into(iv);
        // The same index shift as addImageResourceLayer applies here.
        binding.flBoardLayer.addView(iv, 0, lp);
        if (selectedIndex >= 0) {
            selectedIndex++;
        }
    }

    /**
     * Eraser width, like the other tool settings, is sent to every BoardView child.
     */
    public void setEraserWidth3(int eraserWidth) {
        int childCount = binding.flBoardLayer.getChildCount();
        View childAt;
        for (int i = 0; i < childCount; i++) {
            childAt = binding.flBoardLayer.getChildAt(i);
            if (childAt instanceof BoardView) {
                ((BoardView)childAt).setEraserWidth(eraserWidth);
            }
        }
    }

    /**
     * The paint model is sent to every board layer, not only the selected one.
     */
    public void setPaintModel3(PaintModel paintModel) {
        int childCount = binding.flBoardLayer.getChildCount();
        View childAt;
        for (int i = 0; i < childCount; i++) {
            childAt = binding.flBoardLayer.getChildAt(i);
            if (childAt instanceof BoardView) {
                ((BoardView)childAt).setPaintModel(paintModel);
            }
        }
    }

    /**
     * The draw type is sent to every board layer as well.
     */
    public void setDrawType3(int drawType) {
        int childCount = binding.flBoardLayer.getChildCount();
        View childAt;
        for (int i = 0; i < childCount; i++) {
            childAt = binding.flBoardLayer.getChildAt(i);
            if (childAt instanceof BoardView) {
                ((BoardView)childAt).setDrawType(drawType);
            }
        }
    }

    /**
     * Calls clearAll on each board layer; image layers are not touched.
     */
    public void clearBoards() {
        int childCount = binding.flBoardLayer.getChildCount();
        View childAt;
        for (int i = 0; i < childCount; i++) {
            childAt = binding.flBoardLayer.getChildAt(i);
            if (childAt instanceof BoardView) {
                ((BoardView)childAt).clearAll();
            }
        }
    }
}
