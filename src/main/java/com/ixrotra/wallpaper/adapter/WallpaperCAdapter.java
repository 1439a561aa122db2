package com.ixrotra.wallpaper.adapter;

import android.content.Context;
import android.view.View;

import com.alravia.edit03.entitys.WallpaperEntity;
import com.bumptech.glide.request.RequestOptions;
import com.lgzgykc.cmbz.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

/**
 * Binds collected wallpapers. In edit mode each item shows its selection mark, set when the
 * item's isSe flag is on.
 */
public class WallpaperCAdapter extends BaseRecylerAdapter<WallpaperEntity> {
    private boolean showEdit;

    public WallpaperCAdapter(Context context, List<WallpaperEntity> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        WallpaperEntity item = mDatas.get(position);
        holder.setImageByUrlHasTag(mContext, R.id.iv_img, item.getUrl(),
                new RequestOptions().centerCrop().placeholder(R.drawable.ic_base_error).error(R.drawable.ic_base_error));
        View select = holder.getView(R.id.iv_select);
        select.setVisibility(showEdit ? View.VISIBLE : View.GONE);
        select.setSelected(item.isSe());
    }

    /** Only stores the flag; the caller notifies the adapter. */
    public void setShowEdit(boolean showEdit) {
        this.showEdit = showEdit;
    }
}
