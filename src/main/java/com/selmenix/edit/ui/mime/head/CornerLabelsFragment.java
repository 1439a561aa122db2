/*
 * Shows corner pictures and corner labels in two four-column grids and a set of four position
 * tabs, and reports every choice to a host handler. Both adapters share one internal handler,
 * given type 2 for pictures on rv2 and type 3 for labels on rv. Picks arriving as what 1 are
 * resent as 5, and those as what 2 are resent as 6. A checked tab sends message 4 with arg1 set to
 * 1 through 4. The host must pass its handler through sendHandler before any tab or pick event,
 * since mHandler is used without a check.
 */
package com.selmenix.edit.ui.mime.head;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.selmenix.edit.R;
import com.selmenix.edit.data.StickerSource;
import com.selmenix.edit.databinding.VbpFraHeadMakeCornerLabelsBinding;
import com.selmenix.edit.ui.adapter.StickersAdapter;

public class CornerLabelsFragment extends BaseFragment<VbpFraHeadMakeCornerLabelsBinding, BasePresenter> {

    private StickersAdapter adapter;
    private StickersAdapter pictureadapter;


    @Override
    public void onClickCallback(View view) {
        view.getId();
    }


    @Override
    public int onSetLayoutId() {
        return R.layout.vbp_fra_head_make_corner_labels;
    }


    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    public static CornerLabelsFragment newInstance() {
        return new CornerLabelsFragment();
    }

    @Override
    public void initView() {
        // Each list is set up only when non-null, and exceptions during setup are ignored, so a
        // failure leaves that grid empty.
        if (StickerSource.cornerPictureList != null) {
            try {
                pictureadapter = new StickersAdapter(StickerSource.cornerPictureList, handler, 2);
                binding.rv2.setLayoutManager(new GridLayoutManager(mContext, 4, GridLayoutManager.VERTICAL, false));
                binding.rv2.setAdapter(pictureadapter);
            } catch (Exception e) {
            }
        }
        if (StickerSource.cornerLabelList != null) {
            try {
                adapter = new StickersAdapter(StickerSource.cornerLabelList, handler, 3);
                binding.rv.setLayoutManager(new GridLayoutManager(mContext, 4, GridLayoutManager.VERTICAL, false));
                binding.rv.setAdapter(adapter);
            } catch (Exception e) {
            }
        }

        binding.tabPosition1.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.tabPosition2.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.tabPosition3.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.tabPosition4.setOnCheckedChangeListener(onCheckedChangeListener);
    }

    /**
     * Only the newly checked tab sends a position; the tab losing its check is ignored.
     */
    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                int id = buttonView.getId();
                if (id == R.id.tab_position1) {
                    sendPosition(1);
                } else if (id == R.id.tab_position2) {
                    sendPosition(2);
                } else if (id == R.id.tab_position3) {
                    sendPosition(3);
                } else if (id == R.id.tab_position4) {
                    sendPosition(4);
                }
            }
        }
    };

    private Handler mHandler;
    // Forwards picks from the two lists to the host handler as messages 5 and 6
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 1:
                    // msg.arg1 is passed as the type that decides arg2 in the resent message.
                    sendHandler(msg.arg1, (Integer) msg.obj, 5);
                    break;
                case 2:
                    sendHandler(msg.arg1, (Integer) msg.obj, 6);
                    break;
            }
            return false;
        }
    });


    public void sendHandler(Handler handler) {
        this.mHandler = handler;
    }


    /**
     * arg1 carries the tab number, 1 to 4, as set by onCheckedChangeListener.
     */
    public void sendPosition(int position) {
        Message message = new Message();
        message.arg1 = position;
        message.what = 4;
        mHandler.sendMessage(message);
    }

    /**
     * Copies obj and what into a new message, setting arg2 to 2 for any non-zero type and to 1 for
     * type 0. For example, type 0, obj 12 and what 5 send a message with what 5, obj 12 and arg2
     * 1, while type 3 gives arg2 2.
     */
    public void sendHandler(int type, Integer obj, int what) {
        if (type != 0) {
            Message message = new Message();
            message.obj = obj;
            message.arg2 = 2;
            message.what = what;
            mHandler.sendMessage(message);
        } else {
            Message message = new Message();
            message.obj = obj;
            message.arg2 = 1;
            message.what = what;
            mHandler.sendMessage(message);
        }
    }

    /**
     * Always returns null.
     */
    public Bitmap getPicture() {
        return null;
    }
}
