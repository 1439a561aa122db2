/*
 * Builds the home page: five featured thumbnails and a two-column grid of up to 20 recent
 * wallpapers, all read from the local wallpaper database. When the table is empty, initView asks
 * WallpaperPresenterImpl to load wallpapers, and its success callback getWallpaperSuccess stores
 * the list and then renders it through showImg. showImg sets imgList, which onClickCallback reads
 * to open the tapped featured item. Grid taps open the details page, and the more and category
 * buttons open a list for a fixed type string.
 */
package com.alravia.edit03.ui.mime.main.fra;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.alravia.edit03.dao.DatabaseManager;
import com.alravia.edit03.databinding.FraMainOneBinding;
import com.alravia.edit03.entitys.WallpaperEntity;
import com.alravia.edit03.ui.adapter.WallpaperAdapter;
import com.alravia.edit03.ui.mime.main.WallpaperPresenter;
import com.alravia.edit03.ui.mime.main.WallpaperPresenterImpl;
import com.alravia.edit03.ui.mime.main.WallpaperView;
import com.alravia.edit03.ui.mime.more.WallpaperMoreActivity;
import com.alravia.edit03.ui.mime.wallpaperDetails.WallpaperDetailsActivity;
import com.lgzgykc.cmbz.R;
import com.viterbi.basecore.ActivityRegistry;
import com.viterbi.basecore.PageType;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.utils.VtbLogUtil;
import com.garmeto.board0326.widget.GridSpacesItemDecoration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OneMainFragment
        extends BaseFragment<FraMainOneBinding, WallpaperPresenter> implements WallpaperView {

    private WallpaperAdapter adapter;
    /**
     * Backing list handed to the adapter; initView creates it empty, so showImg adds its 20 rows
     * onto an empty list.
     */
    private List<WallpaperEntity> listAda;
    /**
     * The five featured entries; it stays null until showImg runs.
     */
    private List<WallpaperEntity> imgList;

    /**
     * Registered as a field initializer because registerForActivityResult has to be called before
     * the fragment is created; on RESULT_OK the callback only reads the returned intent.
     */
    private ActivityResultLauncher launcher =
            registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(),
                    new ActivityResultCallback<ActivityResult>() {
                        @Override
                        public void onActivityResult(ActivityResult result) {
                            if (result.getResultCode() == Activity.RESULT_OK) {
                                Intent intentData = result.getData();
                            }
                        }
                    });

    public static OneMainFragment newInstance() {
        OneMainFragment fragment = new OneMainFragment();
        return fragment;
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);

        adapter.setOnItemClickLitener(
                new BaseRecylerAdapter.OnItemClickLitener<WallpaperEntity>() {
                    @Override
                    public void onItemClick(View itemView, int position, WallpaperEntity item) {
                        // Each grid item opens the details page for its own entity.
                        WallpaperDetailsActivity.start(mContext, item);
                    }
                });
    }

    @Override
    public void initView() {

        listAda = new ArrayList<>();
        adapter = new WallpaperAdapter(mContext, listAda, R.layout.item_wallpaper);

        binding.recycler.setLayoutManager(new GridLayoutManager(mContext, 2));
        binding.recycler.addItemDecoration(
                new GridSpacesItemDecoration(2, SizeUtils.dp2px(8), false));
        binding.recycler.setAdapter(adapter);

        // The presenter is created before the count check because the else branch calls
        // presenter.loadWallpapers.
        createPresenter(new WallpaperPresenterImpl(this));

        // A non-empty table renders straight from the database; an empty one waits for
        // getWallpaperSuccess.
        if (DatabaseManager.getInstance(mContext).getWallpaperDao().count() > 0) {
            showImg();
        } else {
            presenter.loadWallpapers();
        }

        ActivityRegistry.getInstance().showInContainer(getActivity(), binding.container5);
    }

    @Override
    public void onClickCallback(View v) {
        // A thumbnail that showImg filled no image for (failed or short feed) opens nothing.
        int thumb = Arrays.asList(R.id.iv_01, R.id.iv_02, R.id.iv_03, R.id.iv_04, R.id.iv_05).indexOf(v.getId());
        // For example, if imgList holds 3 entries, tapping iv_04 gives thumb 3, which is at least
        // 3, so the method returns before imgList.get(3) would throw.
        if (thumb >= 0 && (imgList == null || thumb >= imgList.size())) return;
        switch (v.getId()) {
            case R.id.iv_01:
                WallpaperDetailsActivity.start(mContext, imgList.get(0));
                break;

            case R.id.iv_02:
                WallpaperDetailsActivity.start(mContext, imgList.get(1));
                break;

            case R.id.iv_03:
                WallpaperDetailsActivity.start(mContext, imgList.get(2));
                break;

            case R.id.iv_04:
                WallpaperDetailsActivity.start(mContext, imgList.get(3));
                break;

            case R.id.iv_05:
                WallpaperDetailsActivity.start(mContext, imgList.get(4));
                break;

            // The more buttons and iv_06 to iv_08 each open the list page filtered by a fixed type
            // string.
            case R.id.iv_more:
                WallpaperMoreActivity.start(mContext, "个性头像");
                break;
            case R.id.iv_more_02:
                WallpaperMoreActivity.start(mContext, "桌面壁纸");
                break;

            case R.id.iv_06:
                WallpaperMoreActivity.start(mContext, "情侣专区");
                break;

            case R.id.iv_07:
                WallpaperMoreActivity.start(mContext, "萌宠专区");
                break;

            case R.id.iv_08:
                WallpaperMoreActivity.start(mContext, "动漫专区");
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ActivityRegistry.getInstance().onPageResume(getActivity(), PageType.HOME);
    }

    @Override
    public void getWallpaperSuccess(List<WallpaperEntity> list) {
        // A null result is ignored: nothing is stored, showImg is not called, and the thumbnails
        // and grid stay empty.
        if (list != null) {
            // The rows are inserted before showImg so that both of its queries read the data just
            // stored.
            DatabaseManager.getInstance(mContext).getWallpaperDao().insert(list);
            showImg();
        }
    }

    private void showImg() {
        // If fewer than five featured rows come back, get() throws. The remaining images are
        // skipped and only the log line is written; the grid is still filled below.
        try {
            // Asks for at most five entries of the same type that HeadFragment shows; the five
            // loads below rely on indices 0 to 4.
            imgList =
                    DatabaseManager.getInstance(mContext)
                            .getWallpaperDao()
                            .queryByType("头像壁纸", 5);

            Glide.with(mContext)
                    .load(imgList.get(0).getUrl())
                    .into(binding.iv01);
            Glide.with(mContext)
                    .load(imgList.get(1).getUrl())
                    .into(binding.iv02);
            Glide.with(mContext)
                    .load(imgList.get(2).getUrl())
                    .into(binding.iv03);
            Glide.with(mContext)
                    .load(imgList.get(3).getUrl())
                    .into(binding.iv04);
            Glide.with(mContext)
                    .load(imgList.get(4).getUrl())
                    .into(binding.iv05);
        } catch (Exception e){
            e.printStackTrace();
            VtbLogUtil.e("----------------------",e.getMessage());
        }

        // This block is separate from the first, so a failure while loading the featured
        // thumbnails does not stop the grid from being filled.
        try {
            //        数据添加
            listAda.addAll(
                    DatabaseManager.getInstance(mContext)
                            .getWallpaperDao()
                            .queryByType("最新静态壁纸", 20));
            adapter.addAllAndClear(listAda);

        } catch (Exception e){
            e.printStackTrace();
            VtbLogUtil.e("----------------------",e.getMessage());
        }
    }

    @Override
    public void hideLoading() {
        // Dismisses the loading dialog when the presenter reports that loading has finished.
        hideLoadingDialog();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_one;
    }
}
