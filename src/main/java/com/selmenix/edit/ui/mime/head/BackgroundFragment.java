/*
 * Shows the background stickers in a four-column grid and reports the user's pick to a host
 * handler. StickersAdapter gets this fragment's own handler and posts a message with what 1 and
 * the picked Integer in obj. That is resent to the host as message 7 with the same obj. The host
 * must pass its handler through sendHandler before any pick, since mHandler is used without a
 * check.
 */
package com.selmenix.edit.ui.mime.head;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.selmenix.edit.R;
import com.selmenix.edit.data.StickerSource;
import com.selmenix.edit.databinding.VbpFraHeadMakeStickersBinding;
import com.selmenix.edit.ui.adapter.StickersAdapter;

public class BackgroundFragment extends BaseFragment<VbpFraHeadMakeStickersBinding, BasePresenter> {

    private StickersAdapter adapter;

    @Override
    public void onClickCallback(View view) {
        view.getId();
    }


    @Override
    public int onSetLayoutId() {
        return R.layout.vbp_fra_head_make_stickers;
    }


    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    public static BackgroundFragment newInstance() {
        return new BackgroundFragment();
    }

    @Override
    public void initView() {
        // With a null list the grid is left empty, and any exception while setting it up is
        // ignored.
        if (StickerSource.backgroundList != null) {
            try {
                adapter = new StickersAdapter(StickerSource.backgroundList, handler, 4);
                binding.rv.setLayoutManager(new GridLayoutManager(mContext, 4, GridLayoutManager.VERTICAL, false));
                binding.rv.setAdapter(adapter);
            } catch (Exception e) {
            }
        }
    }

    /**
     * The host's handler, set through sendHandler and used for every forwarded pick.
     */
    private Handler mHandler;
    // Forwards a picked background to the host handler as message 7
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 1:
                    Message message = new Message();
                    // obj is cast to Integer, so a message carrying another type throws
                    // ClassCastException here.
                    message.obj = (Integer) msg.obj;
                    message.what = 7;
                    mHandler.sendMessage(message);
                    break;
            }
            // Returning false lets Handler.handleMessage run as well, which the plain Handler
            // leaves empty.
            return false;
        }
    });


    public void sendHandler(Handler handler) {
        this.mHandler = handler;
    }

    /**
     * Always returns null.
     */
    public Bitmap getPicture() {
        return null;
    }
}
