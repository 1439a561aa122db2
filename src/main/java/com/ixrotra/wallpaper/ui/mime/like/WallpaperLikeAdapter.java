/*
 * Binds each liked image to a row by loading its path into the image view with Glide options:
 * center crop, an error placeholder, and full disk caching. It also sets two overlays.
 * image_like_bg shows whenever isShow is set, and image_like_right shows only for positions in
 * markedPositions. Both flags are read on each convert, so visible rows change only after the
 * caller notifies the adapter.
 */
package com.ixrotra.wallpaper.ui.mime.like;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.lgzgykc.cmbz.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.ixrotra.wallpaper.entitys.LikeImageEntity;

import java.util.ArrayList;
import java.util.List;

public class WallpaperLikeAdapter extends BaseRecylerAdapter<LikeImageEntity> {
    private Context context;
    private boolean isShow;
    /**
     * Empty until setMarkedPositions swaps in the caller's list.
     */
    private List<Integer> markedPositions = new ArrayList<>();

    public WallpaperLikeAdapter(Context c, List<LikeImageEntity> mDatas, int layoutId) {
        super(c, mDatas, layoutId);
        this.context = c;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        RequestOptions options = new RequestOptions().centerCrop()
                .placeholder(R.drawable.ic_base_error)
                .error(R.drawable.ic_base_error)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        holder.setImageByUrlHasTag(context, R.id.iv_img, mDatas.get(position).getPath(), options);
        if (isShow) {
            holder.getImageView(R.id.image_like_bg).setVisibility(View.VISIBLE);
        } else {
            holder.getImageView(R.id.image_like_bg).setVisibility(View.GONE);
        }
        // The mark follows the position, so a recycled or shifted row does not keep another's.
        holder.getView(R.id.image_like_right).setVisibility(markedPositions.contains(position) ? View.VISIBLE : View.GONE);
    }

    /**
     * Only stores the flag; the caller must notify the adapter, as the activity does after calling
     * it.
     */
    public void setShow(boolean show) {
        isShow = show;
    }

    /**
     * The caller's list of marked positions, read on every bind.
     */
    public void setMarkedPositions(List<Integer> positions) {
        markedPositions = positions;
    }
}
