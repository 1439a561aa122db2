/*
 * Manages board layers as the children of binding.flBoardLayer, bottom child first, where a
 * child's index is its layer index and selectedIndex marks the current one (-1 until chosen).
 * Drawing layers (BoardView02) are appended on top and images go to the bottom. Stickers and text
 * stickers are inserted just above the selected layer and become the selection. Several steps wait
 * for the next global layout pass through one-shot ViewTreeObserver listeners, so views are set up
 * or snapshotted only after they have been measured. Tool settings are sent to every BoardView02,
 * distributeItems replays saved DrawRecords per layer index, and initLayerPanel ties a LayerPopup
 * to these operations.
 */
package com.garmeto.board0326.layer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.ArrayMap;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.garmeto.board0326.R;
import com.garmeto.board0326.databinding.Dbl01FragmentBoard03Binding;
import com.garmeto.board0326.model.LayerInfo;
import com.garmeto.board0326.model.PaintModel;
import com.garmeto.board0326.utils.BitmapUtils;
import com.garmeto.board0326.widget.BoardImageView;
import com.garmeto.board0326.widget.BoardView02;
import com.garmeto.board0326.widget.paintpanel.LayerPopup;
import com.garmeto.board0326.widget.brush.DrawRecord;
import com.garmeto.board0326.widget.sticker.StickerDeleteListener;
import com.garmeto.board0326.widget.sticker.StickerView;
import com.garmeto.board0326.widget.sticker.TextStickerView;

import java.util.ArrayList;
import java.util.List;

public class LayerController {
    private Context context;
    private Dbl01FragmentBoard03Binding binding;
    private LayerPopup layerPanel;
    /**
     * Color shown behind all layers while showBackground is true; it is also passed to the popup.
     */
    public int backgroundColor = Color.WHITE;
    public boolean showBackground = true;

    /**
     * Child index of the chosen layer in flBoardLayer; -1 means none.
     */
    private int selectedIndex = -1;

    public LayerController(Context context, Dbl01FragmentBoard03Binding binding) {
        this.context = context;
        this.binding = binding;
    }

    private void addBoardLayer() {
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        BoardView02 board = new BoardView02(context);
        // The new board copies draw type and paint model from binding.boardView only after the
        // next layout pass, and the listener removes itself so this happens once per added layer.
        binding.flBoardLayer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                board.setDrawType(binding.boardView.getDrawType());
                board.setPaintModel(binding.boardView.getPaintModel());
                binding.flBoardLayer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        binding.flBoardLayer.addView(board, lp);
        // The appended board is the top child and becomes selectedIndex; selection flags are not
        // refreshed by this method.
        selectedIndex = binding.flBoardLayer.getChildCount() - 1;
    }

    /**
     * Sets the selected flag on each BoardView02, true only at the given index; stickers, text and
     * images are skipped.
     */
    private void selectLayer(int index) {
        int childCount = binding.flBoardLayer.getChildCount();
        View childAt;
        for (int i = 0; i < childCount; i++) {
            childAt = binding.flBoardLayer.getChildAt(i);
            if (childAt instanceof BoardView02) {
                ((BoardView02) childAt).setLayerSelected(index == i);
            }
        }
    }

    /**
     * Snapshots each child as a bitmap plus a VISIBLE flag, bottom to top, for the popup; if
     * nothing is selected it picks the top child, so 4 children give selectedIndex 3 and none
     * leave -1.
     */
    private List<LayerInfo> collectLayers() {
        List<LayerInfo> list = new ArrayList<>();
        int childCount = binding.flBoardLayer.getChildCount();
        View childAt;
        for (int i = 0; i < childCount; i++) {
            childAt = binding.flBoardLayer.getChildAt(i);
            list.add(new LayerInfo(
                    BitmapUtils.view2Bitmap(childAt),
                    childAt.getVisibility() == View.VISIBLE)
            );
        }
        if (selectedIndex < 0) {
            selectedIndex = childCount - 1;
        }
        return list;
    }

    /**
     * The paint model is sent to every board layer, selected or not.
     */
    public void setPaintModel2(PaintModel paintModel) {
        int childCount = binding.flBoardLayer.getChildCount();
        View childAt;
        for (int i = 0; i < childCount; i++) {
            childAt = binding.flBoardLayer.getChildAt(i);
            if (childAt instanceof BoardView02) {
                ((BoardView02) childAt).setPaintModel(paintModel);
            }
        }
    }

