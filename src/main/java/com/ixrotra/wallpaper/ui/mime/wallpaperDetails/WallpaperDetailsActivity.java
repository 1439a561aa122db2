/*
 * Shows a swipeable gallery of wallpapers that arrive as a JSON list, and offers download, like
 * and preview actions for the page on screen. start packs a start index and the JSON into the
 * intent; initView decodes the list into the static imgList, sets up the pager and keeps the like
 * icon in step with the current page. Download asks for storage permission, then fetches the
 * current URL through the presenter, and getBitmapSuccess saves the stream to the gallery. Like
 * flips the entity's isSc flag and passes it to the DAO. Preview opens a bottom sheet that
 * launches the home or lock screen preview with the current URL.
 */
package com.ixrotra.wallpaper.ui.mime.wallpaperDetails;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.StringUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lgzgykc.cmbz.R;
import com.viterbi.basecore.BaseCore;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.util.ImageSaveUtil;
import com.viterbi.common.util.PermissionUtil;
import com.viterbi.common.util.ToastUtil;
import com.ixrotra.wallpaper.dao.DatabaseManager;
import com.ixrotra.wallpaper.databinding.ActivityWallpaperDetailsBinding;
import com.ixrotra.wallpaper.entitys.WallpaperEntity;
import com.ixrotra.wallpaper.ui.mime.wallpaperDetails.util.DensityUtil;
import com.ixrotra.wallpaper.ui.mime.wallpaperDetails.util.PermissionHelper;
import com.ixrotra.wallpaper.ui.mime.wallpaperPreview.WallPaperHomePreviewActivity;
import com.ixrotra.wallpaper.ui.mime.wallpaperPreview.WallPaperLockPreviewActivity;

import java.io.InputStream;
import java.util.List;

