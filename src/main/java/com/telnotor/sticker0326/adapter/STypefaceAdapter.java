/*
 * Lists fonts as rows whose name is drawn in that font itself, with one selected row outlined in
 * yellow and the others in grey. The selection index se starts at 0, and setSe changes it and
 * redraws every row.
 */
package com.telnotor.sticker0326.adapter;

import android.content.Context;

import androidx.annotation.LayoutRes;

import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.telnotor.sticker0326.R;
import com.telnotor.sticker0326.entitys.TypefaceEntity;

import java.util.List;

/**
 * 贴纸字体标题适配器
 */
public class STypefaceAdapter extends BaseRecylerAdapter<TypefaceEntity> {
    private int se;

    public STypefaceAdapter(Context context, List<TypefaceEntity> mDatas, @LayoutRes int mLayoutId) {
        super(context, mDatas, mLayoutId);
        se=0;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {

        holder.setText(R.id.tv_name, mDatas.get(position).getName());
        // getType supplies the Typeface applied to the label, so each row previews its own font.
        holder.getTextView(R.id.tv_name).setTypeface(mDatas.get(position).getType());

        if (se == position){
            holder.getView(R.id.con_layout).setBackgroundResource(R.drawable.s_shape_bg_line_yellow);
        }else {
            holder.getView(R.id.con_layout).setBackgroundResource(R.drawable.s_shape_bg_line_grey);
        }
    }

    public int getSe() {
        return se;
    }

    public void setSe(int se) {
        this.se = se;
        notifyDataSetChanged();
    }
}
