/*
 * Lets the user type a custom canvas width, height and ppi and choose a board background in
 * bgLayerView, then returns them to the launching activity as a RESULT_OK intent. Width and height
 * start at the screen size. Text watchers cap width and height at 6000 and ppi at 600 while the
 * user types. Confirming returns the size only when both values are positive. The background color
 * and resource id are always returned, but the ppi field is not read when building the result.
 */
package com.garmeto.board0326.ui.draw02;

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
import com.garmeto.board0326.databinding.Dbl01ActivityEditCanvasSize02Binding;

public class EditCanvasSizeActivity02 extends BaseActivity<Dbl01ActivityEditCanvasSize02Binding, BasePresenter> {
    private static final String TAG = EditCanvasSizeActivity02.class.getSimpleName();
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
                // Caps the value as it is typed. For example, entering "6001" is replaced by
                // "6000". That setText fires this watcher again, but 6000 is not above 6000, so it
                // stops there. The cursor is then moved to the end because setText resets the
                // selection.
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
                // Same cap as the width field: anything above 6000 becomes "6000", with the cursor
                // placed at the end.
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
                // Caps ppi at 600 in the same way, e.g. "601" becomes "600".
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


    @Override
    public void initView() {
        // Prefills the fields with the screen's pixel size, so confirming at once gives a canvas
        // the size of the display.
        binding.etWidth.setText(String.valueOf(ScreenUtils.getScreenWidth()));
        binding.etHeight.setText(String.valueOf(ScreenUtils.getScreenHeight()));
    }

    /**
     * An empty field counts as 0, and the size pair is added only when both values are positive.
     * For example, width "1080" with an empty height adds no size keys, leaving only whatever size
     * extras were copied from the incoming intent.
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
        // Echoes the caller's extras back, so the caller can forward them together with the new
        // values.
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
     * The confirm text and the title bar's right icon both submit through newPaint.
     */
    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.iv_left_back) {
            finish();
        } else if (v.getId() == R.id.tv_confirm){
            newPaint();
        } else if (v.getId() == R.id.iv_bt_right){
            newPaint();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.dbl_01_activity_edit_canvas_size_02);
    }
}
