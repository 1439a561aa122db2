package com.ixrotra.wallpaper.adapter;

import android.content.Context;
import android.view.View;

import com.alravia.edit03.entitys.WallpaperEntity;
import com.alravia.edit03.ui.adapter.WallpaperAdapter;
import com.lgzgykc.cmbz.R;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

/**
 * Binds collected wallpapers as this version's wallpaper adapter does. In edit mode each item shows
 * its selection mark, set when the item's isSe flag is on.
 */
public class WallpaperCAdapter extends WallpaperAdapter {
    private boolean showEdit;

    public WallpaperCAdapter(Context context, List<WallpaperEntity> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        super.convert(holder, position);
        View select = holder.getView(R.id.iv_select);
        select.setVisibility(showEdit ? View.VISIBLE : View.GONE);
        select.setSelected(mDatas.get(position).isSe());
    }

    /** Only stores the flag; the caller notifies the adapter. */
    public void setShowEdit(boolean showEdit) {
        this.showEdit = showEdit;
    }
}
