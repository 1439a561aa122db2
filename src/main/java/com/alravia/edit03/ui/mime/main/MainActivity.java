/*
 * Main screen holding four tab fragments in a ViewPager2 that is driven by a row of radio buttons.
 * initView fills the fragment list and the button list in the same order, so one index names the
 * same tab in both. Page changes check the matching button, button checks move the pager, and both
 * paths call showBg so only that index's indicator image is visible. The activity also attaches
 * itself to the registry.
 */
package com.alravia.edit03.ui.mime.main;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.alravia.edit03.databinding.ActivityMainBinding;
import com.alravia.edit03.entitys.WallpaperEntity;
import com.alravia.edit03.ui.mime.main.fra.MyMainFragment;
import com.alravia.edit03.ui.mime.main.fra.OneMainFragment;
import com.alravia.edit03.ui.mime.main.fra.ThreeMainFragment;
import com.alravia.edit03.ui.mime.main.fra.TwoMainFragment;
import com.lgzgykc.cmbz.R;
import com.viterbi.basecore.ActivityRegistry;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.baseUi.baseAdapter.MainPager2Adapter;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainBinding, WallpaperPresenter> implements WallpaperView {

    /**
     * Index-aligned with mFragmentList; onPageSelected looks up a button by page position.
     */
    List<RadioButton> radiobuttons = new ArrayList<>();
    List<Fragment> mFragmentList = new ArrayList<>();

    private OneMainFragment oneFra;
    private TwoMainFragment twoFra;
    private ThreeMainFragment threeFra;
    private MyMainFragment myFra;
    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
    }

    @Override
    public void getWallpaperSuccess(List<WallpaperEntity> list) {

    }

    @Override
    public void initView() {

        oneFra = OneMainFragment.newInstance();
        twoFra = TwoMainFragment.newInstance();
        threeFra = ThreeMainFragment.newInstance();
        myFra = MyMainFragment.newInstance();



        // The order of these adds fixes page positions 0 to 3, which the listener's switch and
        // showBg hard-code.
        mFragmentList.add(oneFra);
        mFragmentList.add(twoFra);
        mFragmentList.add(threeFra);
        mFragmentList.add(myFra);


        radiobuttons.add(binding.rbOne);
        radiobuttons.add(binding.rbTwo);
        radiobuttons.add(binding.rbThree);
        radiobuttons.add(binding.rbMy);

        MainPager2Adapter pager2Adapter = new MainPager2Adapter(this, mFragmentList);
        // With four pages, a limit of 3 keeps every page alive, so switching tabs does not
        // recreate fragments.
        binding.mainPage.setOffscreenPageLimit(3);
        binding.mainPage.setAdapter(pager2Adapter);
        //设置viewpager2 不能滑动
        binding.mainPage.setUserInputEnabled(false);
        binding.mainPage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                //修改底部导航栏图标
                RadioButton radioButton = radiobuttons.get(position);
                // The listener is detached around setChecked so that checking the button in code
                // does not fire onCheckedChanged and call setCurrentItem again for the page that
                // is already showing.
                radioButton.setOnCheckedChangeListener(null);
                radioButton.setChecked(true);
                radioButton.setOnCheckedChangeListener(onCheckedChangeListener);

                //修改状态
                showBg(position);
            }
        });

        binding.rbOne.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbTwo.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbThree.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbMy.setOnCheckedChangeListener(onCheckedChangeListener);
        ActivityRegistry.getInstance().attach(this);
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View view) {

    }

    @Override
    public void networkstateChange(boolean isConnected) {

    }

    /**
     * Only a button becoming checked acts (b true), and the event for a button being unchecked is
     * ignored. For example, checking rbThree sets page 2 and shows iv03; the pager's
     * onPageSelected(2) then finds the button already checked.
     */
    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            switch (compoundButton.getId()) {
                case R.id.rb_one:
                    if (b) {
                        binding.mainPage.setCurrentItem(0);
                        showBg(0);
                    }
                    break;
                case R.id.rb_two:
                    if (b) {
                        binding.mainPage.setCurrentItem(1);
                        showBg(1);
                    }
                    break;
                case R.id.rb_three:
                    if (b) {
                        binding.mainPage.setCurrentItem(2);
                        showBg(2);
                    }
                    break;
                case R.id.rb_my:
                    if (b) {
                        binding.mainPage.setCurrentItem(3);
                        showBg(3);
                    }
                    break;
            }
        }
    };

    /**
     * All four indicators are hidden first, then the one for position is shown, so a position
     * outside 0..3 leaves all hidden. INVISIBLE keeps each indicator's layout space, so the bar
     * does not shift.
     */
    private void showBg(int position) {
        binding.iv01.setVisibility(View.INVISIBLE);
        binding.iv02.setVisibility(View.INVISIBLE);
        binding.iv03.setVisibility(View.INVISIBLE);
        binding.iv04.setVisibility(View.INVISIBLE);
        switch (position) {
            case 0:
                binding.iv01.setVisibility(View.VISIBLE);
                break;
            case 1:
                binding.iv02.setVisibility(View.VISIBLE);
                break;
            case 2:
                binding.iv03.setVisibility(View.VISIBLE);
                break;
            case 3:
                binding.iv04.setVisibility(View.VISIBLE);
                break;
        }
    }



}
