/*
 * Lets the user enter a custom canvas width, height and PPI and pick a board background, then
 * returns them to the caller as an activity result. Text watchers cap width and height at 6000 and
 * PPI at 600 as the user types. The size fields start at the device screen size, and confirming
 * packs the values, together with the incoming intent extras, into the result before closing.
 */
package com.garmeto.board0326.ui.draw03;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ScreenUtils;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.garmeto.board0326.R;
import com.garmeto.board0326.databinding.Dbl01ActivityEditCanvasSize02Binding;

//自定义画布尺寸
public class EditCanvasSizeActivity03 extends BaseActivity<Dbl01ActivityEditCanvasSize02Binding, BasePresenter> {

    private static final String TAG = EditCanvasSizeActivity03.class.getSimpleName();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.dbl_01_activity_edit_canvas_size_02);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        binding.includeTitleBar.setOnClickListener(this::onClickCallback);
        // The right title button shows a confirm icon and confirms the same way as tv_confirm.
        binding.includeTitleBar.ivBtRight.setImageResource(R.mipmap.dbl_01_icon_confirm);

        binding.etWidth.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Clamps as the user types: entering 6500 replaces the text with 6000. The setText
                // call fires this watcher again, but 6000 is not above the cap, so it stops there;
                // setSelection then puts the cursor after the last digit.
                if (!TextUtils.isEmpty(charSequence)) {
                    int value = Integer.parseInt(charSequence.toString());
                    if (value > 6000) {

                        binding.etWidth.setText(String.valueOf(6000));
                        binding.etWidth.setSelection(binding.etWidth.getText().length());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        binding.etHeight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Height uses the same 6000 cap and re-entry handling as width.
                if (!TextUtils.isEmpty(charSequence)) {
                    int value = Integer.parseInt(charSequence.toString());
                    if (value > 6000) {

                        binding.etHeight.setText(String.valueOf(6000));
                        binding.etHeight.setSelection(binding.etHeight.getText().length());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        binding.etPpi.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // PPI is capped lower, at 600, with the same re-entry and cursor handling.
                if (!TextUtils.isEmpty(charSequence)) {
                    int value = Integer.parseInt(charSequence.toString());
                    if (value > 600) {

                        binding.etPpi.setText(String.valueOf(600));
                        binding.etPpi.setSelection(binding.etPpi.getText().length());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    @Override
    public void initView() {
        // Pre-fills both sizes with the screen's width and height; these pass through the
        // watchers, so a screen side above 6000 would show as 6000.
        binding.etWidth.setText(String.valueOf(ScreenUtils.getScreenWidth()));
        binding.etHeight.setText(String.valueOf(ScreenUtils.getScreenHeight()));
    }

    /**
     * Builds the result: an empty field counts as 0, and width and height are added only when both
     * are positive. Example: width 800 with an empty height gives 800 and 0, so neither is written
     * and any extra_width or extra_height copied from the incoming intent is returned unchanged.
     * The background id and its resource id are always taken from bgLayerView.
     */
    public void newPaint() {
        String widthContent = binding.etWidth.getText().toString();
        String heightContent = binding.etHeight.getText().toString();
        int width = 0;
        if (!TextUtils.isEmpty(widthContent)) {
            width = Integer.parseInt(widthContent);
        }
        int height = 0;
        if (!TextUtils.isEmpty(heightContent)) {
            height = Integer.parseInt(heightContent);
        }

        Intent intent = new Intent();
        intent.putExtras(getIntent());

        if (width > 0 && height > 0) {
            intent.putExtra("extra_width", width);
            intent.putExtra("extra_height", height);
        }

        intent.putExtra("extra_board_bg", binding.bgLayerView.getBoardBg());
        intent.putExtra("extra_board_bg_res", binding.bgLayerView.getBoardBgModel().getBgResId());

        setResult(RESULT_OK, intent);
        finish();

    }

    @Override
    public void onClickCallback(View view) {
        // Back finishes without calling setResult, so the caller gets the default cancelled
        // result.
        if (view.getId() == R.id.iv_left_back) {
            finish();
        } else if (view.getId() == R.id.tv_confirm) {
            newPaint();
        } else if (view.getId() == R.id.iv_bt_right) {
            newPaint();
        }
    }
}
