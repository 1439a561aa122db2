/*
 * Shows up to 150 wallpaper entries of one fixed type from the local database in a three-column
 * grid with 8dp spacing, reusing the same layout as AlbumFragment. Tapping an entry passes its URL
 * to the parent TwoMainFragment's showImg with true, where AlbumFragment passes false. The query
 * runs in onResume only while the list is empty, so each fragment instance reads the database
 * once, after initView has created the list and adapter.
 */
package com.alravia.edit03.ui.mime.main.fra;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.alravia.edit03.dao.DatabaseManager;
import com.alravia.edit03.databinding.FraMainHeadBinding;
import com.alravia.edit03.entitys.WallpaperEntity;
import com.alravia.edit03.ui.adapter.WallpaperAdapter;
import com.lgzgykc.cmbz.R;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.garmeto.board0326.widget.GridSpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class HeadFragment extends BaseFragment<FraMainHeadBinding, BasePresenter> {


    private WallpaperAdapter adapter;
    /**
     * Backing list shared with the adapter; its emptiness is the only signal onResume uses to
     * decide whether to query.
     */
    private List<WallpaperEntity> list;

    public static HeadFragment newInstance() {
        HeadFragment fragment = new HeadFragment();
        return fragment;
    }

    @Override
    public void bindEvent() {
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<WallpaperEntity>() {
            @Override
            public void onItemClick(View itemView, int position, WallpaperEntity item) {
                // The cast requires a TwoMainFragment parent; any other host throws
                // ClassCastException when an item is tapped.
                TwoMainFragment frag = (TwoMainFragment) getParentFragment();
                frag.showImg(item.getUrl(), true);
            }
        });

    }


    @Override
    public void initView() {

        list = new ArrayList<>();
        adapter = new WallpaperAdapter(mContext, list, R.layout.item_wallpaper_02);


        binding.recycler.setLayoutManager(new GridLayoutManager(mContext, 3));
        binding.recycler.addItemDecoration(new GridSpacesItemDecoration(3, SizeUtils.dp2px(8), false));
        binding.recycler.setAdapter(adapter);

    }

    @Override
    public void onClickCallback(View v) {


    }


    @Override
    public void onResume() {
        super.onResume();
        if (list.size() == 0) {
            // The second argument caps the result at 150 rows of the given type; if the table has
            // none, the list stays empty and the next onResume queries again.
            list.addAll(DatabaseManager.getInstance(mContext).getWallpaperDao().queryByType("头像壁纸", 150));
            adapter.addAllAndClear(list);
        }

    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_head;
    }


}
