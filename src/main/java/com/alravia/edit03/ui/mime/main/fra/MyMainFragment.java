/*
 * Builds the "mine" page: a switch that reads and writes a state kept by ActivityRegistry, and
 * rows that open about, feedback, user agreement and privacy pages or a permission settings page.
 * The switch is given its stored value before its listener is attached, and each later toggle
 * writes straight back. onResume reports this page to ActivityRegistry as PageType.MINE.
 */
package com.alravia.edit03.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.alravia.edit03.common.App;
import com.alravia.edit03.databinding.FraMainMyBinding;
import com.lgzgykc.cmbz.R;
import com.viterbi.basecore.ActivityRegistry;
import com.viterbi.basecore.PageType;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.JumpPermissionManagement;

public class MyMainFragment extends BaseFragment<FraMainMyBinding, BasePresenter> {


    public static MyMainFragment newInstance() {
        MyMainFragment fragment = new MyMainFragment();
        return fragment;
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);

    }


    @Override
    public void initView() {
        boolean switchstate = ActivityRegistry.getInstance().getSwitchState(getActivity());
        // Setting the checked state before the listener is attached keeps this initial value from
        // being written back as if the user had toggled it.
        binding.stGxh.setChecked(switchstate);

        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                ActivityRegistry.getInstance().setSwitchState(getActivity(), b);
            }
        });

        // Hiding this row means the ll_yinsi_setting case below only runs if the row is made
        // visible again.
        binding.llYinsiSetting.setVisibility(View.GONE);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ll_mine_about_us:
                skipAct(AboutActivity.class);
                break;
            case R.id.ll_mine_tiaokuan:
                Intent it5 = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                // The "type" extra chooses which document UserPrivacyOrAgreementActivity shows;
                // the agreement intent carries the terms URL, while the privacy intent below
                // carries the channel and the privacy URL instead.
                it5.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                it5.putExtra("replayCompanyName", "示例工作室");
                it5.putExtra("replayAppName", "草莓壁纸大全");
                it5.putExtra("app_terms", App.termsUrl);
                startActivity(it5);
                break;
            case R.id.ll_mine_yinsi:
                Intent it = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                it.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                it.putExtra("replayCompanyName", "示例工作室");
                it.putExtra("replayAppName", "草莓壁纸大全");
                it.putExtra("channelType", App.channel);
                it.putExtra("app_privacy", App.privacyUrl);
                startActivity(it);
                break;
            case R.id.ll_mine_message:
                skipAct(FeedbackActivity.class);
                break;
            case R.id.ll_yinsi_setting:
                JumpPermissionManagement jumpPermissionManagement = new JumpPermissionManagement(getActivity());
                // Opens the permission settings page through JumpPermissionManagement for the
                // hosting activity.
                jumpPermissionManagement.jumpPermissionPage();
                break;

        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reports the mine page as resumed on every return, not only on first display.
        ActivityRegistry.getInstance().onPageResume(getActivity(), PageType.MINE);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_my;
    }

}
