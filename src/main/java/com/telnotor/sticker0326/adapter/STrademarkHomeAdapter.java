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
import com.telnotor.sticker0326.entitys.TrademarkEntity;

import java.util.List;

/**
 * 商标首页适配器
 */
public class STrademarkHomeAdapter extends BaseRecylerAdapter<TrademarkEntity> {
    private Context context;

    public STrademarkHomeAdapter(Context context, List<TrademarkEntity> mDatas, @LayoutRes int mLayoutId) {
        super(context, mDatas, mLayoutId);
        this.context=context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {


        Lu4e281u4e281u4e28I options = new Lu4e281u4e281u4e28I()
                .I1I()
                .ILL丨Ii(com.viterbi.common.R.drawable.ic_base_error)
                .L丨1丨1丨I(com.viterbi.common.R.drawable.ic_base_error)
                .l丨丨i11(Iu4e28iL.HIGH)
                .l丨Li1LL(ILL.IL1Iii);


        // Uses the first image and first text of each entity, with the image name taken relative
        // to assets. There is no try block, so an empty image_list or text_list throws during
        // bind.
        ILil_2.iIi1(context).iIlLiL("file:///android_asset/" + mDatas.get(position).getImage_list().get(0).getResource_name())
                .IL1Iii(options)
                .丨1(holder.getImageView(R.id.iv_title_02));


        holder.setText(R.id.tv_name_02,mDatas.get(position).getText_list().get(0).getText());

    }

}
