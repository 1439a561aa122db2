/*
 * Binds a list of plain strings to recycler rows, writing each string into the row's tv_name text
 * view through the base adapter's holder helpers.
 */
package com.garmeto.board0326.adapter;

import android.content.Context;

import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.garmeto.board0326.R;

import java.util.List;

public class CanvasPxAdapter extends BaseRecylerAdapter<String> {

    public CanvasPxAdapter(Context context, List<String> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        holder.setText(R.id.tv_name, mDatas.get(position));

    }

    public void selectPosition(int position) {

    }
}