    /**
     * The draw type is sent to every board layer as well.
     */
    public void setDrawType2(int drawType) {
        int childCount = binding.flBoardLayer.getChildCount();
        View childAt;
        for (int i = 0; i < childCount; i++) {
            childAt = binding.flBoardLayer.getChildAt(i);
            if (childAt instanceof BoardView02) {
                ((BoardView02) childAt).setDrawType(drawType);
            }
        }
    }

    public void addImageLayer(String imgPath) {
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        BoardImageView iv = new BoardImageView(context);

        // Glide fills the view asynchronously, so the layer can stay blank until loading ends.
        com.bumptech.glide.Glide
                .with(context)
                .load(imgPath)
                .into(iv);
        binding.flBoardLayer.addView(iv, 0, lp);
        // Inserting at the bottom shifts all layers up by one, so a set selection is bumped to
        // stay on the same layer; -1 stays -1.
        if (selectedIndex >= 0) selectedIndex++;

    }

    /**
     * The brush color goes to every board, not only the selected one.
     */
    public void setBrushColor(int color) {
        int childCount = binding.flBoardLayer.getChildCount();
        View childAt;
        for (int i = 0; i < childCount; i++) {
            childAt = binding.flBoardLayer.getChildAt(i);
            if (childAt instanceof BoardView02) {
                ((BoardView02) childAt).setBrushColor(color);
            }
        }
    }

    public void addStickerLayer(Bitmap sticker) {
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        StickerView sv = new StickerView(context);
        sv.setDeleteListener(new StickerDeleteListener() {
            @Override
            public void onDelete() {
                // Removing the sticker shifts the layers above it down by one, so the selection is
                // reset to the top child and the flags are refreshed; [board, sticker] ends as one
                // child with selectedIndex 0.
                binding.flBoardLayer.removeView(sv);
                selectTopLayer();
                selectLayer(selectedIndex);
            }
        });
        binding.flBoardLayer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The bitmap is set once the sticker has been attached and laid out, and the
                // selection flags are refreshed at the same time.
                sv.setBitmap(sticker);
                selectLayer(selectedIndex);
                binding.flBoardLayer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        // The pre-increment places the sticker directly above the selected layer and makes it the
        // selection: with 3 children and selectedIndex 1 it goes in at 2 and the old child 2 moves
        // to 3, while -1 puts it at 0.
        binding.flBoardLayer.addView(sv, ++selectedIndex, lp);
    }

    /**
     * Clears the selected child only when it is a board, so a sticker or image at that index is
     * left alone; -1, or an index past the last child, falls back to binding.boardView.
     */
    public void undo() {
        int childCount = binding.flBoardLayer.getChildCount();
        if (selectedIndex >= 0 && selectedIndex < childCount) {
            View v = binding.flBoardLayer.getChildAt(selectedIndex);
            if (v instanceof BoardView02) {
                ((BoardView02) v).clear();
            }
        } else {
            binding.boardView.clear();
        }
    }

    /**
     * Each board at child index i redraws from the records grouped under i, and a board with no
     * group gets null from map.get. For example, layerIndex values 0, 2, 2 and -1 give {0: one
     * record, 2: two records}, the -1 record is dropped, and a board at index 1 receives null.
     */
    public void distributeItems(ArrayList<DrawRecord> itemList) {
        if (itemList == null) return;
        // Group the records by the layer index they belong to
        ArrayMap<Integer, ArrayList<DrawRecord>> map = new ArrayMap<>();
        for (DrawRecord item : itemList) {
            // layerIndex is used as the target child index, and negative values are dropped.
            if (item.layerIndex < 0) continue;
            // A list is created the first time an index is seen, so records keep their input order
            // within each index.
            if (map.get(item.layerIndex) == null) {
                map.put(item.layerIndex, new ArrayList<>());
            }
            map.get(item.layerIndex).add(item);
        }
        int childCount = binding.flBoardLayer.getChildCount();
        View childAt;
        for (int i = 0; i < childCount; i++) {
            childAt = binding.flBoardLayer.getChildAt(i);
            if (childAt instanceof BoardView02) {
                ((BoardView02) childAt).redraw(map.get(i));
            }
        }
    }

