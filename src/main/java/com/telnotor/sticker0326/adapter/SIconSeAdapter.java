package com.telnotor.sticker0326.adapter;

import android.content.Context;

import androidx.annotation.LayoutRes;

import com.bumptech.glide.ILil_2;
import com.bumptech.glide.Iu4e28iL;
import com.bumptech.glide.LlLI1.Lu4e281u4e281u4e28I;
import com.bumptech.glide.load.Lil.ILL;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.telnotor.sticker0326.R;

import java.util.List;

/**
 * assets 图标适配器
 */
public class SIconSeAdapter extends BaseRecylerAdapter<String> {
    private Context context;

    public SIconSeAdapter(Context context, List<String> mDatas,  @LayoutRes int mLayoutId) {
        super(context, mDatas, mLayoutId);
        this.context=context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        // The options object is built anew on every bind.
        Lu4e281u4e281u4e28I options = new Lu4e281u4e281u4e28I()
                .I1I()
                .ILL丨Ii(com.viterbi.common.R.drawable.ic_base_error)
                .L丨1丨1丨I(com.viterbi.common.R.drawable.ic_base_error)
                .l丨丨i11(Iu4e28iL.HIGH)
                .l丨Li1LL(ILL.IL1Iii);

        ILil_2.iIi1(context).iIlLiL("file:///android_asset/" + mDatas.get(position))
                .IL1Iii(options)
                .丨1(holder.getImageView(R.id.iv_icon));
    }
}
