/*
 * Binds each ImageEntity to a row by loading its path into iv_img through the base adapter's Glide
 * helper. Images are center-cropped, and the same error drawable shows while loading and on
 * failure.
 */
package com.alravia.edit03.ui.adapter;

import android.content.Context;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.alravia.edit03.entitys.ImageEntity;
import com.lgzgykc.cmbz.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class AlbumAdapter extends BaseRecylerAdapter<ImageEntity> {
    /**
     * Kept so convert can pass it to the image-loading helper.
     */
    private Context context;
    public AlbumAdapter(Context context, List<ImageEntity> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.ic_base_error)
                .error(R.drawable.ic_base_error)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // The entity comes from the base class's mDatas, so position must lie within that list's
        // bounds.
        holder.setImageByUrlHasTag(context, R.id.iv_img, mDatas.get(position).getPath(), options);
    }
}
