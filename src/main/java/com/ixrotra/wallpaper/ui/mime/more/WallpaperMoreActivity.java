/*
 * Shows a three-column grid of wallpapers whose source depends on the "key" extra, which also
 * becomes the toolbar title. Two fixed keys load a capped number of rows from the wallpaper DAO;
 * the rank key uses a separate rank adapter and item layout. Any other key parses a JSON list from
 * the "list" extra. The loaded list is kept in a static field, and tapping an item opens the
 * details screen with the tapped position and that whole list re-encoded as JSON.
 */
package com.ixrotra.wallpaper.ui.mime.more;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lgzgykc.cmbz.R;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.widget.view.GridSpacesItemDecoration;
import com.ixrotra.wallpaper.adapter.WallpaperAdapter;
import com.ixrotra.wallpaper.adapter.WallpaperRankAdapter;
import com.ixrotra.wallpaper.dao.DatabaseManager;
import com.ixrotra.wallpaper.databinding.ActivityWallpaperMoreBinding;
import com.ixrotra.wallpaper.entitys.WallpaperEntity;
import com.ixrotra.wallpaper.ui.mime.wallpaperDetails.WallpaperDetailsActivity;

import java.util.List;

/**
 * 壁纸更多
 */
public class WallpaperMoreActivity extends WrapperBaseActivity<ActivityWallpaperMoreBinding, BasePresenter> {
    private WallpaperAdapter adapter = null;
    WallpaperRankAdapter rankAdapter = null;

    /**
     * The list argument must be a JSON array of WallpaperEntity. It is required for any key other
     * than the two fixed ones checked in initView.
     */
    public static void start(Context context, String key, String list) {
        Intent intent = new Intent(context, WallpaperMoreActivity.class);
        intent.putExtra("key", key);
        intent.putExtra("list", list);
        context.startActivity(intent);
    }

    /**
     * Sends no list, so it only suits the two fixed keys, which load their data from the database
     * instead.
     */
    public static void start(Context context, String key) {
        Intent intent = new Intent(context, WallpaperMoreActivity.class);
        intent.putExtra("key", key);
        context.startActivity(intent);
    }

    /**
     * Static, so every instance shares it and each run of initView replaces it. The click handlers
     * read it at tap time, not when they are attached.
     */
    public static List<WallpaperEntity> imgList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_wallpaper_more);
    }

    @Override
    public void initView() {
        String key = getIntent().getStringExtra("key");
        initToolBar(key);
        setToolBarBg(null);
        getImageViewLeft().setImageResource(R.mipmap.aa_cz_tcq_fh);

        // Created for every key, including the rank key where it is never attached to the
        // recycler, so the null check below always passes for it.
        adapter = new WallpaperAdapter(mContext, null, R.layout.item_wallpaper_02);

        binding.recycler.setLayoutManager(new GridLayoutManager(mContext, 3));
        binding.recycler.addItemDecoration(new GridSpacesItemDecoration(3, SizeUtils.dp2px(12), false));

        if ("热门推荐".equals(key)) {
            imgList = DatabaseManager.getInstance(mContext).getWallpaperDao().queryByLimit(500);
            binding.recycler.setAdapter(adapter);
            adapter.addAllAndClear(imgList);
        } else if ("本周排行".equals(key)) {
            // The rank view loads at most 100 rows through its own adapter, while the other fixed
            // key loads at most 500.
            imgList = DatabaseManager.getInstance(mContext).getWallpaperDao().queryByLimit(100);
            rankAdapter = new WallpaperRankAdapter(mContext, null, R.layout.item_wallpaper);
            binding.recycler.setAdapter(rankAdapter);
            rankAdapter.addAllAndClear(imgList);
        } else {
            // The value was stored with putExtra(String, String); reading it as Serializable works
            // because String implements Serializable.
            String list = (String) getIntent().getSerializableExtra("list");
            imgList = new Gson().fromJson(list, new TypeToken<List<WallpaperEntity>>() {
            }.getType());
            binding.recycler.setAdapter(adapter);
            adapter.addAllAndClear(imgList);
        }

        if (adapter != null) {
            adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<WallpaperEntity>() {

                @Override
                public void onItemClick(View itemView, int position, WallpaperEntity item) {
                    // The position indexes into imgList as serialized here, which holds the same
                    // entries in the same order the adapter was filled with.
                    WallpaperDetailsActivity.start(mContext, position, new Gson().toJson(imgList));
                }
            });
        }

        if (rankAdapter != null) {
            rankAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<WallpaperEntity>() {

                @Override
                public void onItemClick(View itemView, int position, WallpaperEntity item) {
                    WallpaperDetailsActivity.start(mContext, position, new Gson().toJson(imgList));
                }
            });
        }

        CoreManager.getInstance().attach(WallpaperMoreActivity.this);

    }


    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View v) {

    }
}
