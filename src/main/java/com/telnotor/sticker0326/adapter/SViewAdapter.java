/*
 * Lists StickerListEntity layers. Each layer appears as its bitmap or, when it has none, as its
 * text in its text colour, next to an eye toggle. Tapping the eye flips the entity's showSticker
 * flag in place, updates the icon and then passes the view, position and entity to the callback.
 * The callback can then act on the new visibility.
 */
package com.telnotor.sticker0326.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.LayoutRes;

import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.telnotor.sticker0326.R;
import com.telnotor.sticker0326.entitys.StickerListEntity;

import java.util.List;

/**
 * 图层列表
 */
public class SViewAdapter extends BaseRecylerAdapter<StickerListEntity> {

    private BaseAdapterOnClick onClick;

    public SViewAdapter(Context context, List<StickerListEntity> mDatas, @LayoutRes int mLayoutId, BaseAdapterOnClick onClick) {
        super(context, mDatas, mLayoutId);
        this.onClick=onClick;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        // A non-null bitmap takes precedence over text, and each branch hides the other view, so a
        // recycled row shows only one of them.
        if (mDatas.get(position).getDrawable()!=null){
            holder.getImageView(R.id.iv_dr).setVisibility(View.VISIBLE);
            holder.getTextView(R.id.tv_text).setVisibility(View.GONE);
            holder.getImageView(R.id.iv_dr).setImageBitmap(mDatas.get(position).getDrawable());
        }else {
            holder.getImageView(R.id.iv_dr).setVisibility(View.GONE);
            holder.getTextView(R.id.tv_text).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_text,mDatas.get(position).getText());
            holder.setTextColor(R.id.tv_text,mDatas.get(position).getTextColor());
        }

        holder.setImageResource(R.id.iv_show,mDatas.get(position).isShowSticker()? R.mipmap.s_ic_eye_show:R.mipmap.s_ic_eye_hide);
        holder.getImageView(R.id.iv_show).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is flipped on the shared entity before the callback runs, so the
                // callback reads the new value: a visible layer becomes hidden and its icon
                // switches to s_ic_eye_hide.
                mDatas.get(position).setShowSticker(!mDatas.get(position).isShowSticker());
                // Only this row's icon is updated, because the flag affects no other row.
                holder.setImageResource(R.id.iv_show,mDatas.get(position).isShowSticker()? R.mipmap.s_ic_eye_show:R.mipmap.s_ic_eye_hide);
                if (onClick!=null){
                    onClick.baseOnClick(v,position,mDatas.get(position));
                }
            }
        });
    }

}
