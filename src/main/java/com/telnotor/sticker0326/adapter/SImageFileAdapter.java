/*
 * Lists image files as rows of thumbnail, name and size, taking all three from each
 * ImageFileEntity. The thumbnail is loaded from the entity's path with a centre crop and the
 * shared error drawable.
 */
package com.telnotor.sticker0326.adapter;

import android.content.Context;

import androidx.annotation.LayoutRes;

import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.telnotor.sticker0326.R;
import com.telnotor.sticker0326.entitys.ImageFileEntity;

import java.util.List;

/**
 * 图片文件列表适配器
 */
public class SImageFileAdapter extends BaseRecylerAdapter<ImageFileEntity> {
    private Context context;

    public SImageFileAdapter(Context context, List<ImageFileEntity> mDatas, @LayoutRes int mLayoutId) {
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
        // The path goes through the holder's own loader together with these options, not through a
        // direct Glide call.
        holder.setImageByUrlHasTag(context,R.id.iv_title,mDatas.get(position).getPath(),options);
        holder.setText(R.id.tv_name,mDatas.get(position).getName());
        // Appending an empty string turns whatever getSize returns into its plain string form,
        // with no unit or formatting added.
        holder.setText(R.id.tv_size,mDatas.get(position).getSize()+"");
    }
}
