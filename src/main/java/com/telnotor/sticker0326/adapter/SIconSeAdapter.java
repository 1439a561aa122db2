/*
 * Shows a list of asset file paths as images. Each one is loaded through Glide from the app's
 * assets folder with a centre crop, and one shared error drawable is used both while loading and
 * on failure.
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

import java.util.List;

/**
 * assets 图标适配器
 */
public class SIconSeAdapter extends BaseRecylerAdapter<String> {
    private Context context;

    public SIconSeAdapter(Context context, List<String> mDatas,  @LayoutRes int mLayoutId) {
        super(context, mDatas, mLayoutId);
        this.context=context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        // The options are rebuilt for every row; DiskCacheStrategy.ALL caches both the source
        // image and the transformed result.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(com.viterbi.common.R.drawable.ic_base_error)
                .error(com.viterbi.common.R.drawable.ic_base_error)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        Glide.with(context).load("file:///android_asset/" + mDatas.get(position))
                .apply(options)
                .into(holder.getImageView(R.id.iv_icon));
    }
}
