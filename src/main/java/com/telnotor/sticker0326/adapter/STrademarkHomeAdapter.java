/*
 * Shows trademark templates on the home screen as a thumbnail and a title. The first image's
 * resource name is loaded through Glide from the assets folder, and the first text entry's text
 * fills tv_name_02.
 */
package com.telnotor.sticker0326.adapter;

import android.content.Context;

import androidx.annotation.LayoutRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.telnotor.sticker0326.R;
import com.telnotor.sticker0326.entitys.TrademarkEntity;

import java.util.List;

/**
 * 商标首页适配器
 */
public class STrademarkHomeAdapter extends BaseRecylerAdapter<TrademarkEntity> {
    private Context context;

    public STrademarkHomeAdapter(Context context, List<TrademarkEntity> mDatas, @LayoutRes int mLayoutId) {
        super(context, mDatas, mLayoutId);
        this.context=context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {


        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(com.viterbi.common.R.drawable.ic_base_error)
                .error(com.viterbi.common.R.drawable.ic_base_error)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL);


        // Here resource_name is used as a path under the assets folder; an empty image_list makes
        // get(0) throw IndexOutOfBoundsException, since nothing here catches it.
        Glide.with(context).load("file:///android_asset/" + mDatas.get(position).getImage_list().get(0).getResource_name())
                .apply(options)
                .into(holder.getImageView(R.id.iv_title_02));


        // Only text_list entry 0 is read; this layout uses just the _02 view ids.
        holder.setText(R.id.tv_name_02,mDatas.get(position).getText_list().get(0).getText());

    }

}
