/*
 * Fills each recycler row from a CanvasSizeModel, showing its image resource, name and size text;
 * rows here carry no selection state and no click handling.
 */
package com.garmeto.board0326.adapter;

import android.content.Context;

import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.garmeto.board0326.R;
import com.garmeto.board0326.model.CanvasSizeModel;

import java.util.List;

public class CanvasSizeAdapter extends BaseRecylerAdapter<CanvasSizeModel> {

    public CanvasSizeAdapter(Context context, List<CanvasSizeModel> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        // All three lookups read the same mDatas entry by position, so each row shows one model's
        // image, name and size together.
        holder.setImageResource(R.id.iv, mDatas.get(position).getResId());
        holder.setText(R.id.tv_name, mDatas.get(position).getName());
        holder.setText(R.id.tv_size, mDatas.get(position).getSize());
    }

    public void selectPosition(int position) {

    }

}
