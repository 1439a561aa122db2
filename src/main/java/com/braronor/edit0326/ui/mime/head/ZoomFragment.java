/*
 * Turns two seek bars into numeric messages for a host handler. Each bar shows its progress in its
 * own TextView and sends that value in arg1, with seekBar1 as what 1 and seekBar2 as what 2. The
 * handler field is filled only by sendHandler, which must run before the user moves either bar.
 */
package com.braronor.edit0326.ui.mime.head;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.SeekBar;

import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.braronor.edit0326.R;
import com.braronor.edit0326.databinding.VbpFraHeadMakeZoomBinding;

public class ZoomFragment extends BaseFragment<VbpFraHeadMakeZoomBinding, BasePresenter>{

    Handler handler;
    public static ZoomFragment newInstance() {
        return new ZoomFragment();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        binding.seekBar1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The bar already holds this progress, so setting it again does not start another
                // change callback.
                binding.seekBar1.setProgress(progress);
                binding.tv1.setText(String.valueOf(progress));
                Message msg = new Message();
                msg.what = 1;
                // The value is read back from the label just written, so arg1 equals progress; for
                // example, progress 35 gives the text "35" and arg1 35.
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
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Same flow as seekBar1, told apart only by what 2 and the tv2 label.
                binding.seekBar2.setProgress(progress);
                binding.tv2.setText(String.valueOf(progress));
                Message msg = new Message();
                msg.what = 2;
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
        int viewId = view.getId();

    }

    @Override
    public int onSetLayoutId() {
        return R.layout.vbp_fra_head_make_zoom;
    }


    /**
     * Unlike the other panels, the host handler is stored in the field named handler, and there is
     * no private relay handler.
     */
    public void sendHandler(Handler msg){
        this.handler = msg;
    }

    public Bitmap getPicture(){
        return null;
    }
}
