/*
 * Turns two sliders into numeric messages for a Handler that the host sets through sendHandler.
 * Moving seekBar1 shows its value in tv1 and sends what 1. Moving seekBar2 does the same with tv2
 * and what 2, and each message carries the value in arg1. The host must call sendHandler before
 * the first slider change, since handler is used without a null check.
 */
package com.selmenix.edit.ui.mime.head;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.SeekBar;

import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.selmenix.edit.R;
import com.selmenix.edit.databinding.VbpFraHeadMakeZoomBinding;

public class ZoomFragment extends BaseFragment<VbpFraHeadMakeZoomBinding, BasePresenter> {

    public static ZoomFragment newInstance() {
        ZoomFragment fragment = new ZoomFragment();
        return fragment;
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        binding.seekBar1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {

                binding.seekBar1.setProgress(progress);
                binding.tv1.setText(String.valueOf(progress));

                Message msg = new Message();
                msg.what = 1;
                // arg1 is read back from tv1's text, which was just set from progress, so it
                // equals progress. For example, dragging to 40 sends what 1 with arg1 40.
                msg.arg1 = Integer.parseInt(binding.tv1.getText().toString());
                handler.sendMessage(msg);

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        binding.seekBar2.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {

                binding.seekBar2.setProgress(progress);
                binding.tv2.setText(String.valueOf(progress));

                Message msg = new Message();
                msg.what = 2;
                // Works like seekBar1: arg1 equals seekBar2's progress, and the what 2 tag lets
                // the host tell the two sliders apart.
                msg.arg1 = Integer.parseInt(binding.tv2.getText().toString());
                handler.sendMessage(msg);

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.vbp_fra_head_make_zoom;
    }

    /**
     * The host handler that receives the slider messages. It stays null until sendHandler is
     * called.
     */
    Handler handler;

    public void sendHandler(Handler handler) {
        this.handler = handler;
    }

    public Bitmap getPicture() {
        return null;
    }
}
