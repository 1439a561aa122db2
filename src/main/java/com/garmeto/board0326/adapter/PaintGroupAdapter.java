/*
 * Shows paint presets as an expandable list in which each group row is a title and each child row
 * holds a four-column grid of brushes, fed by its own PaintAdapter. The selection lives in this
 * adapter as selectedGroup and selectedModel. A tap in any grid updates both, reports to the
 * listener and rebinds every row, so the title highlight and the selected grid cell are redrawn
 * from that shared state.
 */
package com.garmeto.board0326.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.viterbi.common.base.BaseRecylerAdapter;
import com.garmeto.board0326.R;
import com.garmeto.board0326.model.PaintModel;
import com.garmeto.board0326.widget.tree.data.DataHolder;
import com.garmeto.board0326.widget.expandable.adapter.BaseRecyclerViewAdapter;

import java.util.List;

public class PaintGroupAdapter extends BaseRecyclerViewAdapter<String, List<PaintModel>, PaintViewHolder> {

    private LayoutInflater mInflater;
    private Context ctx;
    private OnPaintSelectedListener listener;
    private PaintModel selectedModel;
    /**
     * Starts at 0, so the first group title is highlighted before anything is chosen.
     */
    private int selectedGroup = 0;

    public PaintGroupAdapter(Context ctx, List<DataHolder<String, List<PaintModel>>> all,
                             OnPaintSelectedListener listener) {
        super(ctx, all);
        mInflater = LayoutInflater.from(ctx);
        this.ctx = ctx;
        this.listener = listener;
    }

    @Override
    public View getChildView(ViewGroup parent) {
        return mInflater.inflate(R.layout.dbl_01_item_paint_group, parent, false);
    }

    @Override
    public View getGroupView(ViewGroup parent) {
        return mInflater.inflate(R.layout.dbl_01_item_paint_group_title, parent, false);
    }

    @Override
    public boolean canExpandAll() {
        return true;
    }

    /**
     * Stores the selection without refreshing; the rows show it only on their next bind, for
     * example after notifyDataSetChanged.
     */
    public void selectedModel(int selectedGroup, PaintModel selectedModel) {
        this.selectedGroup = selectedGroup;
        this.selectedModel = selectedModel;
    }

    @Override
    public PaintViewHolder createRealViewHolder(Context context, View view, int viewType) {
        return new PaintViewHolder(context, view, viewType);
    }

    @Override
    public void onBindChildpHolder(PaintViewHolder holder, int groupPosition, int childPosition, int viewType, List<PaintModel> child) {
        // A new inner adapter is built on every bind, so the selected cell cannot persist in it
        // and is restored below from selectedModel.
        PaintAdapter paintAdapter = new PaintAdapter(ctx, child, R.layout.dbl_01_item_paint_brush);
        paintAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<PaintModel>() {
            @Override
            public void onItemClick(View view, int pos, PaintModel model) {
                paintAdapter.selectPosition(pos);
                selectedModel = paintAdapter.getItem(pos);
                if (listener != null)
                    listener.onPaintSelected(groupPosition, childPosition, selectedModel);
                selectedGroup = groupPosition;
                // Rebinding all rows moves the title highlight to this group and clears the old
                // cell in other grids, since each rebuilt grid marks only a cell whose id equals
                // selectedModel's.
                notifyDataSetChanged();
            }
        });
        holder.rv.setLayoutManager(new GridLayoutManager(ctx, 4));
        holder.rv.setAdapter(paintAdapter);
        if (null == selectedModel) return;
        int size = child.size();
        // Matches by id, not by reference, and stops at the first match; a grid with no matching
        // id keeps no cell selected.
        for (int i = 0; i < size; i++) {
            if (selectedModel.getId() == child.get(i).getId()) {
                paintAdapter.selectPosition(i);
                break;
            }
        }
    }

    @Override
    public void onBindGroupHolder(PaintViewHolder holder, int groupPosition, int viewType, String title) {
        holder.tvTitle.setText(title);
        // Only the group at selectedGroup gets the non-gray icon and accent text color; every
        // other group gets the gray icon and black text.
        if (selectedGroup == groupPosition) {
            holder.ivTitleLeft.setImageResource(R.mipmap.dbl_01_icon_group);
            holder.tvTitle.setTextColor(Color.parseColor("#FF953D"));
        } else {
            holder.ivTitleLeft.setImageResource(R.mipmap.dbl_01_icon_group_gray);
            holder.tvTitle.setTextColor(Color.parseColor("#000000"));
        }
    }

    public interface OnPaintSelectedListener {
        void onPaintSelected(int groupPosition, int childPosition, PaintModel model);
    }
}
