/*
 * Manages the child views of binding.flBoardLayer as a stack of layers: drawing boards
 * (BoardView02), image layers inserted at the bottom, and bitmap or text stickers inserted just
 * above the selected layer. selectedLayer is a child index shared by every method; each insert
 * shifts or sets it, and selectLayer pushes it into each board's selected flag. Brush settings
 * such as paint model, draw type, color and eraser width are sent to every BoardView02 child.
 * initLayerPanel opens a BoardPanel whose callbacks change the selection, the background, layer
 * visibility and the layer count.
 */
package com.garmeto.board0326.layer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.ArrayMap;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.garmeto.board0326.R;
import com.garmeto.board0326.databinding.Dbl01FragmentBoard02Binding;
import com.garmeto.board0326.model.LayerInfo;
import com.garmeto.board0326.model.PaintModel;
import com.garmeto.board0326.utils.BitmapUtils;
import com.garmeto.board0326.widget.BoardImageView;
import com.garmeto.board0326.widget.BoardView02;
import com.garmeto.board0326.widget.brush.DrawRecord;
import com.garmeto.board0326.widget.paintpanel.BoardPanel;
import com.garmeto.board0326.widget.sticker.StickerDeleteListener;
import com.garmeto.board0326.widget.sticker.StickerView;
import com.garmeto.board0326.widget.sticker.TextStickerView;

import java.util.ArrayList;
import java.util.List;

// 图层控制器
public class BoardLayerController2 {
    /**
     * When false, the container background becomes transparent instead of backgroundColor; the
     * panel callback reads both fields.
     */
    public boolean backgroundVisible = true;  //背景是否可见
    public int backgroundColor = Color.WHITE;
    private Context context;
    private Dbl01FragmentBoard02Binding binding;
    private BoardPanel layerPanel;
    /**
     * Index into flBoardLayer's children; -1 means none is chosen, and in that case
     * collectLayerInfos picks the top child and undo falls back to binding.boardView.
     */
    private int selectedLayer = -1;  //当前选中图层

    public BoardLayerController2(Context context, Dbl01FragmentBoard02Binding binding) {
        this.context = context;
        this.binding = binding;
    }

    //添加画板图层
    private void addBoardLayer() {
        //新建图层空间
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        BoardView02 boardView02 = new BoardView02(context);
        // The new board copies the main board's draw type and paint model only on the next layout
        // pass, and the listener removes itself so it runs once.
        binding.flBoardLayer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //和主画板设置相同的状态
                boardView02.setDrawType(binding.boardView.getDrawType());
                boardView02.setPaintModel(binding.boardView.getPaintModel());
                binding.flBoardLayer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        binding.flBoardLayer.addView(boardView02, layoutParams);
        // The new board is appended, so it becomes the top child and the selection; with two
        // children already present, it lands at index 2.
        selectedLayer = binding.flBoardLayer.getChildCount() - 1;
    }

