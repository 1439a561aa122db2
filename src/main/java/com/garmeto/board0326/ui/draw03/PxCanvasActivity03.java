/*
 * Lets the user make a canvas in pixels by typing a width, height and PPI or picking a preset size
 * from a popup, and choose a background. The fields use the same caps as the custom size screen,
 * 6000 for each side and 600 for PPI. Confirming returns the sizes and background to the caller as
 * an OK result along with the incoming intent extras. Unlike that screen, the fields are not
 * pre-filled here.
 */
package com.garmeto.board0326.ui.draw03;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;

import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.garmeto.board0326.R;
import com.garmeto.board0326.databinding.Dbl01ActivityPxCanvas02Binding;
import com.garmeto.board0326.widget.paintpanel.CanvasPxPopup;

//创建px画布
public class PxCanvasActivity03 extends BaseActivity<Dbl01ActivityPxCanvas02Binding, BasePresenter> {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.dbl_01_activity_px_canvas_02);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        binding.includeTitleBar.setOnClickListener(this::onClickCallback);
        binding.includeTitleBar.ivBtRight.setImageResource(R.mipmap.dbl_01_icon_confirm);

        binding.etWidth.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Typing past 6000 swaps the text for 6000; the resulting re-entry sees 6000,
                // which passes, and setSelection keeps the cursor at the end.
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
                // Height uses the same 6000 cap.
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
                // PPI is capped at 600 the same way.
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

    /**
     * Nothing is pre-filled, so the fields start with whatever the layout gives them.
     */
    @Override
    public void initView() {

    }

    /**
     * Empty fields read as 0, and the size extras are written only when both sides are positive;
     * otherwise any copied from the incoming intent pass through. The background values from
     * bgLayerView are always written.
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
        // ll_preset opens the preset popup, and the two confirm views both call newPaint.
        if (view.getId() == R.id.iv_left_back) {
            finish();
        } else if (view.getId() == R.id.tv_confirm) {
            newPaint();
        } else if (view.getId() == R.id.iv_bt_right) {
            newPaint();
        } else if (view.getId() == R.id.ll_preset) {
            showPresetDialog();
        }
    }

    private void showPresetDialog() {
        CanvasPxPopup presetDialog = new CanvasPxPopup(PxCanvasActivity03.this, new BaseRecylerAdapter.OnItemClickLitener<String>() {
            @Override
            public void onItemClick(View view, int position, String data) {
                binding.tvPreset.setText(data);

                // The chosen entry is split into sides: for "1080x1920 px" the " px" suffix is
                // removed, and splitting "1080x1920" on "x" gives 1080 and 1920.
                String presetSizeContent = data.replace(" px", "");
                String[] arrsRes = presetSizeContent.split("x");
                // Setting these texts runs the width and height watchers, so a preset side over
                // 6000 is still capped.
                binding.etWidth.setText(arrsRes[0]);
                binding.etHeight.setText(arrsRes[1]);
            }
        });
        // The popup is shown anchored to the preset row.
        presetDialog.show(binding.llPreset);
    }
}
