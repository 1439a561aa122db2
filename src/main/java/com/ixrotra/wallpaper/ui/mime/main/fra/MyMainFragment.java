/*
 * Runs the "mine" page: a switch that reads and writes AppConfigManager's personalized flag, and
 * rows that open the collection, feedback, about, agreement and privacy screens. Row clicks reach
 * onClickCallback through the data-binding click listener. A page-resume event is reported to
 * AppConfigManager each time the page resumes.
 */
package com.ixrotra.wallpaper.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.lgzgykc.cmbz.R;
import com.viterbi.basecore.AppConfigManager;
import com.viterbi.basecore.PageType;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BaseView;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.util.PrivacyDialog;
import com.ixrotra.wallpaper.common.App;
import com.ixrotra.wallpaper.databinding.FraMainMyBinding;
import com.ixrotra.wallpaper.ui.mime.like.CollectionActivity;

public class MyMainFragment extends BaseFragment<FraMainMyBinding, BaseView> {

    public static MyMainFragment newInstance() {
        MyMainFragment fragment = new MyMainFragment();
        return fragment;
    }

    @Override
    public void bindEvent() {
        // Hands the layout's click handler to the binding, so every row declared with it ends up
        // in onClickCallback.
        binding.setOnClickListener(this::onClickCallback);

    }

    @Override
    public void initView() {
        // The switch is set from the stored value before its listener is attached, so the initial
        // setChecked does not write the value back.
        final boolean isReceiveNotification = AppConfigManager.getInstance().isPersonalizedEnabled(getActivity());
        binding.stGxh.setChecked(isReceiveNotification);
        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each toggle is stored at once, with no confirmation and no batching.
                AppConfigManager.getInstance().setPersonalizedEnabled(getActivity(), isChecked);
            }
        });

        binding.llYinsiSetting.setVisibility(View.GONE);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ll_mine_xihuan:
                skipAct(CollectionActivity.class);
                break;
            case R.id.ll_mine_message:
                skipAct(FeedbackActivity.class);
                break;
            case R.id.ll_mine_about_us:
                skipAct(AboutActivity.class);
                break;
            case R.id.ll_mine_tiaokuan:
                // The agreement and privacy rows open the same activity and differ by the "type"
                // extra, which is an enum constant's name. The privacy case also passes
                // App.channelType and App.appPrivacy.
                Intent agreementIntent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                agreementIntent.putExtra("type", UserPrivacyOrAgreementActivity.ContentType.agreement.name());
                agreementIntent.putExtra("replayCompanyName", "范例软件工作室");
                agreementIntent.putExtra("replayAppName", "草莓壁纸大全");
                startActivity(agreementIntent);
                break;
            case R.id.ll_mine_yinsi:
                Intent privacyIntent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                privacyIntent.putExtra("type", UserPrivacyOrAgreementActivity.ContentType.privacy.name());
                privacyIntent.putExtra("replayCompanyName", "范例软件工作室");
                privacyIntent.putExtra("replayAppName", "草莓壁纸大全");
                privacyIntent.putExtra("channelType", App.channelType);
                privacyIntent.putExtra("app_privacy", App.appPrivacy);
                startActivity(privacyIntent);
                break;
            case R.id.ll_yinsi_setting:
                new PrivacyDialog(getActivity()).show();
                break;
        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_my;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including returns from the screens opened below, and reports the
        // page as MINE.
        AppConfigManager.getInstance().onPageResume(getActivity(), PageType.MINE);
    }
}
