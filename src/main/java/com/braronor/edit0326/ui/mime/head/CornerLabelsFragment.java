/*
 * Builds the corner-label panel from two four-column grids (pickerIcons in rv2, stickers in rv)
 * and four position tabs, and all of them report to a handler the host supplies through
 * sendHandler(Handler). Both adapters share one private handler. A what 1 message is relayed as
 * what 5 and a what 2 as what 6, keeping the Integer obj and turning arg1 into arg2 (0 becomes 1,
 * anything else becomes 2). Checking a tab sends what 4 with the tab number 1 to 4 in arg1. The
 * host handler must be set before any tab is checked or item relayed, since both paths send on
 * mHandler directly.
 */
package com.braronor.edit0326.ui.mime.head;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.braronor.edit0326.headmodel.HeadResources;
import com.braronor.edit0326.R;
import com.braronor.edit0326.databinding.VbpFraHeadMakeCornerLabelsBinding;
import com.braronor.edit0326.ui.adapter.StickersAdapter;

import java.util.List;

public class CornerLabelsFragment extends BaseFragment<VbpFraHeadMakeCornerLabelsBinding, BasePresenter>{

    private StickersAdapter adapter;
    private StickersAdapter pictureadapter;
    private Handler mHandler;
    /**
     * Codes 1 and 2 both arrive through this one handler, which is passed to both adapters; any
     * other code is dropped, and returning false lets the empty default handleMessage run too.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            switch (msg.what){
                case 1:
                    sendHandler(msg.arg1,(Integer) msg.obj,5);
                    break;
                case 2:
                    sendHandler(msg.arg1,(Integer) msg.obj,6);
                    break;
            }
            return false;
        }
    });

    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Unchecked events are ignored, so each change of tab sends at most one position.
            if (isChecked) {
                int checkedId = buttonView.getId();
                if (checkedId == R.id.tab_position1) {
                    sendPosition(1);
                } else if (checkedId == R.id.tab_position2) {
                    sendPosition(2);
                } else if (checkedId == R.id.tab_position3) {
                    sendPosition(3);
                } else if (checkedId == R.id.tab_position4) {
                    sendPosition(4);
                }
            }
        }
    };

    public static CornerLabelsFragment newInstance() {
        return new CornerLabelsFragment();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        List<Integer> data = HeadResources.pickerIcons;
        if(data != null){
            try{
                pictureadapter = new StickersAdapter(data,handler,2);
                binding.rv2.setLayoutManager(new GridLayoutManager(mContext, 4, GridLayoutManager.VERTICAL, false));
                binding.rv2.setAdapter(pictureadapter);
            }catch (Exception e){
            }
        }
        // Each list is set up on its own, so a null or failing picker list still leaves the
        // sticker grid and the tab listeners wired.
        List<Integer> data2 = HeadResources.stickers;
        if(data2 != null){
            try{
                adapter = new StickersAdapter(data2,handler,3);
                binding.rv.setLayoutManager(new GridLayoutManager(mContext, 4, GridLayoutManager.VERTICAL, false));
                binding.rv.setAdapter(adapter);
            }catch (Exception e){
            }
        }
        binding.tabPosition1.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.tabPosition2.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.tabPosition3.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.tabPosition4.setOnCheckedChangeListener(onCheckedChangeListener);
    }

    @Override
    public void onClickCallback(View view) {
        int viewId = view.getId();

    }

    @Override
    public int onSetLayoutId() {
        return R.layout.vbp_fra_head_make_corner_labels;
    }

    public void sendHandler(Handler msg){
        this.mHandler = msg;
    }

    public void sendPosition(int position){
        Message msg = new Message();
        // arg1 carries the tab number 1 to 4, while obj and arg2 keep their defaults.
        msg.arg1 = position;msg.what = 4;
        mHandler.sendMessage(msg);
    }

    /**
     * Example: type 0, id 42 and what 5 give a message with obj 42, arg2 1 and what 5, while type
     * 3 gives arg2 2. This overload shares its name with the handler setter but sends a message
     * rather than storing anything.
     */
    public void sendHandler(int type,Integer id,int what){
        if(type == 0){
            Message msg2 = new Message();
            msg2.obj = id;msg2.arg2 = 1;msg2.what = what;
            mHandler.sendMessage(msg2);
        }else{
            Message msg2 = new Message();
            msg2.obj = id;msg2.arg2 = 2;msg2.what = what;
            mHandler.sendMessage(msg2);
        }
    }


    public Bitmap getPicture(){
        return null;
    }


}
