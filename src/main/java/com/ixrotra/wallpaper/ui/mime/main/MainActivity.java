/*
 * Runs the app's main screen: four fragment pages in a ViewPager2 with swiping turned off,
 * switched only through four radio buttons that are kept in step with the pager in both
 * directions. The radio buttons and fragments share one index order, so button i always maps to
 * page i. A click on imageView3 runs a chain: storage permission request, a one-photo album
 * picker, then the image editor, which gets the source path and an output path. When the editor
 * returns RESULT_OK, the output path it hands back goes to VTBStringUtils.insertImg.
 */
package com.ixrotra.wallpaper.ui.mime.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.StringUtils;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.lgzgykc.cmbz.R;
import com.viterbi.basecore.AppConfigManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.baseUi.baseAdapter.MainPager2Adapter;
import com.viterbi.common.util.StoragePathUtils;
import com.viterbi.common.util.PermissionDialogHelper;
import com.viterbi.common.util.DebugLog;
import com.selmenix.edit.util.AlbumImageEngine;
import com.selmenix.edit.util.FileNameGenerator;
import com.ixrotra.wallpaper.databinding.ActivityMainBinding;
import com.ixrotra.wallpaper.entitys.WallpaperEntity;
import com.ixrotra.wallpaper.ui.mime.main.fra.MyMainFragment;
import com.ixrotra.wallpaper.ui.mime.main.fra.OneMainFragment;
import com.ixrotra.wallpaper.ui.mime.main.fra.ThreeMainFragment;
import com.ixrotra.wallpaper.ui.mime.main.fra.TwoMainFragment;
import com.ixrotra.wallpaper.utils.VTBStringUtils;
import com.xinlan.imageeditlibrary.editimage.EditImageActivity;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainBinding, MainPresenter> implements MainView {
    /**
     * Indexed by page position in onPageSelected, so its order must match mFragmentList exactly.
     */
    List<RadioButton> radiobuttons = new ArrayList<>();

    private MyMainFragment myFra;
    private ThreeMainFragment threeFra;
    private TwoMainFragment twoFra;
    private OneMainFragment oneFra;
    /**
     * Page order is 0 one, 1 two, 2 three, 3 my; the switch in onCheckedChangeListener uses the
     * same indexes.
     */
    List<Fragment> mFragmentList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
    }

    @Override
    public void initView() {
        oneFra = OneMainFragment.newInstance();
        twoFra = TwoMainFragment.newInstance();
        threeFra = ThreeMainFragment.newInstance();
        myFra = MyMainFragment.newInstance();

        mFragmentList.add(oneFra);
        mFragmentList.add(twoFra);
        mFragmentList.add(threeFra);
        mFragmentList.add(myFra);

        // Added in the same order as the fragments above, so radiobuttons.get(position) returns
        // the button for the page being shown.
        radiobuttons.add(binding.rbOne);
        radiobuttons.add(binding.rbTwo);
        radiobuttons.add(binding.rbThree);
        radiobuttons.add(binding.rbMy);
        MainPager2Adapter adapter = new MainPager2Adapter(this, mFragmentList);
        // With four pages, a limit of 3 keeps every other page alive whichever page is shown, so
        // switching tabs never recreates a fragment.
        binding.mainPage.setOffscreenPageLimit(3);
        binding.mainPage.setAdapter(adapter);
        // With swiping disabled, pages change only through setCurrentItem, which the radio buttons
        // call.
        binding.mainPage.setUserInputEnabled(false);
        binding.mainPage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // The listener is detached before setChecked so that checking the button here does
                // not fire onCheckedChanged and call setCurrentItem again. It is attached again
                // afterwards. For example, selecting page 2 checks rbThree silently.
                RadioButton radioButton = radiobuttons.get(position);
                radioButton.setOnCheckedChangeListener(null);
                radioButton.setChecked(true);
                radioButton.setOnCheckedChangeListener(onCheckedChangeListener);
            }
        });

        binding.rbOne.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbTwo.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbThree.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbMy.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.imageView3.setOnClickListener(onClickListener);

        AppConfigManager.getInstance().attachActivity(this);
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void getWallpaperSuccess(List<WallpaperEntity> data) {

    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void onClickCallback(View view) {

    }

    @Override
    public void networkstateChange(boolean isNetWorkConnected) {

    }

    /**
     * Asks for at most one photo. The chosen photo becomes the editor's input.
     */
    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            start(1, new com.huantansheng.easyphotos.callback.SelectCallback() {
                @Override
                public void onResult(ArrayList<Photo> resultPhotos, boolean isOriginal) {
                    // Handles a null or empty selection by stopping, so the editor is never opened
                    // without a source path.
                    if (resultPhotos == null || resultPhotos.size() <= 0) {
                        return;
                    }
                    Intent intent = new Intent(mContext, EditImageActivity.class);
                    //给编辑页面传图片资源
                    intent.putExtra("file_path", resultPhotos.get(0).path);
                    // The output file is "<dir>/<generated name>.jpg", where the directory comes
                    // from StoragePathUtils for the R.string.file_name folder. The same
                    // "extra_output" key is read back from the editor's result in launcher.
                    intent.putExtra("extra_output", StoragePathUtils.getDirPath(mContext, getString(R.string.file_name)) + "/" + FileNameGenerator.newName() + ".jpg");
                    launcher.launch(intent);
                }

                @Override
                public void onCancel() {

                }
            });
        }
    };

    /**
     * Registered as a field initializer so that registration happens while the activity is being
     * created, before it reaches STARTED, as the Activity Result API requires.
     */
    private ActivityResultLauncher launcher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // Only RESULT_OK with a non-null Intent and a non-empty "extra_output" path
                    // leads to the insert. Every other result ends with no action.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        if (result.getData() != null) {
                            String path = result.getData().getStringExtra("extra_output");
                            if (StringUtils.isEmpty(path)) {
                                return;
                            }
                            //插入到相册中
                            VTBStringUtils.insertImg(mContext, path);
                            DebugLog.log("----------------------", "存储路径" + path);
                        }
                    }
                }
            });

    /**
     * Requests READ and WRITE external storage through PermissionDialogHelper, with a prompt. The
     * album picker opens with maxCount as its limit only when the permissions are granted. If they
     * are denied, selectCallback is never called.
     */
    private void start(int maxCount, com.huantansheng.easyphotos.callback.SelectCallback selectCallback) {
        PermissionDialogHelper.requestPermissions(this, true,
                true, "",
                "当前功能需要使用存储权限,点击确定获取",
                true,
                VTBStringUtils.getPersmissionsPrompt(mContext),
                new PermissionDialogHelper.PermissionResultCallback() {
                    @Override
                    public void onResult(boolean isGranted) {
                        if (isGranted) {
                            com.huantansheng.easyphotos.EasyPhotos.createAlbum(mContext, false, true, AlbumImageEngine.getInstance()).setCount(maxCount).start(selectCallback);
                        }
                    }
                }, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    private String startKey;

    /**
     * Maps each radio button id to its page index. Calls with isChecked false are ignored, so only
     * the button being checked moves the pager. The resulting onPageSelected then re-checks that
     * same button with the listener detached, which ends the cycle.
     */
    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                switch (buttonView.getId()) {
                    case R.id.rb_one:
                        binding.mainPage.setCurrentItem(0);
                        break;
                    case R.id.rb_two:
                        binding.mainPage.setCurrentItem(1);
                        break;
                    case R.id.rb_three:
                        binding.mainPage.setCurrentItem(2);
                        break;
                    case R.id.rb_my:
                        binding.mainPage.setCurrentItem(3);
                        break;
                }
            }
        }
    };
}
