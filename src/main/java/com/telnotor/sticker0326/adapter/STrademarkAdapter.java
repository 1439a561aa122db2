/*
 * Renders trademark templates as previews that all show the same name and slogan, set through
 * setName. Each row takes its background, text colours and image from its TrademarkEntity, and
 * picks one of two layouts from the first image's width. Any exception while binding, such as a
 * missing list entry or a value the colour or resource lookup rejects, is caught and logged. The
 * row is then left only partly filled.
 */
package com.telnotor.sticker0326.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.LayoutRes;

import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.viterbi.common.utils.VtbLogUtil;
import com.telnotor.sticker0326.R;
import com.telnotor.sticker0326.entitys.TrademarkEntity;
import com.telnotor.sticker0326.utils.SStringUtils;

import java.util.List;

/**
 * 商标适配器
 */
public class STrademarkAdapter extends BaseRecylerAdapter<TrademarkEntity> {

    private Context context;
    /**
     * Shared by every row; null until setName is called, and the same holds for slogan.
     */
    private String name;
    private String slogan;

    public STrademarkAdapter(Context context, List<TrademarkEntity> mDatas, @LayoutRes int mLayoutId) {
        super(context, mDatas, mLayoutId);
        this.context=context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        try {
            // Only names starting with "#" are parsed as colours. Other values are looked up as
            // resources for con_bg.
            if (mDatas.get(position).getBackground_res_name().startsWith("#")){
                holder.getView(R.id.con_bg).setBackgroundColor(SStringUtils.StringtoColor(mDatas.get(position).getBackground_res_name()));
            }else {
                holder.getView(R.id.con_bg).setBackgroundResource(SStringUtils.getResource(context,mDatas.get(position).getBackground_res_name()));
            }

            // A first image width of exactly 100 selects con_01 with tv_name, tv_slogan and
            // iv_title, while any other width, such as 80, selects con_02 with the _02 views. The
            // unused layout is set GONE, so a recycled row never shows both.
            if (mDatas.get(position).getImage_list().get(0).getWidth() == 100){
                holder.getView(R.id.con_01).setVisibility(View.VISIBLE);
                holder.getView(R.id.con_02).setVisibility(View.GONE);

                holder.setText(R.id.tv_name,name);
                holder.setText(R.id.tv_slogan,slogan);

                // text_list entry 0 colours the name and entry 1 the slogan, so each template
                // needs at least two text entries; only the first image entry is read.
                holder.getTextView(R.id.tv_name).setTextColor(SStringUtils.StringtoColor(mDatas.get(position).getText_list().get(0).getText_color()));
                holder.getTextView(R.id.tv_slogan).setTextColor(SStringUtils.StringtoColor(mDatas.get(position).getText_list().get(1).getText_color()));
                holder.getImageView(R.id.iv_title).setImageResource(SStringUtils.getResource(context,mDatas.get(position).getImage_list().get(0).getResource_name()));
            }else {
                holder.getView(R.id.con_01).setVisibility(View.GONE);
                holder.getView(R.id.con_02).setVisibility(View.VISIBLE);

                holder.setText(R.id.tv_name_02,name);
                holder.setText(R.id.tv_slogan_02,slogan);

                holder.getTextView(R.id.tv_name_02).setTextColor(SStringUtils.StringtoColor(mDatas.get(position).getText_list().get(0).getText_color()));
                holder.getTextView(R.id.tv_slogan_02).setTextColor(SStringUtils.StringtoColor(mDatas.get(position).getText_list().get(1).getText_color()));
                holder.getImageView(R.id.iv_title_02).setImageResource(SStringUtils.getResource(context,mDatas.get(position).getImage_list().get(0).getResource_name()));

            }

        } catch (Exception e) {
            VtbLogUtil.e("-------------------------","Exception"+e.getMessage());
            e.printStackTrace();
        }

    }

    public String getName() {
        return name;
    }

    public String getSlogan() {
        return slogan;
    }

    /**
     * Stores both values without calling notifyDataSetChanged, so rows already bound keep their
     * old text until convert runs for them again.
     */
    public void setName(String name,String slogan) {
        this.name = name;
        this.slogan = slogan;
    }
}
