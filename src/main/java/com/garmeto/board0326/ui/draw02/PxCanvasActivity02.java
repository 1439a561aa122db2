/*
 * Lets the user set a canvas size in pixels, either by typing or by picking a preset from a popup,
 * together with a board background from bgLayerView. The choice is returned to the launching
 * activity as a RESULT_OK intent. The same text watchers as the custom size screen cap width and
 * height at 6000 and ppi at 600. Picking a preset just fills the width and height fields, so it
 * passes through those caps before newPaint reads the fields on confirm.
 */
package com.garmeto.board0326.ui.draw02;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.garmeto.board0326.R;
import com.garmeto.board0326.databinding.Dbl01ActivityPxCanvas02Binding;
import com.garmeto.board0326.widget.paintpanel.CanvasPxPopup;

public class PxCanvasActivity02 extends BaseActivity<Dbl01ActivityPxCanvas02Binding, BasePresenter> {

    /**
     * No prefill: the fields start empty. Confirming without input returns only the background and
     * the echoed caller extras, with no size keys.
     */
    @Override
    public void initView() {
    }

    /**
     * Opens the preset list anchored under llPreset. The label keeps the full text because it is
     * set before " px" is removed.
     */
    private void showPresetDialog() {
        CanvasPxPopup helper = new CanvasPxPopup(this, new BaseRecylerAdapter.OnItemClickLitener<String>() {
            @Override
            public void onItemClick(View view, int position, String data) {
                binding.tvPreset.setText(data);
                // Relies on each preset having the form WIDTHxHEIGHT, optionally followed by "
                // px". For example, "1920x1080 px" becomes "1920x1080", which splits into "1920"
                // and "1080".
                data = data.replace(" px","");
                String[] wh = data.split("x");
                // These setText calls run the field watchers, so a preset above 6000 would be
                // capped to 6000.
                binding.etWidth.setText(wh[0]);
                binding.etHeight.setText(wh[1]);
            }
        });
        helper.show(binding.llPreset);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        binding.includeTitleBar.setOnClickListener(this::onClickCallback);
        binding.includeTitleBar.ivBtRight.setImageResource(R.mipmap.dbl_01_icon_confirm);

        binding.etWidth.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Caps typed width at 6000. Setting "6000" fires the watcher again but stops,
                // since 6000 is not above the limit, and the cursor is moved to the end.
                if (!TextUtils.isEmpty(s) && Integer.parseInt(s.toString())>6000){
                    binding.etWidth.setText("6000");
                    binding.etWidth.setSelection(binding.etWidth.getText().length());
                    return;
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.etHeight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same 6000 cap for height.
                if (!TextUtils.isEmpty(s) && Integer.parseInt(s.toString())>6000){
                    binding.etHeight.setText("6000");
                    binding.etHeight.setSelection(binding.etHeight.getText().length());
                    return;
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.etPpi.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Caps ppi at 600, e.g. "750" becomes "600".
                if (!TextUtils.isEmpty(s) && Integer.parseInt(s.toString())>600){
                    binding.etPpi.setText("600");
                    binding.etPpi.setSelection(binding.etPpi.getText().length());
                    return;
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Empty fields count as 0, and the size is included only when both values are positive. The
     * background color and resource id are always added before the result is set.
     */
    public void newPaint() {
        String widthStr = binding.etWidth.getText().toString();
        String heightStr = binding.etHeight.getText().toString();
        int width = 0;
        int height = 0;
        if (!TextUtils.isEmpty(widthStr)){
            width = Integer.parseInt(widthStr);
        }
        if (!TextUtils.isEmpty(heightStr)){
            height = Integer.parseInt(heightStr);
        }
        Intent intent = new Intent();
        // Copies the caller's extras into the result so they return alongside the chosen size.
        intent.putExtras(getIntent());
        if (width > 0 && height > 0){
            intent.putExtra("extra_width",width);
            intent.putExtra("extra_height",height);
        }
        intent.putExtra("extra_board_bg", binding.bgLayerView.getBoardBg());
        intent.putExtra("extra_board_bg_res", binding.bgLayerView.getBoardBgModel().getBgResId());
        setResult(RESULT_OK,intent);
        finish();
    }

    /**
     * Tapping ll_preset opens the preset popup. The confirm text and the title bar's right icon
     * both submit through newPaint.
     */
    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.iv_left_back) {
            finish();
        } else if (v.getId() == R.id.tv_confirm){
            newPaint();
        } else if (v.getId() == R.id.iv_bt_right){
            newPaint();
        } else if (v.getId() == R.id.ll_preset){
            showPresetDialog();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.dbl_01_activity_px_canvas_02);
    }
}
