/*
 * Shows two tabs of pictures in a ViewPager2, previews the picture the user chose, and opens the
 * portrait-making screen for it. A chosen picture reaches this fragment through showImg, which
 * stores the path and whether it is a web address, and the tv_next click reads that state. A local
 * path is launched directly. A web address first needs a confirm dialog and storage permission,
 * then presenter.loadBitmap; the stream comes back through getBitmapSuccess, which saves it as a
 * JPG in the gallery and launches the editor with the saved path.
 */
package com.alravia.edit03.ui.mime.main.fra;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.alravia.edit03.databinding.FraMainTwoBinding;
import com.alravia.edit03.ui.mime.wallpaperDetails.WallpaperDetailsPresenter;
import com.alravia.edit03.ui.mime.wallpaperDetails.WallpaperDetailsPresenterImpl;
import com.alravia.edit03.ui.mime.wallpaperDetails.WallpaperDetailsView;
import com.alravia.edit03.utils.VTBStringUtils;
import com.lgzgykc.cmbz.R;
import com.viterbi.basecore.ActivityRegistry;
import com.viterbi.basecore.PageType;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.baseUi.baseAdapter.ViewPager2Adapter;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.utils.VtbLogUtil;
import com.viterbi.common.utils.XXPermissionManager;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.braronor.edit0326.ui.mime.head.HeadPortraitProductionActivity;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class TwoMainFragment extends BaseFragment<FraMainTwoBinding, WallpaperDetailsPresenter> implements WallpaperDetailsView {
    /**
     * Also serves as the marker that the one-time pager and tab-listener setup in initTabs has
     * already run.
     */
    private ViewPager2Adapter v2Adapter;
    /**
     * Kept so a later initTabs call can detach the old mediator before attaching a new one to the
     * same TabLayout and ViewPager2.
     */
    private TabLayoutMediator mMediator;

    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_two;
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        // The presenter is created before the tabs and click handling can use it.
        createPresenter(new WallpaperDetailsPresenterImpl(this));
        initTabs();
        ActivityRegistry.getInstance().attachToContainer(getActivity(), binding.container);
    }

    private void initTabs() {
        // Guards one-time setup so repeated calls do not add a second tab-selection listener or
        // reset the adapter.
        if (v2Adapter == null) {
            v2Adapter = new ViewPager2Adapter(this);
            // A limit of 4 is larger than the two pages added below, so both pages stay alive when
            // the user switches tabs.
            binding.viewPager.setOffscreenPageLimit(4);//预加载
            TabLayout.OnTabSelectedListener onTabSelectedCallback = new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // The cast relies on onConfigureTab having set a TextView as every tab's
                    // custom view. A selected tab gets white text on ic_18, an unselected one grey
                    // text on ic_17.
                    TextView textView = (TextView) tab.getCustomView();
                    textView.setTextColor(getResources().getColor(R.color.colorWhiteFFF, null));
                    textView.setBackgroundResource(R.mipmap.ic_18);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    TextView textView = (TextView) tab.getCustomView();
                    textView.setTextColor(getResources().getColor(R.color.colorGrey999, null));
                    textView.setBackgroundResource(R.mipmap.ic_17);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            };

            binding.tabLayout.addOnTabSelectedListener(onTabSelectedCallback);
            binding.viewPager.setAdapter(v2Adapter);
        }

        //删除所有fragment
        v2Adapter.clearAllFragment();
        //每个tab的title
        List<String> titles = new ArrayList<>();
        titles.add("热门头像");
        titles.add("我的相册");
        //创建fragment
        HeadFragment headFragment = HeadFragment.newInstance();
        AlbumFragment albumFragment = AlbumFragment.newInstance();

        // The order of the adds must match the order of the titles: position 0 is HeadFragment
        // with the first title and position 1 is AlbumFragment with the second.
        v2Adapter.addFragment(headFragment);
        v2Adapter.addFragment(albumFragment);

        // Without detaching, the old mediator would still be attached to the same TabLayout and
        // ViewPager2 as the new one.
        if (mMediator != null) {
            mMediator.detach();
        }
        mMediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                // titles must hold at least as many entries as the adapter has pages, or
                // get(position) throws. Each tab starts grey until the selection listener
                // recolours it.
                String s = titles.get(position);
                TextView textView = new TextView(mContext);
                textView.setText(s);
                textView.setTextColor(getResources().getColor(R.color.colorGrey999, null));
                textView.setGravity(Gravity.CENTER);
                tab.setCustomView(textView);
            }
        });
        mMediator.attach();

        // Tells the pager that the page list was cleared and refilled.
        v2Adapter.notifyDataSetChanged();
    }


    /**
     * Both fields are set only by showImg. An empty pathImg means nothing has been previewed yet.
     */
    private String pathImg;
    private boolean isHttp;


    /**
     * 编辑图片
     */
    private ActivityResultLauncher launcher04 = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            // Only a RESULT_OK result with data and a non-empty "image" extra is logged; every
            // other result is ignored.
            if (result.getResultCode() == Activity.RESULT_OK) {
                if (result.getData() != null) {
                    String path = result.getData().getStringExtra("image");
                    if (!StringUtils.isEmpty(path)) {
                        VtbLogUtil.e("----------------------", "存储路径" + path);
                    }
                }
            }
        }
    });

    @Override
    public void onClickCallback(View v) {
        if(v.getId()==R.id.tv_next){
            // Clicking before any picture is shown does nothing.
            if (StringUtils.isEmpty(pathImg)) return;
            if (isHttp) {
                // A web picture must be downloaded before it can be edited, so the user first
                // confirms the download, then grants storage permission, and only then does the
                // presenter load it.
                DialogUtil.showConfirmRreceiptDialog(mContext, "", "网络图片需要先下载才能编辑,点击确定下载图片", new ConfirmDialog.OnDialogClickListener() {
                    @Override
                    public void confirm() {
                        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(mContext, true, true, "",
                                "当前功能需要使用部分权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                                    @Override
                                    public void requestResult(boolean isResult) {
                                        if (isResult) {
                                            // The loaded stream is delivered to getBitmapSuccess,
                                            // this fragment's WallpaperDetailsView callback.
                                            presenter.loadBitmap(pathImg);
                                        }
                                    }
                                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    }

                    @Override
                    public void cancel() {

                    }
                });
            } else {
                // A local file needs no download, so its path goes straight to the editor under
                // "path".
                Intent intent = new Intent(mContext, HeadPortraitProductionActivity.class);
                //本地路径
                intent.putExtra("path", pathImg);
                launcher04.launch(intent);
            }
        }
    }

    /**
     * The isHttpUrl flag decides which branch the tv_next click takes. The next button appears
     * only after an image has been set.
     */
    public void showImg(String path, boolean isHttpUrl) {
        this.isHttp = isHttpUrl;
        this.pathImg = path;
        Glide.with(mContext).load(path).into(binding.iv01);
        binding.tvNext.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        ActivityRegistry.getInstance().notifyResume(getActivity(), PageType.MAIN_TWO);
    }

    @Override
    public void getBitmapSuccess(InputStream bitmap) {
        // A null stream means the download failed, and the user is shown a toast instead of the
        // editor.
        if (bitmap != null) {
            Bitmap bit = BitmapFactory.decodeStream(bitmap);
            // The decoded bitmap is saved to the gallery as a JPG named after the current time in
            // milliseconds, such as <millis>.jpg, and the path of the saved file is what the
            // editor receives.
            String path = VtbFileUtil.saveImageToGalleryJPG(mContext, bit, "dearxy", System.currentTimeMillis() + ".jpg", true);
            Intent intent = new Intent(mContext, HeadPortraitProductionActivity.class);
            //本地路径
            intent.putExtra("path", path);
            launcher04.launch(intent);
        } else {
            ToastUtils.showShort("图片下载失败,请重新打开");
        }
    }

    @Override
    public void hideLoading() {
        // Closes the loading dialog when the presenter asks the view to hide it.
        hideLoadingDialog();
    }
}
