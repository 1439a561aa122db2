/*
 * Shows a list of IconTitleEntity items, giving each row the entity's drawable resource in iv_icon
 * and its name in tv_name. It keeps no selection or other state of its own.
 */
package com.telnotor.sticker0326.adapter;

import android.content.Context;

import androidx.annotation.LayoutRes;

import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.telnotor.sticker0326.R;
import com.telnotor.sticker0326.entitys.IconTitleEntity;

import java.util.List;

/**
 * 贴纸背景标题适配器
 */
public class SBgTitleAdapter extends BaseRecylerAdapter<IconTitleEntity> {

    public SBgTitleAdapter(Context context, List<IconTitleEntity> mDatas, @LayoutRes int mLayoutId) {
        super(context, mDatas, mLayoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        // Both values are read from mDatas by position each time the row is filled, so changing an
        // entity shows up on the next bind.
        holder.setImageResource(R.id.iv_icon, mDatas.get(position).getResId());
        holder.setText(R.id.tv_name,mDatas.get(position).getName());
    }

}
