/*
 * Shows canvas size choices the same way as CanvasSizeAdapter, but also tracks one selected row.
 * Tapping a row stores its position and redraws the list so that only that row's check mark is
 * selected, and getSelectedData returns the chosen model.
 */
package com.garmeto.board0326.adapter;

import android.content.Context;
import android.view.View;

import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.garmeto.board0326.R;
import com.garmeto.board0326.model.CanvasSizeModel;

import java.util.List;

public class CanvasSizeAdapter02 extends BaseRecylerAdapter<CanvasSizeModel> {

    /**
     * Starts at index 2, so the third entry counts as selected until the user taps another row.
     */
    private int selectedPosition = 2;

    public CanvasSizeAdapter02(Context context, List<CanvasSizeModel> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        holder.setImageResource(R.id.iv, mDatas.get(position).getResId());
        holder.setText(R.id.tv_name, mDatas.get(position).getName());
        holder.setText(R.id.tv_size, mDatas.get(position).getSize());
        holder.getView(R.id.iv_check).setSelected(selectedPosition == position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedPosition = position;
                // A full refresh is needed so the old row's check mark is cleared as well as the
                // new one being set.
                notifyDataSetChanged();
            }
        });
    }

    public CanvasSizeModel getSelectedData() {
        return getItem(selectedPosition);
    }

    public void selectPosition(int position) {

    }

}