    public void addTextLayer(String text, int color) {
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        // The insertion and deletion follow addStickerLayer, with a TextStickerView in place of
        // the sticker.
        TextStickerView sv = new TextStickerView(context);
        sv.setDeleteListener(new StickerDeleteListener() {
            @Override
            public void onDelete() {
                binding.flBoardLayer.removeView(sv);
                selectTopLayer();
                selectLayer(selectedIndex);
            }
        });
        binding.flBoardLayer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Color and text are applied after the first layout pass, together with refreshed
                // selection flags.
                sv.setTextColor(color);
                sv.setText(text);
                selectLayer(selectedIndex);
                binding.flBoardLayer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        // As with stickers, the text goes directly above the selected layer and becomes the
        // selection.
        binding.flBoardLayer.addView(sv, ++selectedIndex, lp);
    }

    public void selectTopLayer() {
        // An empty container gives -1.
        selectedIndex = binding.flBoardLayer.getChildCount() - 1;
    }

    public void clearBoards() {
        int childCount = binding.flBoardLayer.getChildCount();
        View childAt;
        for (int i = 0; i < childCount; i++) {
            childAt = binding.flBoardLayer.getChildAt(i);
            if (childAt instanceof BoardView02) {
                ((BoardView02) childAt).clearAll();
            }
        }
    }

    /**
     * Each child gets its toString text as its plain tag and its current child index under
     * R.id.tag_first; later reordering does not change these tags, so they reflect the order at
     * this call.
     */
    public void tagLayers() {
        int childCount = binding.flBoardLayer.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = binding.flBoardLayer.getChildAt(i);
            childAt.setTag(childAt.toString());
            childAt.setTag(R.id.tag_first, i);
        }
    }

    /**
     * The callbacks write straight into selectedIndex, showBackground and the children. The popup
     * is anchored at binding.ivLayer1 and then filled from collectLayers.
     */
    public void initLayerPanel() {
        layerPanel = new LayerPopup(context, new LayerPopup.Listener() {
            @Override
            public void onItemSelected(int position) {
                selectedIndex = position;
                selectLayer(selectedIndex);
            }

            @Override
            public void onVisibilityToggled(boolean show) {
                showBackground = show;
                // While hidden, the container turns transparent instead of showing
                // backgroundColor.
                binding.flBoardLayer.setBackgroundColor(showBackground ? backgroundColor : Color.TRANSPARENT);
            }

            @Override
            public void onAddLayer() {
                // Refreshing the list waits for the next layout so the new board is measured
                // before it is snapshotted; the listener is added before addBoardLayer and removes
                // itself after one call.
                binding.flBoardLayer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        layerPanel.setLayers(collectLayers(), selectedIndex, backgroundColor);
                        binding.flBoardLayer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
                addBoardLayer();
            }

            @Override
            public void onLayerButtonClick(int position, boolean visible) {
                // INVISIBLE hides the layer but keeps its layout space.
                binding.flBoardLayer
                        .getChildAt(position)
                        .setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
            }
        });
        layerPanel.show(binding.ivLayer1, showBackground);
        // Arguments are evaluated left to right, so selectedIndex is read after collectLayers may
        // have set it to the top layer.
        layerPanel.setLayers(collectLayers(), selectedIndex, backgroundColor);
    }

    public void addImageResourceLayer(int stickerRes) {
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        AppCompatImageView iv = new BoardImageView(context);
        iv.setImageResource(stickerRes);
        // The image goes to the bottom, so the index shift in addImageLayer applies here too.
        binding.flBoardLayer.addView(iv, 0, lp);
        if (selectedIndex >= 0) selectedIndex++;
    }

    /**
     * Eraser width is sent to every board layer.
     */
    public void setEraserWidth2(int eraserWidth) {
        int childCount = binding.flBoardLayer.getChildCount();
        View childAt;
        for (int i = 0; i < childCount; i++) {
            childAt = binding.flBoardLayer.getChildAt(i);
            if (childAt instanceof BoardView02) {
                ((BoardView02) childAt).setEraserWidth(eraserWidth);
            }
        }
    }
}
