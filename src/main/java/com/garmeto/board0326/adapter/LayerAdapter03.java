/*
 * Lists drawing layers with a preview, a numbered name and a visibility toggle, like LayerAdapter,
 * but the selected row also shows an iv_selected marker and uses the _03 icon set. Tapping the eye
 * icon flips the item's visible flag, updates the icon and passes the toggled item to the
 * ButtonClickListener. selectPosition only stores the index, so the caller must refresh the list
 * for it to take effect.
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

public class LayerAdapter03 extends BaseRecylerAdapter<LayerInfo> {

    /**
     * -1 matches no row, so no highlight or marker shows until selectPosition is called.
     */
    private int selectedPosition = -1;

    public LayerAdapter03(Context context, List<LayerInfo> mDatas, int layoutId, ButtonClickListener<LayerInfo> buttonClickListener) {
        super(context, mDatas, layoutId);
        this.buttonClickListener = buttonClickListener;
    }

    private ButtonClickListener<LayerInfo> buttonClickListener;

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        holder.setImageBitmap(R.id.iv_layer_preview, mDatas.get(position).getBitmap());
        holder.getView(R.id.iv_layer_preview).setBackgroundResource(R.mipmap.dbl_01_icon_layer_bg_small);
        // The name pattern is fixed in code rather than read from resources; position 2 formats as
        // 图层3.
        holder.setText(R.id.tv_layer_name, MessageFormat.format("图层{0}", (position + 1)));
        if (selectedPosition == position) {
            holder.itemView.setBackgroundColor(Color.parseColor("#FB6DBC"));
            holder.getView(R.id.iv_selected).setVisibility(View.VISIBLE);
        }else {
            holder.itemView.setBackground(null);
            // Both the background and the marker must be reset here, or a recycled row would keep
            // the selected look.
            holder.getView(R.id.iv_selected).setVisibility(View.GONE);
        }
        holder.setImageResource(R.id.iv_layer_visibility, mDatas.get(position).isVisible() ? R.mipmap.dbl_01_icon_layer_visible_03 : R.mipmap.dbl_01_icon_layer_invisible_03);
        holder.getView(R.id.iv_layer_visibility).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle is applied to the shared LayerInfo first, so the icon and the
                // listener both see the new value.
                mDatas.get(position).setVisible(!mDatas.get(position).isVisible());
                holder.setImageResource(R.id.iv_layer_visibility, mDatas.get(position).isVisible() ? R.mipmap.dbl_01_icon_layer_visible_03 : R.mipmap.dbl_01_icon_layer_invisible_03);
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
