/*
 * Binds each string in the list as the image source of a rounded ImageView via Glide, and sizes a
 * spacer view, view_height, from adapter state. Height, radius and orientation are one set of
 * values shared by every row; setHeight and setRadius rebind all rows at once, while setV only
 * stores them.
 */
package com.braronor.edit0326.ui.adapter;

import android.content.Context;
import android.widget.LinearLayout;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.telnotor.sticker0326.widget.view.RoundImageView;
import com.braronor.edit0326.R;

import java.util.List;

public class LongBitmapAdapter extends BaseRecylerAdapter<String> {
    private int height = 0;
    private Context context;
    private int radius = 1;
    private boolean isV = true;
    public LongBitmapAdapter(Context context, List<String> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        ((RoundImageView) holder.getView(R.id.iv_read)).setRadius(radius);
        // RGB_565 uses 2 bytes a pixel instead of 4, so a 1080×1920 image kept at its original
        // size takes about 4 MB rather than 8 MB, with no alpha.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(com.viterbi.common.R.drawable.ic_base_error)
                .error(com.viterbi.common.R.drawable.ic_base_error)
                .priority(Priority.HIGH)
                .dontAnimate()
                // Integer.MIN_VALUE keeps the original image size
                .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                .format(DecodeFormat.PREFER_RGB_565)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        holder.setImageByUrlHasTag(context, R.id.iv_read, mDatas.get(position),options);

        // The cast assumes view_height sits in a LinearLayout; any other parent type throws
        // ClassCastException.
        LinearLayout.LayoutParams linearParams=(LinearLayout.LayoutParams) holder.getView(R.id.view_height).getLayoutParams();
        if(isV){
            linearParams.height=height;// 控件的高强制设成*
        }else {
            linearParams.width=height;
        }
        // Setting the params back makes the view request a new layout with the changed size.
        holder.getView(R.id.view_height).setLayoutParams(linearParams);
    }
    public void setHeight(int maxHeight){
        this.height=maxHeight;
        notifyDataSetChanged();
    }
    public void setRadius(int radius){
        this.radius = radius;
        notifyDataSetChanged();
    }
    /**
     * Stores all three without a refresh, so rows already bound change only when they are next
     * bound.
     */
    public void setV(boolean isVertical,int height,int radius) {
        this.height = height;
        this.radius = radius;
        this.isV = isVertical;
    }
}
