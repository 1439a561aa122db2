// Stand-in for the maker's base library (com.viterbi.common): data-bound base activity.
package com.viterbi.common.base;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.viterbi.common.widget.dialog.LoadingDialog;

public abstract class BaseActivity<VB extends ViewDataBinding, P extends BasePresenter> extends AppCompatActivity {
    protected VB binding;
    protected P presenter;
    protected AppCompatActivity mContext = this;
    private LoadingDialog loadingDialog;

    /** Sets the content view through data binding, then runs initView() and bindEvent(). */
    protected void setDataBindingLayout(@LayoutRes int layoutId) {
        binding = DataBindingUtil.setContentView(this, layoutId);
        initView();
        bindEvent();
    }

    protected void createPresenter(P presenter) {
        this.presenter = presenter;
    }

    public abstract void initView();

    public abstract void bindEvent();

    public abstract void onClickCallback(View v);

    /** Hook for subclasses that react to connectivity; the stand-in reports no changes. */
    public void networkstateChange(boolean isConnected) {
    }

    public void showLoadingDialog() {
        if (isFinishing()) return;
        if (loadingDialog == null) loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        hideLoadingDialog();
        if (presenter instanceof BaseCommonPresenter) ((BaseCommonPresenter<?>) presenter).detach();
        super.onDestroy();
    }
}
