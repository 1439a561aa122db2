/*
 * Shows brush choices as image rows and marks one selected row by showing its v_bg view.
 * selectPosition stores the index and refreshes the list. Replacing the data through
 * addAllAndClear resets the selection first, so an old index does not highlight an item in the new
 * list.
 */
package com.garmeto.board0326.adapter;

import android.content.Context;
import android.view.View;

import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.garmeto.board0326.R;
import com.garmeto.board0326.model.PaintModel;

import java.util.List;

public class PaintAdapter extends BaseRecylerAdapter<PaintModel> {

    private int selectedPosition = -1;

    public int groupId = -1;

    public PaintAdapter(Context context, List<PaintModel> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
    }

    @Override
    public void addAllAndClear(List<PaintModel> list) {
        selectedPosition = -1;
        super.addAllAndClear(list);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        PaintModel paint = getItem(position);
        // A non-zero drawable id takes priority; 0 means there is no drawable, so the preview
        // resource is shown instead.
        if (paint.getDrawableId() != 0) {
            holder.setImageResource(R.id.iv_paint, paint.getDrawableId());
        } else {
            holder.setImageResource(R.id.iv_paint, paint.getPreviewId());
        }
        holder.getView(R.id.v_bg).setVisibility(selectedPosition == position ? View.VISIBLE : View.INVISIBLE);
    }

    public void selectPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

}
