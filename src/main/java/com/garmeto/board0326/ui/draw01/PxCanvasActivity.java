/*
 * Collects a canvas size in pixels, either typed in or picked from a preset list, and returns it
 * to the caller as an activity result. Width and height are capped at 6000 and ppi at 600 while
 * typing. Picking an entry in the CanvasPxPopup writes its text to the preset label and both size
 * fields, and those writes run the caps again. Confirm calls newPaint, which finishes with
 * RESULT_OK. The back arrow just finishes.
 */
package com.garmeto.board0326.ui.draw01;

import android.app.Activity;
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
import com.garmeto.board0326.databinding.Dbl01ActivityPxCanvasBinding;
import com.garmeto.board0326.widget.paintpanel.CanvasPxPopup;

public class PxCanvasActivity extends BaseActivity<Dbl01ActivityPxCanvasBinding, BasePresenter> {
    @Override
    public void initView() {
    }

    @Override
    public void bindEvent() {
        // Both bindings forward clicks to onClickCallback, where the preset row is matched by its
        // id.
        binding.setOnClickListener(this::onClickCallback);
        binding.includeTitleBar.setOnClickListener(this::onClickCallback);
        binding.etWidth.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Over-limit input becomes "6000". The setText runs this method again with 6000,
                // which passes, so the clamp runs once per overflow. Empty text is skipped because
                // it cannot be parsed.
                if (!TextUtils.isEmpty(s) && Integer.parseInt(s.toString()) > 6000) {
                    binding.etWidth.setText("6000");
                    // setText moves the cursor to the start, so it is put back at the end for
                    // further typing.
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
                // The ppi cap is 600 rather than 6000.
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
        // An empty field keeps its size at 0.
        if (!TextUtils.isEmpty(strWidth)) {
            width = Integer.parseInt(strWidth);
        }
        if (!TextUtils.isEmpty(strHeight)) {
            height = Integer.parseInt(strHeight);
        }
        Intent intent = new Intent();
        // Both sizes must be positive for the extras to be written. Otherwise the result is
        // RESULT_OK with an empty intent, so callers have to check whether extra_width and
        // extra_height are present.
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
        } else if (view.getId() == R.id.ll_preset) {
            showPresetDialog();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.dbl_01_activity_px_canvas);
    }

    // 画布预设尺寸
    private void showPresetDialog() {
        // The popup passes back the chosen entry's text, which this code reads as
        // "<width>x<height> px".
        CanvasPxPopup popup = new CanvasPxPopup(this, new BaseRecylerAdapter.OnItemClickLitener<String>() {
            @Override
            public void onItemClick(View itemView, int position, String s) {
                binding.tvPreset.setText(s);
                // For example, "1080x1920 px" becomes "1080x1920" once " px" is removed, and
                // splitting on "x" gives ["1080", "1920"] for width and height.
                s = s.replace(" px", "");
                String[] size = s.split("x");
                // These setText calls trigger the watchers above, so a preset over 6000 is capped
                // as well.
                binding.etWidth.setText(size[0]);
                binding.etHeight.setText(size[1]);
            }
        });
        // Shows the popup anchored to the preset row.
        popup.show(binding.llPreset);
    }
}
