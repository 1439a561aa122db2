/*
 * Launch screen that first makes sure the privacy statement has been accepted. If it has not, a
 * dialog offers the privacy and agreement pages, or lets the user exit or agree. Agreeing, or
 * having agreed earlier, leads to presenter.initBase(). The MainView callback toMain then
 * initializes CoreManager with the channel type. After that it shows the splash in the binding's
 * container and finally opens MainActivity. The masker view swallows touches while CoreManager
 * asks for interception.
 */
package com.ixrotra.wallpaper.ui.mime.launcher;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.lgzgykc.cmbz.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.VTBApplication;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.util.PrivacyAgreementHelper;
import com.viterbi.common.widget.dialog.PermissionsDialog;
import com.ixrotra.wallpaper.common.App;
import com.ixrotra.wallpaper.databinding.ActivityLauncherBinding;
import com.ixrotra.wallpaper.ui.mime.main.MainActivity;

/**
 * 启动界面
 */
public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, LauncherPresenter> implements MainView {


    /**
     * The agreed flag is persisted by PrivacyAgreementHelper, so the dialog appears on each launch
     * only until the user agrees once.
     */
    private void permissionsCheck() {
        //第一步：检测是否已经同意过权限申明
        boolean isAgree = PrivacyAgreementHelper.isAgreed(this);
        if (!isAgree) {
            //第二步：提示弹窗
            showPermissionsDialog();
        } else {
            //第三步：初始化基础操作
            presenter.initBase();
        }
    }

    /**
     * 权限提示弹窗
     */
    private void showPermissionsDialog() {
        // The listener covers four outcomes: two open a document page and the user returns here,
        // one exits the app, and one continues startup.
        Dialog dialog = new PermissionsDialog(this, new PermissionsDialog.Listener() {
            @Override
            public void onPrivacyClick() {
                // The privacy page also receives the channel type and app privacy extras. The
                // agreement page below gets only the type and the two names.
                Intent i = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                i.putExtra("type",
                        UserPrivacyOrAgreementActivity.PageType.privacy.name());
                i.putExtra("replayCompanyName", "星河示例工作室");
                i.putExtra("replayAppName", "草莓壁纸大全");
                i.putExtra("channelType", App.channelType);
                i.putExtra("app_privacy", App.appPrivacy);
                startActivity(i);
            }

            @Override
            public void onAgreementClick() {
                Intent i = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                i.putExtra("type",
                        UserPrivacyOrAgreementActivity.PageType.agreement.name());
                i.putExtra("replayCompanyName", "星河示例工作室");
                i.putExtra("replayAppName", "草莓壁纸大全");
                startActivity(i);
            }

            @Override
            public void onDisagree() {
                // On disagreement the app exits and initBase is never reached.
                VTBApplication.getInstance().exitApp();
            }

            @Override
            public void onAgree() {
                // Application-level setup runs before presenter.initBase(). The flag is saved
                // afterwards, so the next launch takes the else branch of permissionsCheck.
                VTBApplication.getInstance().initAfterAgree();
                presenter.initBase();
                PrivacyAgreementHelper.setAgreed(LauncherActivity.this, true);
            }
        });
        // Showing a dialog on a finishing activity can fail with a window token error, so it is
        // skipped in that case.
        if (!mContext.isFinishing()) dialog.show();
    }

    @Override
    public void initView() {

    }

    @Override
    public void onClickCallback(View v) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_launcher);
        createPresenter(new LauncherPresenterImpl(this));
        //第零步：检查权限
        permissionsCheck();
    }

    /**
     * loading关闭
     */
    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }


    @Override
    public void bindEvent() {
        ((ActivityLauncherBinding) binding).masker.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (com.viterbi.basecore.CoreManager.getInstance().shouldInterceptTouch()) {
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void toMain() {
        // start() runs only from onInitComplete, so the splash is never requested before
        // CoreManager has finished initializing.
        com.viterbi.basecore.CoreManager.getInstance().init(LauncherActivity.this, App.channelType, new com.viterbi.basecore.CoreManager.InitCallback() {
            @Override
            public void onInitComplete() {
                start();
            }
        });
    }

    private void start() {
        // The splash is drawn into the binding's container. When it ends, MainActivity is opened
        // and the launcher finishes, so Back does not return to it.
        com.viterbi.basecore.CoreManager.getInstance().showSplash(this, ((ActivityLauncherBinding) binding).container, new com.viterbi.basecore.CoreManager.SplashCallback() {
            @Override
            public void onSplashFinish() {
                Intent intent = new Intent(mContext, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }
}
