/*
 * Shows up to 200 wallpapers from the local database in a three-column grid with 12dp spacing, and
 * opens a detail screen when one is tapped. The query runs on an IO thread and its result is
 * applied on the main thread. There it replaces imgList's contents and refills the adapter.
 * onResume starts a load only while imgList is empty, so once rows have loaded, later resumes keep
 * them. The query arguments are fixed inside showImg.
 */
package com.ixrotra.wallpaper.ui.mime.main.fra;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.lgzgykc.cmbz.R;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.garmeto.board0326.widget.GridSpacesItemDecoration;
import com.alravia.edit03.ui.adapter.WallpaperAdapter;
import com.alravia.edit03.dao.DatabaseManager;
import com.ixrotra.wallpaper.databinding.FraWallpaperBinding;
import com.alravia.edit03.entitys.WallpaperEntity;
import com.alravia.edit03.ui.mime.wallpaperDetails.WallpaperDetailsActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class WallpaperFragment extends BaseFragment<FraWallpaperBinding, BasePresenter> {
    /**
     * The category label given at creation.
     */
    private String type;

    public WallpaperFragment(String type) {
        this.type = type;
    }

    /**
     * Fragments need a public no-argument constructor so the framework can re-create them; an
     * instance made this way has a null type.
     */
    public WallpaperFragment() {
    }

    public static WallpaperFragment newInstance(String type) {

        return new WallpaperFragment(type);
    }

    private List<WallpaperEntity> imgList;
    private WallpaperAdapter adapter;

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_wallpaper;
    }

    @Override
    public void onClickCallback(View view) {

    }

    @Override
    public void initView() {
        imgList = new ArrayList<>();
        adapter = new WallpaperAdapter(mContext, imgList, R.layout.item_wallpaper_02);
        binding.recycler.setLayoutManager(new GridLayoutManager(mContext, 3));
        // Three columns with a 12dp gap, converted to pixels for the decoration.
        binding.recycler.addItemDecoration(new GridSpacesItemDecoration(3, SizeUtils.dp2px(12), false));
        binding.recycler.setAdapter(adapter);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<WallpaperEntity>() {
            @Override
            public void onItemClick(View view, int position, WallpaperEntity item) {
                // Passes the tapped entity to the detail screen.
                WallpaperDetailsActivity.start(mContext, item);
            }
        });
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads only while empty. A query that returns no rows leaves the list empty, so the next
        // resume queries again.
        if (imgList == null || imgList.size() == 0) {
            showImg();
        }
    }

    private void showImg() {
        Observable.create(new ObservableOnSubscribe<List<WallpaperEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<WallpaperEntity>> emitter) throws Exception {
                // Asks for at most 200 rows; the list is emitted once.
                emitter.onNext(DatabaseManager.getInstance(mContext).getWallpaperDao().queryList("最新静态壁纸", "插画", 200));

            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<WallpaperEntity>>() {
            @Override
            public void accept(List<WallpaperEntity> wallpaperEntities) throws Exception {
                // Runs on the main thread because of observeOn, so it can update the adapter here.
                imgList.clear();
                imgList.addAll(wallpaperEntities);
                adapter.addAllAndClear(imgList);
            }
        });
    }
}
