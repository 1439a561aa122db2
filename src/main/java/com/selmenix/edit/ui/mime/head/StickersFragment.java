/*
 * Shows the stickers from StickerSource.stickers in a four-column vertical grid and passes a
 * chosen sticker on to a Handler supplied by the host. The adapter posts messages to the private
 * handler, which turns a what 1 message into a what 3 message for the handler given to
 * sendHandler. The host must call sendHandler before any sticker is picked, because mHandler is
 * used without a null check.
 */
package com.selmenix.edit.ui.mime.head;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.selmenix.edit.R;
import com.selmenix.edit.databinding.VbpFraHeadMakeStickersBinding;
import com.selmenix.edit.model.StickerSource;
import com.selmenix.edit.ui.adapter.StickersAdapter;

import java.util.List;

public class StickersFragment extends BaseFragment<VbpFraHeadMakeStickersBinding, BasePresenter> {

    private StickersAdapter adapter;

    private Handler mHandler;

    public static StickersFragment newInstance() {
        StickersFragment fragment = new StickersFragment();
        return fragment;
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        List<Integer> stickers = StickerSource.stickers;
        // A null sticker list leaves the grid without an adapter. Any exception during setup is
        // caught and ignored.
        if (stickers != null) {
            try {
                // The adapter gets the private handler rather than mHandler, so every pick goes
                // through the relay below.
                adapter = new StickersAdapter(stickers, handler, 1);
                binding.rv.setLayoutManager(new GridLayoutManager(mContext, 4, RecyclerView.VERTICAL, false));
                binding.rv.setAdapter(adapter);
            } catch (Exception e) {

            }
        }
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.vbp_fra_head_make_stickers;
    }

    public void sendHandler(Handler handler) {
        this.mHandler = handler;
    }

    // Forwards a sticker picked in the adapter to the host handler as message 3
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message message) {
            switch (message.what) {
                case 1:
                    // A new Message is built instead of resending the one received, because the
                    // Looper recycles the received message after handleMessage returns.
                    Message mes = new Message();
                    mes.obj = (Integer) message.obj;
                    mes.what = 3;
                    mHandler.sendMessage(mes);
                    break;
                default:
                    break;
            }
            // Returning false lets the Handler's own handleMessage run as well, and for a plain
            // Handler that does nothing.
            return false;
        }
    });

    public Bitmap getPicture() {
        return null;
    }
}
