/*
 * Runs the home page: four wallpaper series of one type, each shown as three thumbnails, read from
 * the local database. On the first run, when the database holds no wallpapers, the presenter
 * fetches them, getWallpaperSuccess stores them, and then they are shown. A header click opens the
 * "more" list, and a thumbnail click opens the detail screen. Either way the series is serialized
 * to JSON with Gson, and thumbnails also pass their index within the series.
 */
package com.ixrotra.wallpaper.ui.mime.main.fra;

import android.app.Activity;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lgzgykc.cmbz.R;
import com.viterbi.basecore.AppConfigManager;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.util.DebugLog;
import com.ixrotra.wallpaper.dao.DatabaseManager;
import com.ixrotra.wallpaper.databinding.FraMainOneBinding;
import com.ixrotra.wallpaper.entitys.WallpaperEntity;
import com.ixrotra.wallpaper.ui.mime.main.MainPresenter;
import com.ixrotra.wallpaper.ui.mime.main.MainPresenter2;
import com.ixrotra.wallpaper.ui.mime.main.MainView;
import com.ixrotra.wallpaper.ui.mime.more.WallpaperMoreActivity;
import com.ixrotra.wallpaper.ui.mime.wallpaperDetails.WallpaperDetailsActivity;

import java.util.List;

public class OneMainFragment extends BaseFragment<FraMainOneBinding, MainPresenter> implements MainView {

