/*
 * Shows IconTitleEntity rows with icon and name, and marks one row as selected: the row whose
 * position equals se gets a yellow outline and every other row a grey one. The selection starts at
 * position 0 and changes only through setSe, which redraws the whole list.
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
 * 贴纸图例标题适配器
 */
public class SIconTitleAdapter extends BaseRecylerAdapter<IconTitleEntity> {
    private int se;

    public SIconTitleAdapter(Context context, List<IconTitleEntity> mDatas, @LayoutRes int mLayoutId) {
        super(context, mDatas, mLayoutId);
        se=0;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        holder.setImageResource(R.id.iv_icon, mDatas.get(position).getResId());
        holder.setText(R.id.tv_name,mDatas.get(position).getName());

        if (se == position){
            holder.getView(R.id.con_layout).setBackgroundResource(R.drawable.s_shape_bg_line_yellow);
        }else {
            holder.getView(R.id.con_layout).setBackgroundResource(R.drawable.s_shape_bg_line_grey);
        }
    }

    public int getSe() {
        return se;
    }

    /**
     * Any int is accepted; a value outside 0..size-1 leaves every row grey.
     */
    public void setSe(int se) {
        this.se = se;
        notifyDataSetChanged();
    }
}
