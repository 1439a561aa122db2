package com.garmeto.board0326.widget.expandable.holder;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds either a group row or a child row of a BaseRecyclerViewAdapter; viewType tells which.
 * Tapping the view with getGroupViewResId() folds or unfolds its group.
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    public final Context context;
    public final int viewType;

    public BaseViewHolder(Context context, View itemView, int viewType) {
        super(itemView);
        this.context = context;
        this.viewType = viewType;
    }

    public abstract int getGroupViewResId();

    public abstract int getChildViewResId();
}
