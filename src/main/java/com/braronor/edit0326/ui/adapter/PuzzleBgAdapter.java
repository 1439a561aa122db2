package com.braronor.edit0326.ui.adapter;

import android.content.Context;

import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.braronor.edit0326.headmodel.IntPair;
import com.braronor.edit0326.R;

import java.util.List;

/** Shows each pair's first value (a drawable) in iv_layout; T may be any kind of pair. */
public class PuzzleBgAdapter<T extends IntPair> extends BaseRecylerAdapter<T> {
    public PuzzleBgAdapter(Context context, List<T> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        // getFirst() must be a drawable resource id; this adapter never reads the pair's second
        // value.
        holder.setImageResource(R.id.iv_layout,mDatas.get(position).getFirst());
    }
}
