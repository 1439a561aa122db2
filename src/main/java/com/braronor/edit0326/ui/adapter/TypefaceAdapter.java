/*
 * Lists fonts, drawing each name in its own typeface, and marks the one selected row with iv_se;
 * the selection is an index held here and moved with setSe.
 */
package com.braronor.edit0326.ui.adapter;

import android.content.Context;
import android.view.View;

import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.braronor.edit0326.headmodel.FontItem;
import com.braronor.edit0326.R;

import java.util.List;

public class TypefaceAdapter extends BaseRecylerAdapter<FontItem> {
    /**
     * Starts at 0, so the first row is marked before any choice; an index outside the list marks
     * no row.
     */
    private int selectedIndex = 0;
    public TypefaceAdapter(Context context, List<FontItem> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
    }
    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        holder.setText(R.id.tv_name, mDatas.get(position).getText());
        holder.getTextView(R.id.tv_name).setTypeface(mDatas.get(position).getType());
        if (selectedIndex == position) {
            holder.getImageView(R.id.iv_se).setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the icon's space, so names stay aligned across rows.
            holder.getImageView(R.id.iv_se).setVisibility(View.INVISIBLE);
        }
    }

    public int getSe() {
        return selectedIndex;
    }

    public void setSe(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        // Rebinding every row also clears the mark on the row selected before.
        notifyDataSetChanged();
    }
}
