/*
 * Supplies the wallpaper pager with one page per entity, inflating an image layout and having
 * Glide load the entity's URL into it. Each page's root view is added to the container and
 * returned as its own key, which is why isViewFromObject compares the two directly and destroyItem
 * removes the object as a view.
 */
package com.ixrotra.wallpaper.ui.mime.wallpaperDetails;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.lgzgykc.cmbz.R;
import com.alravia.edit03.entitys.WallpaperEntity;

import java.util.List;

/**
 * 功能描述:图片详情
 */
public class WallpaperDetailsAdapter extends PagerAdapter {
    private Context mContext;
    private List<WallpaperEntity> mData;
    private LayoutInflater mLayoutInflater;
    private boolean isSc;

    public WallpaperDetailsAdapter(Context context, List<WallpaperEntity> data) {
        this.mContext = context;
        this.mData = data;
        this.mLayoutInflater = LayoutInflater.from(context);

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // The list given to the constructor must not be null, because the page count is its size.
        return mData.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View itemView = mLayoutInflater.inflate(R.layout.activity_wallpaper_preview, container, false);
        ImageView iconImage = (ImageView) itemView.findViewById(R.id.iv_icon);
        // The image loads asynchronously, so a page may be shown before its picture arrives.
        Glide.with(mContext).load(mData.get(position).getUrl()).into(iconImage);
        container.addView(itemView);
        return itemView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public void isCheck(boolean collected) {
    }
}