    public static OneMainFragment newInstance() {
        OneMainFragment fragment = new OneMainFragment();
        return fragment;
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void getWallpaperSuccess(List<WallpaperEntity> data) {
        // Null data is dropped without storing or showing anything.
        if (data != null) {
            //保存数据到数据库
            DatabaseManager.getInstance(mContext).getWallpaperDao().insertAll(data);
            //显示数据
            showImg();
        }
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void initView() {
        // Must run before presenter is used below, since getWallpaper is called through it.
        createPresenter(new MainPresenter2(this));
        //查询数据数量
        long pictureNumber = DatabaseManager.getInstance(mContext).getWallpaperDao().getCount();
        // Any stored row counts as cached data: with a count of 1 or more, showImg reads the
        // database and no fetch is made.
        if (pictureNumber > 0) {
            showImg();
        } else {
            presenter.getWallpaper();
        }

        AppConfigManager.getInstance().showInContainer(getActivity(), binding.container5);
    }


    /**
     * These lists are filled only by showImg and stay null until it has run. A Gson.toJson call on
     * a null list gives the string "null", and that string is what a click before loading passes
     * on.
     */
    private List<WallpaperEntity> imgList1;
    private List<WallpaperEntity> imgList2;
    private List<WallpaperEntity> imgList3;
    private List<WallpaperEntity> imgList4;

    /**
     * Each series is queried with the same type and 100 as the last argument, and its first three
     * entries are loaded into three thumbnails. A series needs at least three entries. If imgList2
     * holds two, iv04 and iv05 load, then get(2) throws; the catch below ends the method, and
     * imgList3 and imgList4 keep their earlier values.
     */
    private void showImg() {
        try {
            String type = "最新静态壁纸";

            imgList1 = DatabaseManager.getInstance(mContext).getWallpaperDao().getWallpaperList(type, "aokizy系列", 100);
            Glide.with(mContext).load(imgList1.get(0).getUrl()).into(binding.iv01);
            Glide.with(mContext).load(imgList1.get(1).getUrl()).into(binding.iv02);
            Glide.with(mContext).load(imgList1.get(2).getUrl()).into(binding.iv03);

            imgList2 = DatabaseManager.getInstance(mContext).getWallpaperDao().getWallpaperList(type, "艺术抽象系列", 100);
            Glide.with(mContext).load(imgList2.get(0).getUrl()).into(binding.iv04);
            Glide.with(mContext).load(imgList2.get(1).getUrl()).into(binding.iv05);
            Glide.with(mContext).load(imgList2.get(2).getUrl()).into(binding.iv06);

            imgList3 = DatabaseManager.getInstance(mContext).getWallpaperDao().getWallpaperList(type, "时尚潮流系列", 100);
            Glide.with(mContext).load(imgList3.get(0).getUrl()).into(binding.iv07);
            Glide.with(mContext).load(imgList3.get(1).getUrl()).into(binding.iv08);
            Glide.with(mContext).load(imgList3.get(2).getUrl()).into(binding.iv09);

            imgList4 = DatabaseManager.getInstance(mContext).getWallpaperDao().getWallpaperList(type, "个性时尚系列", 100);
            Glide.with(mContext).load(imgList4.get(0).getUrl()).into(binding.iv10);
            Glide.with(mContext).load(imgList4.get(1).getUrl()).into(binding.iv11);
            Glide.with(mContext).load(imgList4.get(2).getUrl()).into(binding.iv12);
        } catch (Exception e) {
            // Any failure, such as an empty list or a load error, is logged and leaves the page
            // partly filled instead of crashing.
            e.printStackTrace();
            DebugLog.log("----------------------", e.getMessage());
        }
    }

    @Override
    public void onClickCallback(View view) {
        // The two ranking headers pass only a title. The four series headers pass their whole
        // series as JSON. Thumbnails pass their position within the series, so iv_05 opens index 1
        // of imgList2, the image shown in that view.
        switch (view.getId()) {
            case R.id.imageView16:
                WallpaperMoreActivity.start(mContext, "本周排行");
                break;
            case R.id.imageView15:
                WallpaperMoreActivity.start(mContext, "热门推荐");
                break;
            case R.id.imageView19:
                String string1 = new Gson().toJson(imgList1);
                WallpaperMoreActivity.start(mContext, "每日精选", string1);
                break;
            case R.id.imageView21:
                String string2 = new Gson().toJson(imgList2);
                WallpaperMoreActivity.start(mContext, "最近更新", string2);
                break;
            case R.id.imageView23:
                String string3 = new Gson().toJson(imgList3);
                WallpaperMoreActivity.start(mContext, "专题提供", string3);
                break;
            case R.id.imageView25:
                String string4 = new Gson().toJson(imgList4);
                WallpaperMoreActivity.start(mContext, "种草", string4);
                break;
            case R.id.iv_01:
                WallpaperDetailsActivity.start(mContext, 0, new Gson().toJson(imgList1));
                break;
            case R.id.iv_02:
                WallpaperDetailsActivity.start(mContext, 1, new Gson().toJson(imgList1));
                break;
            case R.id.iv_03:
                WallpaperDetailsActivity.start(mContext, 2, new Gson().toJson(imgList1));
                break;
            case R.id.iv_04:
                WallpaperDetailsActivity.start(mContext, 0, new Gson().toJson(imgList2));
                break;
            case R.id.iv_05:
                WallpaperDetailsActivity.start(mContext, 1, new Gson().toJson(imgList2));
                break;
            case R.id.iv_06:
                WallpaperDetailsActivity.start(mContext, 2, new Gson().toJson(imgList2));
                break;
            case R.id.iv_07:
                WallpaperDetailsActivity.start(mContext, 0, new Gson().toJson(imgList3));
                break;
            case R.id.iv_08:
                WallpaperDetailsActivity.start(mContext, 1, new Gson().toJson(imgList3));
                break;
            case R.id.iv_09:
                WallpaperDetailsActivity.start(mContext, 2, new Gson().toJson(imgList3));
                break;
            case R.id.iv_10:
                WallpaperDetailsActivity.start(mContext, 0, new Gson().toJson(imgList4));
                break;
            case R.id.iv_11:
                WallpaperDetailsActivity.start(mContext, 1, new Gson().toJson(imgList4));
                break;
            case R.id.iv_12:
                WallpaperDetailsActivity.start(mContext, 2, new Gson().toJson(imgList4));
                break;
        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_one;
    }


    private ActivityResultLauncher launcher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        result.getData();
                    }
                }
            });

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume and reports the page as HOME.
        AppConfigManager.getInstance().onPageResume(getActivity(), com.viterbi.basecore.PageType.HOME);
    }
}