public class WallpaperDetailsActivity extends WrapperBaseActivity<ActivityWallpaperDetailsBinding,WallpaperDetailsPresenter> implements WallpaperDetailsView {
    /**
     * en is the page index passed in the intent; currentImageIndex records the page that was
     * showing when a preview was launched.
     */
    int en,currentImageIndex;
    WallpaperDetailsAdapter wallpaperDetailsAdapter;
    /**
     * Set only when a downloaded image has been decoded, and cleared on every page change, so a
     * non-null value means the current page was already saved.
     */
    private Bitmap bitmap;
    private String saveFileName;
    /**
     * Static and replaced on every initView, so it always holds the list of the most recently
     * created instance.
     */
    public static List<WallpaperEntity> imgList;
    /**
     * The JSON must be a Gson-serialised array of WallpaperEntity, and i must be a valid index
     * into that array.
     */
    public static void start(Context context, int i, String json) {
        Intent starter = new Intent(context, WallpaperDetailsActivity.class);
        starter.putExtra("i",i);
        starter.putExtra("list",json);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_wallpaper_details);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void getBitmapSuccess(InputStream inputStream) {
        if(inputStream!=null){
            bitmap = BitmapFactory.decodeStream(inputStream);
            // The file is named from the current time in milliseconds. An empty result from
            // saveBitmap is treated as a failed save, and either outcome is shown in a toast.
            saveFileName = ImageSaveUtil.saveBitmap(mContext, bitmap, "dearxy", System.currentTimeMillis() + ".jpg", true);
            if (!StringUtils.isEmpty(saveFileName)) {
                ToastUtil.show("图片保存成功");
            } else {
                ToastUtil.show("图片保存失败");
            }
        }else {
            // A null stream means the download itself failed, and the toast asks the user to
            // reopen the page.
            ToastUtil.show("图片下载失败,请重新打开");
        }
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void initView() {
         // Both extras are required; the cast unboxes an Integer, so a missing "i" extra throws.
         en = (int) getIntent().getSerializableExtra("i");
          String listJson = (String) getIntent().getSerializableExtra("list");
          // The TypeToken keeps the generic element type, so Gson builds WallpaperEntity objects
          // rather than maps.
          imgList = new Gson().fromJson(listJson, new TypeToken<List<WallpaperEntity>>(){}.getType());
        initToolBar("图片");
        setToolBarBg(null);
        wallpaperDetailsAdapter = new WallpaperDetailsAdapter(mContext, imgList);
        getImageViewLeft().setImageResource(R.mipmap.aa_cz_tcq_fh);
        binding.viewPager.setPageMargin(3);
        // Keeps three pages on each side alive, so their images stay loaded while swiping.
        binding.viewPager.setOffscreenPageLimit(3);
        // Passing true draws pages in reverse order while the transformer scales them.
        binding.viewPager.setPageTransformer(true, new ZoomOutPageTransformer());
        binding.viewPager.setAdapter(wallpaperDetailsAdapter);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
               Log.d("----------------", position+"");
                // aa_ic25 marks a liked wallpaper and aa_ic23 an unliked one.
                binding.imglike.setImageResource(imgList.get(position).isSc()?R.mipmap.aa_ic25:R.mipmap.aa_ic23);
                // Forgets the saved image so the next download fetches the newly selected page
                // instead of showing the already-downloaded toast.
                bitmap = null;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Forward touches on the surrounding area to the pager
        binding.con02.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The listener consumes the touch exactly when the pager does.
                return binding.viewPager.dispatchTouchEvent(event);
            }
        });
        // The starting page may not fire onPageSelected, so the like icon is set directly for it
        // on the next line.
        binding.viewPager.setCurrentItem(en);
        binding.imglike.setImageResource(imgList.get(binding.viewPager.getCurrentItem()).isSc()?R.mipmap.aa_ic25:R.mipmap.aa_ic23);
        // The presenter is only used from the download click, so creating it after the views are
        // set up is enough.
        createPresenter(new WallpaperDetailsPresenterImpl(this));

        BaseCore.getInstance().attachToContainer(this, binding.container);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.layout_down:
                // The callback only acts when both read and write storage permissions are granted.
                PermissionUtil.requestWithDialog(this, true, true, "", "当前功能需要使用存储权限,点击确定获取", true, PermissionHelper.getRationaleIcon(mContext), new PermissionUtil.OnPermissionResult() {
                    @Override
                    public void onResult(boolean ok) {
                        if (ok) {
                            if (bitmap == null) {
                                BaseCore.getInstance().runAfterCheck(WallpaperDetailsActivity.this,new BaseCore.OnDoneListener(){
                                    @Override
                                    public void onDone() {
                                        // The URL is read when the check finishes, so it belongs
                                        // to whatever page is showing at that moment.
                                        presenter.downloadBitmap(imgList.get(binding.viewPager.getCurrentItem()).getUrl());
                                    }
                                });
                            } else {
                                // Reached only when this page's image was already decoded and
                                // saved, so nothing is downloaded again.
                                ToastUtil.show("图片下载成功 ");
                            }
                        }
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                break;
            case R.id.layout_like:
                // Flips the like flag on the shared entity in imgList, then passes that same
                // object to the DAO's ILil, refreshes the icon and shows a toast for the new
                // state.
                imgList.get(binding.viewPager.getCurrentItem()).setSc(!imgList.get(binding.viewPager.getCurrentItem()).isSc());
                DatabaseManager.getInstance(mContext).getWallpaperDao().ILil(imgList.get(binding.viewPager.getCurrentItem()));
                binding.imglike.setImageResource(imgList.get(binding.viewPager.getCurrentItem()).isSc()?R.mipmap.aa_ic25:R.mipmap.aa_ic23);
                ToastUtil.show(imgList.get(binding.viewPager.getCurrentItem()).isSc()?"喜欢成功":"取消喜欢成功");
                break;
            case R.id.layout_preview:
                BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this, R.style.BottomSheetDialog);
                // The sheet view is inflated with no parent, so it only gets layout params once
                // setContentView places it; that is why the margin cast comes after that call.
                View view1 = LayoutInflater.from(this).inflate(R.layout.bottom_sheet_layout, null);
                bottomSheetDialog.setContentView(view1);
                ViewGroup.MarginLayoutParams layoutParams =(ViewGroup.MarginLayoutParams) view1.getLayoutParams();
                // Leaves 13dp on each side and 24dp below the sheet, converted with DensityUtil.
                layoutParams.leftMargin = DensityUtil.dp2px(this,13);
                layoutParams.rightMargin = DensityUtil.dp2px(this,13);
                layoutParams.bottomMargin = DensityUtil.dp2px(this,24);
                view1.setLayoutParams(layoutParams);
                Window window =bottomSheetDialog.getWindow();
                window.setGravity(Gravity.BOTTOM);
                bottomSheetDialog.show();
                TextView home = view1.findViewById(R.id.home_screen);
                TextView lock = view1.findViewById(R.id.lock_screen);
                TextView cancel = view1.findViewById(R.id.cancel);
                home.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bottomSheetDialog.dismiss();
                        Intent  intent = new Intent(mContext, WallPaperHomePreviewActivity.class);
                        // The page index is read at the time of the tap, and that page's URL is
                        // sent to the preview screen as the "img" extra.
                        currentImageIndex = binding.viewPager.getCurrentItem();
                        intent.putExtra("img",imgList.get(currentImageIndex).getUrl());
                        startActivity(intent);
                    }
                });
                lock.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bottomSheetDialog.dismiss();
                        Intent  intent = new Intent(mContext, WallPaperLockPreviewActivity.class);
                        currentImageIndex = binding.viewPager.getCurrentItem();
                        intent.putExtra("img",imgList.get(currentImageIndex).getUrl());
                        startActivity(intent);
                    }
                });
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bottomSheetDialog.dismiss();
                    }
                });
                break;
            default:
        }
    }
}
