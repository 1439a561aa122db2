/*
 * Shows IndustryEntity rows with icon and name, and highlights at most one of them: the row at
 * position se gets a yellow outline and the rest get a grey one.
 */
package com.telnotor.sticker0326.adapter;

import android.content.Context;

import androidx.annotation.LayoutRes;

import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.telnotor.sticker0326.R;
import com.telnotor.sticker0326.entitys.IndustryEntity;

import java.util.List;

/**
 * 制作行业
 */
public class SIndustryAdapter extends BaseRecylerAdapter<IndustryEntity> {
    private int se;

    public SIndustryAdapter(Context context, List<IndustryEntity> mDatas, @LayoutRes int mLayoutId) {
        super(context, mDatas, mLayoutId);
        // -1 matches no position, so nothing is highlighted until setSe picks a row.
        se=-1;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        holder.setImageResource(R.id.iv_ic, mDatas.get(position).getIcId());
        holder.setText(R.id.tv_name,mDatas.get(position).getName());

        if (se == position){
            holder.getView(R.id.con_se).setBackgroundResource(R.drawable.s_shape_bg_line_yellow);
        }else {
            holder.getView(R.id.con_se).setBackgroundResource(R.drawable.s_shape_bg_line_grey);
        }
    }

    public int getSe() {
        return se;
    }

    /**
     * Redraws the whole list, so the old highlight is cleared in the same pass that draws the new
     * one.
     */
    public void setSe(int se) {
        this.se = se;
        notifyDataSetChanged();
    }
}
