/*
 * Shows the background images from HeadResources.backgrounds in a four-column grid and forwards a
 * picked item to a handler owned by the host. The StickersAdapter is given this fragment's private
 * handler, and a what 1 message arriving there has its Integer obj re-sent to the host handler as
 * what 7. The host must call sendHandler before any such message arrives, because the relay sends
 * on mHandler directly.
 */
package com.braronor.edit0326.ui.mime.head;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.braronor.edit0326.headmodel.HeadResources;
import com.braronor.edit0326.R;
import com.braronor.edit0326.databinding.VbpFraHeadMakeStickersBinding;
import com.braronor.edit0326.ui.adapter.StickersAdapter;

import java.util.List;

public class BackgroundFragment extends BaseFragment<VbpFraHeadMakeStickersBinding, BasePresenter>{

    private StickersAdapter adapter;
    private Handler mHandler;
    /**
     * Only code 1 is relayed and every other what value is dropped; returning false lets the
     * default Handler.handleMessage run as well, which does nothing.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            switch (msg.what){
                case 1:
                    Message msg2 = new Message();
                    // The obj must be an Integer, or this cast throws before anything reaches the
                    // host.
                    msg2.obj = (Integer) msg.obj;
                    msg2.what = 7;
                    mHandler.sendMessage(msg2);
                    break;
            }
            return false;
        }
    });

    public static BackgroundFragment newInstance() {
        return new BackgroundFragment();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        // A null list leaves the grid without a layout manager or adapter, so nothing is shown.
        List<Integer> data = HeadResources.backgrounds;
        if(data != null){
            try{
                adapter = new StickersAdapter(data,handler,4);
                binding.rv.setLayoutManager(new GridLayoutManager(mContext, 4, GridLayoutManager.VERTICAL, false));
                binding.rv.setAdapter(adapter);
            }catch (Exception e){
            }
        }
    }

    @Override
    public void onClickCallback(View view) {
        int viewId = view.getId();

    }

    @Override
    public int onSetLayoutId() {
        return R.layout.vbp_fra_head_make_stickers;
    }

    public void sendHandler(Handler msg){
        // Stores the host handler that receives the what 7 messages.
        this.mHandler = msg;
    }

    public Bitmap getPicture(){
        return null;
    }

}
