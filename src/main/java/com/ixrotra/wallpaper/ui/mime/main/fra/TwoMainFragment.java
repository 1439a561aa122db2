/*
 * Hosts six wallpaper category pages in a ViewPager2 kept in sync with a TabLayout whose tabs are
 * custom TextViews. initView creates the title list, then createFragment builds one
 * WallpaperFragment per category label and calls initTabs. initTabs adds the pages and titles in
 * matching order and attaches a TabLayoutMediator that takes each tab's text from mTitle by
 * position. A selection listener restyles the custom tab views, since the default indicator is
 * hidden. mTitle must exist before initTabs runs, because initTabs appends to it.
 */
package com.ixrotra.wallpaper.ui.mime.main.fra;

import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lgzgykc.cmbz.R;
import com.viterbi.basecore.PageEventManager;
import com.viterbi.basecore.PageKeys;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.baseAdapter.ViewPager2Adapter;
import com.ixrotra.wallpaper.databinding.FraMainTwoBinding;

import java.util.ArrayList;
import java.util.List;

public class TwoMainFragment extends BaseFragment<FraMainTwoBinding, BasePresenter>{
    /**
     * One page per category; each is created with its category label.
     */
    public WallpaperFragment oneF,twoF,threeF,fourF,fiveF,sixF;
    private List<String> mTitle;
    private TabLayoutMediator mMediator;
    private ViewPager2Adapter v2Adapter;

    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }


    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_two;
    }

    /**
     * The order of these pages must match the title order in initTabs, because tab i takes
     * mTitle.get(i) as its text.
     */
    public void createFragment(){

        oneF = WallpaperFragment.newInstance("唯美");
        twoF = WallpaperFragment.newInstance("情侣");
        threeF = WallpaperFragment.newInstance("动漫");
        fourF = WallpaperFragment.newInstance("风景");
        fiveF = WallpaperFragment.newInstance("美食");
        sixF = WallpaperFragment.newInstance("体育");
        initTabs();
    }

    private void initTabs() {
        // The adapter, offscreen limit, tab listener and pager adapter are set up only on the
        // first call; later calls reuse them.
        if (v2Adapter == null) {
            v2Adapter = new ViewPager2Adapter(this);
            // Keeps up to three pages loaded on each side of the current one; from page 0, pages 1
            // to 3 stay alive.
            binding.viewpager.setOffscreenPageLimit(3);
            binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // The cast relies on onConfigureTab having given every tab a TextView. A
                    // selected tab gets white text on the tab drawable.
                    TextView mTextView = (TextView) tab.getCustomView();
                    mTextView.setTextColor(getResources().getColor(R.color.white, null));
                    mTextView.setBackgroundResource(R.drawable.tab_two_back);
                    mTextView.setGravity(Gravity.CENTER);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    // An unselected tab returns to dark text and ends with no background, because
                    // the final setBackground(null) replaces the colour set just before it.
                    TextView mTextView = (TextView) tab.getCustomView();
                    mTextView.setTextColor(getResources().getColor(R.color.colorBlack333, null));
                    mTextView.setBackgroundColor(getResources().getColor(R.color.white));
                    mTextView.setGravity(Gravity.CENTER);
                    mTextView.setBackground(null);

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
            binding.viewpager.setAdapter(v2Adapter);
        }
        // Clears existing pages before adding them again, so a repeated call does not stack
        // duplicate pages.
        v2Adapter.clearAllFragment();
        mTitle.add("唯美");
        mTitle.add("情侣");
        mTitle.add("动漫");
        mTitle.add("风景");
        mTitle.add("美食");
        mTitle.add("体育");
        v2Adapter.addFragment(oneF);
        v2Adapter.addFragment(twoF);
        v2Adapter.addFragment(threeF);
        v2Adapter.addFragment(fourF);
        v2Adapter.addFragment(fiveF);
        v2Adapter.addFragment(sixF);
        // Detaches any earlier mediator before a new one is attached, so only one mediator drives
        // the tab layout.
        if (mMediator != null) {
            mMediator.detach();
        }
        // Height 0 hides the default underline, so selection shows only through the custom view
        // styling.
        binding.tabLayout.setSelectedTabIndicatorHeight(0);
        mMediator = new TabLayoutMediator(binding.tabLayout, binding.viewpager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                String tabName = mTitle.get(position);
                TextView textView = new TextView(mContext);
                // The font file is loaded from assets each time a tab is configured.
                textView.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "fonts/ZhanKuQingKeHuangYouTi-2.ttf"));
                textView.setTextSize(18);
                textView.setText(tabName);
                textView.setGravity(Gravity.CENTER);
                textView.setTextColor(getResources().getColor(R.color.colorBlack333,null));
                tab.setCustomView(textView);
            }
        });
        mMediator.attach();
        // The mediator watches the adapter for changes, so this notification makes it rebuild tabs
        // for all six pages.
        v2Adapter.notifyDataSetChanged();
    }

    @Override
    public void initView() {
        mTitle = new ArrayList<>();
        createFragment();
    }
    
    @Override
    public void onResume() {
        super.onResume();
        PageEventManager.getInstance().onPageResume(getActivity(), PageKeys.TWO_MAIN);
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View view) {
             
    }
}
