/*
 * Binds each WallpaperEntity to a row by loading its URL into iv_img through the base adapter's
 * Glide helper. Requests use high priority and cache both the original and the transformed image
 * on disk.
 */
package com.alravia.edit03.ui.adapter;

import android.content.Context;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.alravia.edit03.entitys.WallpaperEntity;
import com.lgzgykc.cmbz.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class WallpaperAdapter extends BaseRecylerAdapter<WallpaperEntity> {
    /**
     * Kept so convert can pass it to the image-loading helper.
     */
    private Context context;
    public WallpaperAdapter(Context context, List<WallpaperEntity> datas, int layoutId) {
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
        // Reads the URL of the entity at position in the base class's mDatas; position must be
        // within that list.
        holder.setImageByUrlHasTag(context, R.id.iv_img, mDatas.get(position).getUrl(), options);
    }
}
