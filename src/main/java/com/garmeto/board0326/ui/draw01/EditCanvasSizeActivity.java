/*
 * Lets the user enter a canvas width and height in pixels, prefilled with the screen size, and
 * hands them back to the caller as an activity result. Three text watchers cap width and height at
 * 6000 and the ppi field at 600 as the user types. Tapping confirm runs newPaint, which reads the
 * two size fields and finishes with RESULT_OK. The back arrow finishes without setting a result.
 */
package com.garmeto.board0326.ui.draw01;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.blankj.utilcode.util.ScreenUtils;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.garmeto.board0326.R;
import com.garmeto.board0326.databinding.Dbl01ActivityEditCanvasSizeBinding;

public class EditCanvasSizeActivity extends BaseActivity<Dbl01ActivityEditCanvasSizeBinding, BasePresenter> {
    private final static String TAG = EditCanvasSizeActivity.class.getSimpleName();

    @Override
    public void initView() {
        // Prefilling with the screen size means confirming without edits gives a full-screen
        // canvas.
        binding.etWidth.setText(String.valueOf(ScreenUtils.getScreenWidth()));
        binding.etHeight.setText(String.valueOf(ScreenUtils.getScreenHeight()));
    }

    @Override
    public void bindEvent() {
        // Both the root layout and the included title bar send clicks to onClickCallback, which
        // tells the views apart by id.
        binding.setOnClickListener(this::onClickCallback);
        binding.includeTitleBar.setOnClickListener(this::onClickCallback);
        binding.etWidth.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing 60001 parses as more than 6000, so the text becomes "6000". That setText
                // runs this method again with 6000, which fails the test, so the clamp stops after
                // one step. Empty text is skipped because parseInt cannot read it.
                if (!TextUtils.isEmpty(s) && Integer.parseInt(s.toString()) > 6000) {
                    binding.etWidth.setText("6000");
                    // setText moves the cursor to the start, so it is put back at the end to let
                    // typing continue after the digits.
                    binding.etWidth.setSelection(binding.etWidth.getText().length());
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
                if (!TextUtils.isEmpty(s) && Integer.parseInt(s.toString()) > 6000) {
                    binding.etHeight.setText("6000");
                    binding.etHeight.setSelection(binding.etHeight.getText().length());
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
                // Same clamp as width and height, but the cap is 600.
                if (!TextUtils.isEmpty(s) && Integer.parseInt(s.toString()) > 600) {
                    binding.etPpi.setText("600");
                    binding.etPpi.setSelection(binding.etPpi.getText().length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public void newPaint() {
        String strWidth = binding.etWidth.getText().toString();
        String strHeight = binding.etHeight.getText().toString();
        int width = 0;
        int height = 0;
        // An empty field leaves its size at 0, which later stops both extras from being written.
        if (!TextUtils.isEmpty(strWidth)) {
            width = Integer.parseInt(strWidth);
        }
        if (!TextUtils.isEmpty(strHeight)) {
            height = Integer.parseInt(strHeight);
        }
        Intent intent = new Intent();
        // Sizes are attached only when both are positive. For example, width "1080" with an empty
        // height gives a height of 0, so the caller still gets RESULT_OK but with no extra_width
        // or extra_height.
        if (width > 0 && height > 0) {
            intent.putExtra("extra_width", width);
            intent.putExtra("extra_height", height);
        }
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.iv_left_back) {
            finish();
        } else if (view.getId() == R.id.tv_confirm) {
            newPaint();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Selects the layout that the binding type was generated from.
        setDataBindingLayout(R.layout.dbl_01_activity_edit_canvas_size);
    }
}
