/*
 * Shows a grid of wallpapers picked by the title passed in the "key" extra. initView compares that
 * title against five fixed strings. Each match selects a database query, a column count and an
 * item layout. Tapping an item opens WallpaperDetailsActivity for that entry.
 */
package com.alravia.edit03.ui.mime.more;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.alravia.edit03.dao.DatabaseManager;
import com.alravia.edit03.databinding.ActivityWallpaperMoreBinding;
import com.alravia.edit03.entitys.WallpaperEntity;
import com.alravia.edit03.ui.adapter.WallpaperAdapter;
import com.alravia.edit03.ui.mime.wallpaperDetails.WallpaperDetailsActivity;
import com.lgzgykc.cmbz.R;
import com.viterbi.basecore.ActivityRegistry;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.garmeto.board0326.widget.GridSpacesItemDecoration;

public class WallpaperMoreActivity extends WrapperBaseActivity<ActivityWallpaperMoreBinding, BasePresenter> {

    /**
     * The title goes under "key", and initView reads that same key, so the two must change
     * together; the title also picks which list is shown.
     */
    public static void start(Context mContext, String title) {
        Intent intent = new Intent(mContext, WallpaperMoreActivity.class);
        intent.putExtra("key", title);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_wallpaper_more);
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void initView() {
        // If the activity starts without the extra, the title is null. The equals calls are made
        // on the literals, so a null title matches no branch instead of throwing.
        String title=getIntent().getStringExtra("key");
        initToolBar(title);
        setToolBarBg(null);
        getImageViewLeft().setImageResource(R.mipmap.ic_back_02);
        // The adapter stays null when the title matches none of the five strings. The recycler
        // then gets no layout manager or adapter, and no click listener is set.
        BaseRecylerAdapter<WallpaperEntity> adapter=null;
        if ("个性头像".equals(title)){
            // Three-column branches pair with item_wallpaper_02, and two-column branches pair with
            // item_wallpaper. The decoration's span count must equal the GridLayoutManager's, for
            // example 3 and 3 here.
            adapter=new WallpaperAdapter(mContext, DatabaseManager.getInstance(mContext).getWallpaperDao().findByKind("头像壁纸"),R.layout.item_wallpaper_02);
            binding.recycler.setLayoutManager(new GridLayoutManager(mContext,3));
            // dp2px turns 8dp into pixels for the current screen density, so the gap between cells
            // looks the same on any device.
            binding.recycler.addItemDecoration(new GridSpacesItemDecoration(3, SizeUtils.dp2px(8),false));
            binding.recycler.setAdapter(adapter);
        }else if ("桌面壁纸".equals(title)){
            // The kind queried here is the same kind that WallpaperDetailsActivity shows in its
            // second container.
            adapter=new WallpaperAdapter(mContext,DatabaseManager.getInstance(mContext).getWallpaperDao().findByKind("最新静态壁纸"),R.layout.item_wallpaper);
            binding.recycler.setLayoutManager(new GridLayoutManager(mContext,2));
            binding.recycler.addItemDecoration(new GridSpacesItemDecoration(2, SizeUtils.dp2px(8),false));
            binding.recycler.setAdapter(adapter);
        }else if ("情侣专区".equals(title)){
            // findByKindAndType narrows a kind to one type, so this list is a subset of the avatar
            // kind shown in the first branch.
            adapter=new WallpaperAdapter(mContext,DatabaseManager.getInstance(mContext).getWallpaperDao().findByKindAndType("头像壁纸","漫画"),R.layout.item_wallpaper_02);
            binding.recycler.setLayoutManager(new GridLayoutManager(mContext,3));
            binding.recycler.addItemDecoration(new GridSpacesItemDecoration(3, SizeUtils.dp2px(8),false));
            binding.recycler.setAdapter(adapter);
        }else if ("萌宠专区".equals(title)){
            adapter=new WallpaperAdapter(mContext,DatabaseManager.getInstance(mContext).getWallpaperDao().findByKindAndType("最新静态壁纸","宠物"),R.layout.item_wallpaper);
            binding.recycler.setLayoutManager(new GridLayoutManager(mContext,2));
            binding.recycler.addItemDecoration(new GridSpacesItemDecoration(2, SizeUtils.dp2px(8),false));
            binding.recycler.setAdapter(adapter);
        }else if ("动漫专区".equals(title)){
            adapter=new WallpaperAdapter(mContext,DatabaseManager.getInstance(mContext).getWallpaperDao().findByKindAndType("头像壁纸","动漫"),R.layout.item_wallpaper_02);
            binding.recycler.setLayoutManager(new GridLayoutManager(mContext,3));
            binding.recycler.addItemDecoration(new GridSpacesItemDecoration(3, SizeUtils.dp2px(8),false));
            binding.recycler.setAdapter(adapter);
        }
        // The click listener is attached only when a branch matched, because otherwise there is no
        // adapter to attach it to.
        if (adapter!=null){
            adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<WallpaperEntity>() {
                @Override
                public void onItemClick(View view, int position, WallpaperEntity entity) {
                    WallpaperDetailsActivity.start(mContext,entity);
                }

            });
        }
        // This runs after the list setup whether or not any title matched.
        ActivityRegistry.getInstance().attachToContainer(this, binding.container);
    }

    @Override
    public void onClickCallback(View view) {

    }

}
