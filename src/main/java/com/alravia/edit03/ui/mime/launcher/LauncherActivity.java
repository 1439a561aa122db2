/*
 * Launch screen that gates startup on privacy consent and then hands off to the main screen.
 * onCreate sets the layout, creates the presenter and checks the stored consent flag. Without
 * consent a dialog appears: accepting initializes third-party SDKs, asks the presenter to proceed
 * and saves the flag, while declining exits the app. toMain prepares the registry, then start
 * shows a splash in the container and opens MainActivity when the splash ends.
 */
package com.alravia.edit03.ui.mime.launcher;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.alravia.edit03.common.App;
import com.alravia.edit03.databinding.ActivityLauncherBinding;
import com.alravia.edit03.ui.mime.main.MainActivity;
import com.lgzgykc.cmbz.R;
import com.viterbi.basecore.ActivityRegistry;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.VTBApplication;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;
import com.viterbi.common.widget.dialog.PermissionsDialog;

public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, LauncherPresenter> implements LauncherView {

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_launcher);
        // The presenter must exist before permissionsCheck, because both of its branches can end
        // in presenter.proceedToMain.
        createPresenter(new LauncherPresenterImpl(this));
        permissionsCheck();
    }

    @Override
    public void initView() {

    }

    @Override
    public void bindEvent() {
        binding.masker.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Returning true consumes the touch, so views under the masker get nothing while
                // the registry asks to block; returning false lets the touch pass through.
                if (ActivityRegistry.getInstance().shouldBlockTouch()) {
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    @Override
    public void onClickCallback(View view) {

    }

    /**
     * 弹窗判断
     */
    private void permissionsCheck() {
        // The saved flag chooses the branch: until the user accepts, every launch shows the
        // dialog, and afterwards launches go straight on.
        if (!SharedPreferencesUtil.getArgeePrivacy(this)) {
            showPermissionsDialog();
        } else {
            presenter.proceedToMain();
        }
    }

    /**
     * 显示授权窗口
     */
    private void showPermissionsDialog() {
        Dialog dialog = new PermissionsDialog(this, new PermissionsDialog.Callback() {
            @Override
            public void onNo() {
                // Declining exits the whole application, not just this screen.
                VTBApplication.getInstance().exit();
            }
            @Override
            public void onXieyi() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                // Both document links open the same activity and differ in the type extra. The
                // agreement variant sends the terms URL, while the privacy variant sends the
                // channel and the privacy URL.
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                intent.putExtra("replayCompanyName", "样板软件工作室");
                intent.putExtra("replayAppName", "草莓壁纸大全");
                intent.putExtra("app_terms", App.termsUrl);
                startActivity(intent);
            }
            @Override
            public void onYes() {
                // SDKs start only after acceptance, and this is the only place the consent flag is
                // written, so later launches skip the dialog.
                VTBApplication.getInstance().initThirdSdk();
                presenter.proceedToMain();
                SharedPreferencesUtil.setArgeePrivacy(LauncherActivity.this, true);
            }
            @Override
            public void onYinsi() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intent.putExtra("replayCompanyName", "样板软件工作室");
                intent.putExtra("replayAppName", "草莓壁纸大全");
                intent.putExtra("channelType", App.channel);
                intent.putExtra("app_privacy", App.privacyUrl);
                startActivity(intent);
            }
        });
        // Skips showing once the activity is finishing, since showing a dialog on a finishing
        // activity can fail for lack of a valid window.
        if (!mContext.isFinishing()) {
            dialog.show();
        }
    }

    /**
     * 启动
     */
    private void start() {
        // The splash draws into binding.container. The main screen opens only from its finish
        // callback, and finish removes the launcher from the back stack.
        ActivityRegistry.getInstance().showSplash(this, binding.container, new ActivityRegistry.SplashCallback() {
            @Override
            public void onSplashFinished() {
                Intent intent = new Intent(mContext, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }

    @Override
    public void toMain() {
        // start runs only after the registry reports it is prepared, so the splash never shows
        // before preparation completes.
        ActivityRegistry.getInstance().prepare(this, App.channel, new ActivityRegistry.PrepareCallback() {
            @Override
            public void onPrepared() {
                start();
            }
        });
    }
}
