/*
 * Shows the already picked image paths, each with a delete button. The adapter never removes
 * anything itself: it only passes the delete tap, the row position and the path to the callback.
 * Any removal from the list therefore has to happen in the callback's owner, followed by a redraw.
 */
package com.telnotor.sticker0326.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.LayoutRes;

import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.telnotor.sticker0326.R;

import java.util.List;

/**
 * 已选图片适配器
 */
public class SImageSeAdapter extends BaseRecylerAdapter<String> {

    private BaseAdapterOnClick onClick;
    private Context context;

    public SImageSeAdapter(Context context, List<String> mDatas, @LayoutRes int mLayoutId,BaseAdapterOnClick onClick) {
        super(context, mDatas, mLayoutId);
        this.context=context;
        this.onClick=onClick;
    }
    @Override
    public void convert(MyRecylerViewHolder holder, int position) {

        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(com.viterbi.common.R.drawable.ic_base_error)
                .error(com.viterbi.common.R.drawable.ic_base_error)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // Entries are plain path strings handed straight to the holder's loader with the shared
        // options.
        holder.setImageByUrlHasTag(context,R.id.iv_image,mDatas.get(position),options);

        holder.getImageView(R.id.iv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A null callback is allowed; delete taps then do nothing.
                if (onClick!=null){
                    // position is the value captured when this row was bound, so after an item is
                    // removed the list has to be redrawn for later taps to report matching
                    // indexes.
                    onClick.baseOnClick(v,position,mDatas.get(position));
                }
            }
        });
    }

}
