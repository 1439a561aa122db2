/*
 * Shows six TemplateFragment pages in a ViewPager2 with linked tabs. The first page gets key
 * "all", so it shows every item. The other five get "1", so each loads its own 15 random items.
 * Tabs use custom TextViews that start grey and change color as tabs are selected and unselected.
 * setFinish is the exit point that TemplateFragment calls: it returns the chosen image path under
 * "image" with RESULT_OK.
 */
package com.selmenix.edit.ui.mime.puzzle;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.baseUi.baseAdapter.ViewPager2Adapter;
import com.selmenix.edit.R;
import com.selmenix.edit.databinding.VbpActivityTemplateShowBinding;

import java.util.ArrayList;
import java.util.List;

public class TemplateShowActivity extends WrapperBaseActivity<VbpActivityTemplateShowBinding, BasePresenter> {

    private TabLayoutMediator mMediator;
    private ViewPager2Adapter v2Adapter;

    @Override
    public void initView() {
        initToolBar(getString(R.string.vbp_title_09));
        initTabs();
    }

    /**
     * Creates the adapter, tab listener and pager wiring only once. Each call still clears the
     * fragments and rebuilds the mediator, so a repeated call replaces the pages instead of adding
     * to them.
     */
    private void initTabs() {
        if (v2Adapter == null) {
            v2Adapter = new ViewPager2Adapter(this);
            // Keeps up to four pages on each side alive, so swiping back does not recreate a
            // fragment and reroll its random list.
            binding.viewPager.setOffscreenPageLimit(4);
            binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // The cast relies on onConfigureTab below giving every tab a TextView as its
                    // custom view.
                    TextView view = (TextView) tab.getCustomView();
                    view.setTextColor(getResources().getColor(R.color.colorBlack333, null));
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    TextView view = (TextView) tab.getCustomView();
                    view.setTextColor(getResources().getColor(R.color.colorGrey999, null));
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
            binding.viewPager.setAdapter(v2Adapter);
        }
        // Clears the old pages first so a rerun does not leave twelve fragments behind six titles.
        v2Adapter.clearAllFragment();
        // Holds one title per fragment in the same order. onConfigureTab indexes this list by page
        // position, so adding a page without a title would throw IndexOutOfBoundsException.
        List<String> titles = new ArrayList<>();
        titles.add(getString(R.string.vbp_menu_04));
        titles.add(getString(R.string.vbp_menu_05));
        titles.add(getString(R.string.vbp_menu_06));
        titles.add(getString(R.string.vbp_menu_07));
        titles.add(getString(R.string.vbp_menu_08));
        titles.add(getString(R.string.vbp_menu_09));
        TemplateFragment fragment1 = TemplateFragment.newInstance("all");
        TemplateFragment fragment2 = TemplateFragment.newInstance("1");
        TemplateFragment fragment3 = TemplateFragment.newInstance("1");
        TemplateFragment fragment4 = TemplateFragment.newInstance("1");
        TemplateFragment fragment5 = TemplateFragment.newInstance("1");
        TemplateFragment fragment6 = TemplateFragment.newInstance("1");
        v2Adapter.addFragment(fragment1);
        v2Adapter.addFragment(fragment2);
        v2Adapter.addFragment(fragment3);
        v2Adapter.addFragment(fragment4);
        v2Adapter.addFragment(fragment5);
        v2Adapter.addFragment(fragment6);
        // Only one mediator may be attached to the pair at a time, so the old one is detached
        // before a new one is built.
        if (null != mMediator) {
            mMediator.detach();
        }
        mMediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                String title = titles.get(position);
                TextView textView = new TextView(mContext);
                textView.setText(title);
                textView.setTextColor(getResources().getColor(R.color.colorGrey999, null));
                textView.setGravity(Gravity.CENTER);
                tab.setCustomView(textView);
            }
        });
        mMediator.attach();
        // Tells the pager that its fragment set changed, so it redraws with the rebuilt pages.
        v2Adapter.notifyDataSetChanged();
    }


    @Override
    public void bindEvent() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.vbp_activity_template_show);
    }

    @Override
    public void onClickCallback(View view) {

    }

    /**
     * Returns the path under "image" with RESULT_OK, then closes, so the result reaches whatever
     * started this activity.
     */
    public void setFinish(String image) {
        Intent data = new Intent();
        data.putExtra("image", image);
        setResult(RESULT_OK, data);
        finish();
    }
}
