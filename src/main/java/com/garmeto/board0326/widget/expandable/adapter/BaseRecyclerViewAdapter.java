/*
 * Flattens the holder list into adapter positions. Each holder takes one group row, plus one row
 * per item while its ListData is enabled and has items. getItemCount, getItemViewType and
 * onBindViewHolder all walk the list through childCount and locate, so counts and positions always
 * agree. A tap on a group row toggles that ListData and redraws the whole list, which recomputes
 * every position. Subclasses supply the row views, the holder and the two bind methods.
 */
package com.garmeto.board0326.widget.expandable.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garmeto.board0326.widget.expandable.holder.BaseViewHolder;
import com.garmeto.board0326.widget.tree.data.DataHolder;
import com.garmeto.board0326.widget.tree.data.ListData;

import java.util.List;

/**
 * Expandable list over DataHolders: one group row per holder (its value), followed, while the
 * group is open, by one child row per item. A group is open when its ListData is enabled, or for
 * every group when canExpandAll() says so; tapping a group row toggles it.
 */
public abstract class BaseRecyclerViewAdapter<T, S, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {
    public static final int VIEW_TYPE_GROUP = 1;
    public static final int VIEW_TYPE_CHILD = 2;

    protected final Context ctx;
    protected final List<DataHolder<T, S>> allDatas;

    public BaseRecyclerViewAdapter(Context ctx, List<DataHolder<T, S>> allDatas) {
        this.ctx = ctx;
        this.allDatas = allDatas;
        // When every group should start open, only the closed ListData objects are toggled, so
        // groups that are already enabled stay open.
        if (canExpandAll()) {
            for (DataHolder<T, S> holder : allDatas) {
                if (!holder.getData().isEnabled()) holder.getData().toggleEnabled();
            }
        }
    }

    public abstract View getChildView(ViewGroup parent);

    public abstract View getGroupView(ViewGroup parent);

    public abstract VH createRealViewHolder(Context context, View view, int viewType);

    public abstract void onBindChildpHolder(VH holder, int groupPosition, int childPosition, int position, S child);

    public abstract void onBindGroupHolder(VH holder, int groupPosition, int position, T group);

    public boolean canExpandAll() {
        return false;
    }

    private int childCount(ListData data) {
        // A closed group, or one with no items, adds no child rows; only its group row is counted.
        return data.isEnabled() && data.hasItems() ? data.getItems().size() : 0;
    }

    /**
     * {groupPosition, childPosition} of an adapter position; childPosition is -1 for a group row.
     */
    private int[] locate(int position) {
        // Subtracts each group's block of 1 + children rows in order. Example: children 2 and 3
        // make blocks of 3 and 4; position 4 drops to 1 after the first block, and 1 <= 3 gives
        // {1, 0}.
        for (int group = 0; group < allDatas.size(); group++) {
            if (position == 0) return new int[]{group, -1};
            int children = childCount(allDatas.get(group).getData());
            if (position <= children) return new int[]{group, position - 1};
            position -= children + 1;
        }
        // Reached only for a position at or past getItemCount().
        throw new IndexOutOfBoundsException();
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (DataHolder<T, S> holder : allDatas) {
            count += 1 + childCount(holder.getData());
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return locate(position)[1] < 0 ? VIEW_TYPE_GROUP : VIEW_TYPE_CHILD;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = viewType == VIEW_TYPE_GROUP ? getGroupView(parent) : getChildView(parent);
        return createRealViewHolder(ctx, view, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull VH holder, int position) {
        int[] at = locate(position);
        DataHolder<T, S> data = allDatas.get(at[0]);
        if (at[1] < 0) {
            // The click goes to the view with getGroupViewResId() when the row has one, otherwise
            // to the whole row. It is set again on every bind because a reused holder may now show
            // another group.
            View groupView = holder.itemView.findViewById(holder.getGroupViewResId());
            (groupView != null ? groupView : holder.itemView).setOnClickListener(v -> {
                data.getData().toggleEnabled();
                notifyDataSetChanged();
            });
            onBindGroupHolder(holder, at[0], position, (T) data.getData().getValue());
        } else {
            onBindChildpHolder(holder, at[0], at[1], position, data.getItem(at[1]));
        }
    }
}
