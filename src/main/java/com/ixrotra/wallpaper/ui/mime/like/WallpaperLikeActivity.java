/*
 * Lists the user's liked images from the like-image DAO and lets them mark rows and delete them.
 * Tapping the right title turns on edit mode, showing the delete button and the adapter's overlay.
 * Tapping an item records its position in deleteAllCollection, the same list object the adapter
 * reads on every bind to draw the mark. The delete button removes the marked entries from both the
 * list and the DAO, clears the marks, and passes the trimmed list to the adapter. initView must
 * run before bindEvent, because bindEvent uses the adapter that initView creates.
 */
package com.ixrotra.wallpaper.ui.mime.like;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lgzgykc.cmbz.R;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.garmeto.board0326.widget.GridSpacesItemDecoration;
import com.alravia.edit03.dao.DatabaseManager;
import com.ixrotra.wallpaper.dao.LikeImageDao;
import com.alravia.edit03.dao.WallpaperDao;
import com.ixrotra.wallpaper.databinding.ActivityWallpaperLikeBinding;
import com.ixrotra.wallpaper.entitys.LikeImageEntity;
import com.alravia.edit03.entitys.WallpaperEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 我的喜欢,收藏界面
 */
public class WallpaperLikeActivity extends WrapperBaseActivity<ActivityWallpaperLikeBinding, BasePresenter> implements BaseAdapterOnClick {
    private List<LikeImageEntity> list;
    private LikeImageDao dao;
    private WallpaperDao waDao;
    private WallpaperEntity wallpaperEntity;
    private String startType;
    private WallpaperLikeAdapter adapter;
    /**
     * Indexes into list that are marked for deletion. The adapter holds this exact object, so
     * change it in place; reassigning it would leave the adapter reading a stale list.
     */
    private List<Integer> deleteAllCollection = new ArrayList<>();
    /**
     * False until the right title is first tapped, which switches the screen into edit mode.
     */
    private boolean isEdit;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_wallpaper_like);
    }

    @Override
    public void bindEvent() {
        setRightTitleOnClickListener();
        binding.ivDeleteImg.setOnClickListener(this::onClickCallback);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object data) {
                // Shows the mark on the clicked row right away, without waiting for a rebind; the
                // recorded position keeps it there on later binds.
                TextView textView = (TextView) view.findViewById(R.id.image_like_right);
                textView.setVisibility(View.VISIBLE);
                // Keeps each position once. Marks of [5, 5] would make the delete loop remove
                // index 5 twice, taking the row that slid into 5 as well.
                if (!deleteAllCollection.contains(position)) {
                    deleteAllCollection.add(position);
                }
            }
        });
    }

    public void managementLike() {
    }

    @Override
    public void initView() {
        DatabaseManager.getInstance(mContext).getLikeImageDao().count();

        initToolBar("我的喜欢");
        setToolBarBg(null);
        getImageViewLeft().setImageResource(R.mipmap.aa_cz_tcq_fh);
        showRightTitle();
        getRightTitle().setText("管理");

        // Kept for the deletes in onClickCallback; list is the same backing list the adapter is
        // given below.
        dao = DatabaseManager.getInstance(mContext).getLikeImageDao();
        list = DatabaseManager.getInstance(mContext).getLikeImageDao().queryAll();
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        binding.recycler.setLayoutManager(manager);
        binding.recycler.addItemDecoration(new GridSpacesItemDecoration(3, SizeUtils.dp2px(12), false));
        adapter = new WallpaperLikeAdapter(mContext, list, R.layout.item_wallpaper_04);
        // Passes the reference itself, so marks added in bindEvent reach the adapter without
        // another call.
        adapter.setMarkedPositions(deleteAllCollection);
        binding.recycler.setAdapter(adapter);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tv_title_right:
                //管理
                if (isEdit) {
                    for (int i = 0; i < list.size(); i++) {

                    }
                } else {
                    isEdit = true;
                    binding.ivDeleteImg.setVisibility(View.VISIBLE);
                    adapter.setShow(true);
                    adapter.notifyDataSetChanged();
                }


                break;
            case R.id.iv_delete_img:
                // remove from the highest position down so earlier removals don't shift later ones
                Collections.sort(deleteAllCollection, Collections.reverseOrder());
                for(int i=0;i<deleteAllCollection.size();i++){
                    // With marks [1, 3] sorted to [3, 1], removing index 3 first leaves index 1
                    // unchanged; ascending order would shift the old 3 to 2 and delete the wrong
                    // entry. intValue() selects List.remove(int), which returns the removed entity
                    // for dao.delete.
                    dao.delete(list.remove(deleteAllCollection.get(i).intValue()));
                }
                // Cleared in place because the old positions would now point at different rows.
                deleteAllCollection.clear();
                ToastUtils.showShort("删除成功");
                adapter.addAllAndClear(list);
                break;

        }
    }

    @Override
    public void baseOnClick(View view, int position, Object action) {
        switch (view.getId()) {

        }

    }
}
