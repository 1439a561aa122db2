/*
 * Hosts the drawing board. It passes its launch extras to a DrawboardFragment placed in the
 * container. When that fragment reports a saved image, it returns the file path to the caller as a
 * RESULT_OK extra under "savePath" and closes.
 */
package com.garmeto.board0326.ui.draw01;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.garmeto.board0326.R;
import com.garmeto.board0326.databinding.Dbl01ActivityBoardBinding;

public class BoardActivity extends BaseActivity<Dbl01ActivityBoardBinding, BasePresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.dbl_01_activity_board);
    }

    @Override
    public void initView() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The intent extras (canvas width and height, or an image path) become the fragment's
        // arguments unchanged.
        BoardFragment fragment = DrawboardFragment.newInstance(getIntent().getExtras());
        transaction.replace(R.id.fl_container, fragment);
        transaction.commitAllowingStateLoss();
        fragment.setListener(new BoardFragment.SaveImageListener() {
            @Override
            public void onImageSaved(String savePath) {
                saveImage(savePath);
            }
        });
    }

    /**
     * The key "savePath" is the one CreateCanvasActivity reads from this result.
     */
    private void saveImage(String savePath) {
        Intent intent = new Intent();
        intent.putExtra("savePath",savePath);
        setResult(Activity.RESULT_OK,intent);
        finish();
    }

    @Override
    public void bindEvent() {

    }

    /**
     * Does not call super, so the back key leaves this screen open; leaving goes through the
     * fragment's exit dialog instead.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public void onClickCallback(View v) {

    }
}
