/*
 * Binds each item's first image into a list cell and paints the cell at index se with a menu
 * background. setSe moves that index and redraws every cell, because convert is the only place
 * that reads it.
 */
package com.selmenix.edit.ui.adapter;

import android.content.Context;

import com.selmenix.edit.R;
import com.selmenix.edit.entity.PuzzleBgItem;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

/**
 * The avatar shapes: each item's small image, the selected one on the menu's selected ground.
 */
public class LayoutOneAdapter extends BaseRecylerAdapter<PuzzleBgItem> {
    private int se = 0;

    public LayoutOneAdapter(Context context, List<PuzzleBgItem> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        holder.setImageResource(R.id.iv_layout, mDatas.get(position).getFirst());
        // Resource 0 clears the background, so a reused cell that was marked before loses its
        // highlight.
        holder.itemView.setBackgroundResource(position == se ? R.mipmap.vbp_bg_menu_01 : 0);
    }

    public int getSe() {
        return se;
    }

    public void setSe(int se) {
        this.se = se;
        notifyDataSetChanged();
    }
}
