/*
 * Reports the optional background texture chosen on this screen. While switchTexture is on, both
 * getters read from bgLayerView; while it is off, they return null or -1 instead.
 */
package com.garmeto.board0326.ui.draw03;

import android.view.View;

import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.garmeto.board0326.R;
import com.garmeto.board0326.databinding.Dbl01FragmentCanvasTexture03Binding;
import com.garmeto.board0326.model.BgLayerModel;

public class CanvasTextureFragment03 extends BaseFragment<Dbl01FragmentCanvasTexture03Binding, BasePresenter> {

    public static CanvasTextureFragment03 newInstance() {
        CanvasTextureFragment03 fragment = new CanvasTextureFragment03();
        return fragment;
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.dbl_01_fragment_canvas_texture_03;
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {

    }

    public BgLayerModel getBgTexture() {
        // Null means the texture switch is off.
        if (binding.switchTexture.isChecked()) {
            return binding.bgLayerView.getBoardBgModel();
        }
        return null;
    }

    public int getBoardBg() {
        // -1 stands for no texture, meaning the switch is off.
        if (binding.switchTexture.isChecked()) {
            return binding.bgLayerView.getBoardBg();
        }
        return -1;
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();

    }
}
