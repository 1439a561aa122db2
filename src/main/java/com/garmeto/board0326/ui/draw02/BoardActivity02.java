/*
 * Hosts the drawing-board fragment, passes it this activity's intent extras, and returns the saved
 * image path as the result. When the fragment reports a saved file, saveImage sets RESULT_OK with
 * the path under "image" and finishes.
 */
package com.garmeto.board0326.ui.draw02;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.viterbi.basecore.ActivityRegistry;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.garmeto.board0326.R;
import com.garmeto.board0326.databinding.Dbl01ActivityBoardBinding;

public class BoardActivity02 extends BaseActivity<Dbl01ActivityBoardBinding, BasePresenter> {
    @Override
    public void initView() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // The fragment is built as DrawboardFragment02 but held as BoardFragment02, whose listener
        // type is used below.
        BoardFragment02 fragment = DrawboardFragment02.newInstance(getIntent().getExtras());
        transaction.replace(R.id.fl_container, fragment);
        // commitAllowingStateLoss lets the replacement go ahead even after the activity state has
        // been saved.
        transaction.commitAllowingStateLoss();
        fragment.setListener(new BoardFragment02.ImageSaveListener() {
            @Override
            public void onImageSaved(String filePath) {
                saveImage(filePath);
            }
        });

        // Registers this activity with the shared ActivityRegistry instance.
        ActivityRegistry.getInstance().register(this);
    }

    private void saveImage(String filePath) {
        Intent intent = new Intent();
        intent.putExtra("image", filePath);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View view) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.dbl_01_activity_board);
    }

    /**
     * Because super is not called, the back button does nothing. Within this class, saveImage is
     * the only path that finishes the activity.
     */
    @Override
    public void onBackPressed() {

    }
}
