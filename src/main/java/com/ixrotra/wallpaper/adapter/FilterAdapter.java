package com.ixrotra.wallpaper.adapter;

import android.content.Context;
import android.graphics.Bitmap;

import com.lgzgykc.cmbz.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

/** The filter strip: each item shows a filtered thumbnail and its filter name; the chosen one is framed. */
public class FilterAdapter extends BaseRecylerAdapter<Bitmap> {
    private String[] filters = new String[0];
    private int selectedIndex;

    public FilterAdapter(Context context, List<Bitmap> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        holder.setImageBitmap(R.id.iv_img, mDatas.get(position));
        holder.setText(R.id.tv_name, getFilters(position));
        holder.itemView.setSelected(position == selectedIndex);
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    /** The name of filter {@code position}, or "" past the end of the names. */
    public String getFilters(int position) {
        return position < filters.length ? filters[position] : "";
    }

    public void setFilters(String[] filters) {
        this.filters = filters == null ? new String[0] : filters;
    }
}
