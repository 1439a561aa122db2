/*
 * Lists drawing layers as rows with a bitmap preview, a numbered name and a visibility toggle.
 * Tapping the eye icon flips the LayerInfo's visible flag, swaps the icon at once, and reports the
 * row to the ButtonClickListener so the caller can show or hide the matching layer. selectPosition
 * only stores the highlighted index, so the caller must refresh the list before the new highlight
 * appears.
 */
package com.garmeto.board0326.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.garmeto.board0326.R;
import com.garmeto.board0326.model.LayerInfo;

import java.text.MessageFormat;
import java.util.List;

//图层适配器
public class LayerAdapter extends BaseRecylerAdapter<LayerInfo> {

    private Context context;

    /**
     * -1 matches no row, so nothing is highlighted until selectPosition is called.
     */
    private int selectedPosition = -1;

    public LayerAdapter(Context context, List<LayerInfo> mDatas, int layoutId, ButtonClickListener<LayerInfo> buttonClickListener) {
        super(context, mDatas, layoutId);
        this.buttonClickListener = buttonClickListener;
        this.context = context;
    }

    //buttonClickListener的回调接口
    private ButtonClickListener<LayerInfo> buttonClickListener;

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        holder.setImageBitmap(R.id.iv_layer_preview, mDatas.get(position).getBitmap());
        holder.getView(R.id.iv_layer_preview).setBackgroundResource(R.mipmap.dbl_01_icon_layer_bg_small);
        // Names are 1-based: position 0 is passed as 1 into the dbl_01_hint_01 pattern.
        holder.setText(R.id.tv_layer_name, MessageFormat.format(context.getString(R.string.dbl_01_hint_01), (position + 1)));
        if (selectedPosition == position) { //选中时将背景颜色改变
            holder.itemView.setBackgroundColor(Color.parseColor("#FF953D"));
        } else {
            // Clearing the background is required because a recycled row view would otherwise keep
            // the highlight of a previously selected row.
            holder.itemView.setBackground(null);
        }
        holder.setImageResource(R.id.iv_layer_visibility, mDatas.get(position).isVisible() ? R.mipmap.dbl_01_icon_layer_visible : R.mipmap.dbl_01_icon_layer_invisible);
        holder.getView(R.id.iv_layer_visibility).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is flipped on the shared LayerInfo and the icon is updated in place
                // without a list refresh; the listener then receives the item that has already
                // been toggled.
                mDatas.get(position).setVisible(!mDatas.get(position).isVisible());
                holder.setImageResource(R.id.iv_layer_visibility, mDatas.get(position).isVisible() ? R.mipmap.dbl_01_icon_layer_visible : R.mipmap.dbl_01_icon_layer_invisible);
                if (buttonClickListener != null) {
                    buttonClickListener.onButtonClick(v, position, mDatas.get(position));
                }
            }
        });
    }

    public void selectPosition(int position) {
        selectedPosition = position;
    }

}
