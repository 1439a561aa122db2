/*
 * Holds the views for both row kinds of PaintGroupAdapter, looking up all three once in the
 * constructor whatever layout was inflated. The adapter uses rv only for child rows, and
 * ivTitleLeft and tvTitle only for group rows.
 */
package com.garmeto.board0326.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garmeto.board0326.R;
import com.garmeto.board0326.widget.expandable.holder.BaseViewHolder;

public class PaintViewHolder extends BaseViewHolder {
    public RecyclerView rv;
    public ImageView ivTitleLeft;
    public TextView tvTitle;

    public PaintViewHolder(Context context, View convertView, int viewType) {
        super(context, convertView, viewType);
        rv = convertView.findViewById(R.id.rv);
        ivTitleLeft = convertView.findViewById(R.id.iv_title_left);
        tvTitle = convertView.findViewById(R.id.tv_title);
    }

    @Override
    public int getGroupViewResId() {
        return R.id.group;
    }

    @Override
    public int getChildViewResId() {
        return R.id.child;
    }
}