    /**
     * Marks only the BoardView02 at index position as selected and deselects every other board;
     * non-board children are skipped, and -1 deselects all boards.
     */
    private void selectLayer(int position) {
        int childCount = binding.flBoardLayer.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = binding.flBoardLayer.getChildAt(i);
            if (child instanceof BoardView02) {
                ((BoardView02) child).setLayerSelected(position == i);
            }
        }
    }

    //收集图层数据
    private List<LayerInfo> collectLayerInfos() {
        List<LayerInfo> list = new ArrayList<>();
        int childCount = binding.flBoardLayer.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = binding.flBoardLayer.getChildAt(i);
            // Every child, board or not, yields one LayerInfo in child order, so a list index
            // equals a child index; the panel callbacks then use the positions they receive as
            // child indices.
            list.add(new LayerInfo(BitmapUtils.view2Bitmap(child), child.getVisibility() == View.VISIBLE));
        }
        // Falls back to the top child when nothing is selected; with no children this stays -1.
        if (selectedLayer < 0)
            selectedLayer = childCount - 1;
        return list;
    }

    //设置笔型
    public void setPaintModel4(PaintModel model1) {
        // The setting goes to every board, not just the selected one, so all drawing layers share
        // one paint model; image and sticker children are skipped.
        int childCount = binding.flBoardLayer.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = binding.flBoardLayer.getChildAt(i);
            if (child instanceof BoardView02) {
                ((BoardView02) child).setPaintModel(model1);
            }
        }
    }

    //设置绘画类型
    public void setDrawType4(int drawType) {
        // Same approach as setPaintModel4: every BoardView02 child receives the draw type.
        int childCount = binding.flBoardLayer.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = binding.flBoardLayer.getChildAt(i);
            if (child instanceof BoardView02) {
                ((BoardView02) child).setDrawType(drawType);
            }
        }
    }

    //添加图片图层
    public void addImageLayer(String imageUrl){
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        BoardImageView boardImageView = new BoardImageView(context);
        // Glide loads the image asynchronously, so the picture may appear after the view has
        // already been added.
        Glide.with(context).load(imageUrl).into(boardImageView);
        // Index 0 places the image beneath every layer and shifts each existing child up by one;
        // incrementing selectedLayer keeps it on the same view, so 1 becomes 2.
        binding.flBoardLayer.addView(boardImageView, 0, layoutParams);
        if (selectedLayer >= 0) selectedLayer++;
    }
    //设置笔刷颜色
    public void setBrushColor(int color){
        int childCount = binding.flBoardLayer.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = binding.flBoardLayer.getChildAt(i);
            if (child instanceof BoardView02) {
                ((BoardView02) child).setBrushColor(color);
            }
        }
    }

    public void addStickerLayer(Bitmap bitmap) {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        StickerView stickerView = new StickerView(context);
        // Deleting a sticker removes its view, moves the selection to the top child and re-marks
        // the boards, because indices above the removed view shift down.
        stickerView.setDeleteListener(new StickerDeleteListener() {
            @Override
            public void onDelete() {
                binding.flBoardLayer.removeView(stickerView);
                selectTopLayer();
                selectLayer(selectedLayer);
            }
        });
        // Setting the bitmap and refreshing the selection wait for the next layout pass after the
        // sticker is attached, and run once.
        binding.flBoardLayer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                stickerView.setBitmap(bitmap);
                selectLayer(selectedLayer);
                binding.flBoardLayer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        // The pre-increment inserts the sticker directly above the selected layer and makes it the
        // new selection; from -1 the sticker goes to index 0, at the bottom.
        binding.flBoardLayer.addView(stickerView, ++selectedLayer, layoutParams);
    }


    public void undo() {
        int childCount = binding.flBoardLayer.getChildCount();
        // An index outside the child range, including -1, clears binding.boardView instead; if the
        // selected child is a sticker or an image, nothing is cleared.
        if (selectedLayer >= 0 && selectedLayer < childCount) {
            View view = binding.flBoardLayer.getChildAt(selectedLayer);
            if (view instanceof BoardView02)
                ((BoardView02) view).clear();
        } else {
            binding.boardView.clear();
        }
    }

    //按图层索引分组后还原到各画板图层
    public void restoreStrokes(ArrayList<DrawRecord> drawList) {
        // A null list leaves every board untouched.
        if (drawList == null) return;
        // Each record's layerIndex is read as the target child index. Negative values are dropped,
        // and order within a layer follows drawList.
        ArrayMap<Integer, ArrayList<DrawRecord>> map = new ArrayMap<>();
        for (DrawRecord drawRecord : drawList) {
            if (drawRecord.layerIndex >= 0) {
                if (map.get(drawRecord.layerIndex) == null) {
                    map.put(drawRecord.layerIndex, new ArrayList<>());
                }
                map.get(drawRecord.layerIndex).add(drawRecord);
            }
        }
        // Boards are matched by child index, so the layer order at restore must match the order at
        // save; a board with no records gets redraw(null), and records whose index points past the
        // last child or at a non-board child are not drawn.
        int childCount = binding.flBoardLayer.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = binding.flBoardLayer.getChildAt(i);
            if (child instanceof BoardView02) {
                ((BoardView02) child).redraw(map.get(i));
            }
        }
    }

    /**
     * Follows the same flow as addStickerLayer but with a TextStickerView; the color is applied
     * before the text inside the layout callback.
     */
    public void addTextLayer(String text, int textColor) {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        TextStickerView stickerView = new TextStickerView(context);
        stickerView.setDeleteListener(new StickerDeleteListener() {
            @Override
            public void onDelete() {
                binding.flBoardLayer.removeView(stickerView);
                selectTopLayer();
                selectLayer(selectedLayer);
            }
        });
        binding.flBoardLayer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                stickerView.setTextColor(textColor);
                stickerView.setText(text);
                selectLayer(selectedLayer);
                binding.flBoardLayer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        // Same insertion rule as for bitmap stickers: directly above the selection, which then
        // points to the new text layer.
        binding.flBoardLayer.addView(stickerView, ++selectedLayer, layoutParams);
    }

    /**
     * With no children this sets -1.
     */
    public void selectTopLayer() {
        selectedLayer = binding.flBoardLayer.getChildCount() - 1;
    }


    /**
     * Only BoardView02 children are wiped; image and sticker layers stay in place.
     */
    public void clearAll() {
        int childCount = binding.flBoardLayer.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = binding.flBoardLayer.getChildAt(i);
            if (child instanceof BoardView02) {
                ((BoardView02) child).clearAll();
            }
        }

    }

    public void tagLayers() {
        int childCount = binding.flBoardLayer.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = binding.flBoardLayer.getChildAt(i);
            // Each child gets its toString as the plain tag and its current child index under
            // tag_first; the index is a snapshot and does not change when children are later
            // inserted or removed.
            child.setTag(child.toString());
            child.setTag(R.id.tag_first, i);
        }

    }

    /**
     * Builds a new BoardPanel on each call, anchors it to binding.ivLayer and fills it with layer
     * snapshots. Because Java evaluates arguments left to right, collectLayerInfos runs before
     * selectedLayer is read, so a -1 selection has already been replaced by the top index.
     */
    public void initLayerPanel() {
        layerPanel = new BoardPanel(context, new BoardPanel.BoardPanelListener() {
            @Override
            public void onLayerSelected(int position) {
                selectedLayer = position;
                selectLayer(selectedLayer);
            }

            @Override
            public void onBackgroundVisibleChanged(boolean visible) {
                backgroundVisible = visible;
                //显示或隐藏，指的是背景颜色
                binding.flBoardLayer.setBackgroundColor(backgroundVisible ? backgroundColor : Color.TRANSPARENT);
            }

            @Override
            public void onAddLayer() {
                // The listener is registered before addBoardLayer so the panel refresh runs after
                // the layout that includes the new board, and the snapshot contains it; the
                // listener removes itself after one run.
                binding.flBoardLayer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        layerPanel.updateLayers(collectLayerInfos(), selectedLayer, backgroundColor);
                        binding.flBoardLayer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
                addBoardLayer();
            }

            @Override
            public void onLayerVisibilityChanged(int position, boolean visible) {
                // Hidden layers use INVISIBLE, not GONE, so they keep their place and size, and
                // collectLayerInfos reports them as not visible.
                binding.flBoardLayer.getChildAt(position).setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
            }
        });
        layerPanel.show(binding.ivLayer, backgroundVisible);
        layerPanel.updateLayers(collectLayerInfos(), selectedLayer, backgroundColor);
    }

    /**
     * Same placement as addImageLayer, but the image comes from a drawable resource that is set at
     * once.
     */
    public void addImageResourceLayer(int resId) {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        AppCompatImageView boardImageView = new BoardImageView(context);
        boardImageView.setImageResource(resId);
        binding.flBoardLayer.addView(boardImageView, 0, layoutParams);
        if (selectedLayer >= 0) selectedLayer++;
    }

    public void setEraserWidth4(int eraserWidth) {
        // Applied to every BoardView02 child, like the other brush setters.
        int childCount = binding.flBoardLayer.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = binding.flBoardLayer.getChildAt(i);
            if (child instanceof BoardView02) {
                ((BoardView02) child).setEraserWidth(eraserWidth);
            }
        }
    }

}
