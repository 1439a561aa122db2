/*
 * Hosts a drawing-board fragment built from the launching intent's extras and turns that
 * fragment's image-saved callback into this activity's result. initView places the fragment in
 * fl_container and registers the listener. When the fragment reports a saved image, saveImage
 * returns its path to the caller and closes.
 */
package com.garmeto.board0326.ui.draw03;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.garmeto.board0326.R;
import com.garmeto.board0326.databinding.Dbl01ActivityBoardBinding;

public class BoardActivity03 extends BaseActivity<Dbl01ActivityBoardBinding, BasePresenter> {


    /**
     * Hands the saved path back under the "image" extra with RESULT_OK, then finishes so the
     * caller's result handler receives it.
     */
    private void saveImage(String imagePath) {
        Intent intent = new Intent();
        intent.putExtra("image", imagePath);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.dbl_01_activity_board);
    }

    @Override
    public void bindEvent() {

    }

    /**
     * Because this override is empty, the default back handling never runs, so the back key does
     * not close this activity.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public void onClickCallback(View view) {

    }

    @Override
    public void initView() {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        BoardFragment03 boardFragment = DrawboardFragment03.newInstance(getIntent().getExtras());
        transaction.replace(R.id.fl_container, boardFragment);
        // commitAllowingStateLoss lets the replace go through even after the activity's state has
        // been saved, but such a commit is not kept if that state is later restored.
        transaction.commitAllowingStateLoss();

        boardFragment.setListener(new BoardFragment03.OnImageSavedListener() {
            @Override
            public void onImageSaved(String imagePath) {
                saveImage(imagePath);
            }
        });
    }


}
