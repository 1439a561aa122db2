// Stand-in for the maker's base library (com.viterbi.common): base activity with a title bar above the content.
package com.viterbi.common.base;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.viterbi.common.R;

public abstract class WrapperBaseActivity<VB extends ViewDataBinding, P extends BasePresenter> extends BaseActivity<VB, P> {
    private View toolBar;
    private TextView tvTitle;
    private ImageView ivLeft;
    private ImageView ivRight;

    /** Shows the title bar layout, binds the screen's layout into its content area, then initView() and bindEvent(). */
    @Override
    protected void setDataBindingLayout(@LayoutRes int layoutId) {
        setContentView(R.layout.base_activity_wrapper);
        toolBar = findViewById(R.id.base_toolbar);
        tvTitle = findViewById(R.id.base_tv_title);
        ivLeft = findViewById(R.id.iv_title_left);
        ivRight = findViewById(R.id.iv_title_right);
        ivLeft.setOnClickListener(v -> onBackPressed());
        FrameLayout content = findViewById(R.id.base_content);
        binding = DataBindingUtil.inflate(getLayoutInflater(), layoutId, content, true);
        initView();
        bindEvent();
    }

    protected void initToolBar(String title) {
        tvTitle.setText(title);
    }

    protected void setToolBarBg(Drawable background) {
        toolBar.setBackground(background);
    }

    protected View getToolBar() {
        return toolBar;
    }

    protected ImageView getImageViewLeft() {
        return ivLeft;
    }

    protected void showRightImage() {
        ((View) ivRight.getParent()).setVisibility(View.VISIBLE);
    }

    protected ImageView getRightImageRight() {
        return ivRight;
    }

    /** Clicks on the right image (id iv_title_right) go to onClickCallback. */
    protected void setRightImageOnClickListener() {
        ivRight.setOnClickListener(this::onClickCallback);
    }
}
