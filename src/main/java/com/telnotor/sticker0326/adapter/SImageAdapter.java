/*
 * Shows a grid of ImageEntity images and records picked image paths in listSe, up to max of them.
 * A tap on an image adds its path to listSe, shows the iv_se marker and reports the view, position
 * and path through the BaseAdapterOnClick callback. When listSe already holds max paths, the tap
 * is ignored and no callback fires. clearList and remove shrink listSe and redraw, so the markers
 * match the list again.
 */
package com.telnotor.sticker0326.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.LayoutRes;

import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.telnotor.sticker0326.R;
import com.telnotor.sticker0326.entitys.ImageEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片选择适配器
 */
public class SImageAdapter extends BaseRecylerAdapter<ImageEntity> {

    private List<String> listSe=new ArrayList<>();
    private BaseAdapterOnClick onClick;
    private Context context;
    private int max;

    public SImageAdapter(Context context, List<ImageEntity> mDatas, @LayoutRes int mLayoutId,int max,BaseAdapterOnClick onClick) {
        super(context, mDatas, mLayoutId);
        this.context=context;
        this.onClick=onClick;
        this.max=max;
    }

    public void clearList(){
        listSe.clear();
        notifyDataSetChanged();
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(com.viterbi.common.R.drawable.ic_base_error)
                .error(com.viterbi.common.R.drawable.ic_base_error)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        holder.setImageByUrlHasTag(context,R.id.iv_image,mDatas.get(position).getPath(),options);
        // The marker is set from listSe on every bind, so a recycled view never keeps another
        // row's marker; matching is by path string, so entries with equal paths share one marker
        // state.
        if (listSe.contains(mDatas.get(position).getPath())){
            holder.getImageView(R.id.iv_se).setVisibility(View.VISIBLE);
        }else {
            holder.getImageView(R.id.iv_se).setVisibility(View.GONE);
        }
        holder.getImageView(R.id.iv_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With max 3 and three paths stored, 3 >= 3 returns before anything is added or
                // reported.
                if (listSe.size()>=max){
                    return;
                }
                listSe.add(mDatas.get(position).getPath());
                holder.getImageView(R.id.iv_se).setVisibility(View.VISIBLE);

                onClick.baseOnClick(v,position,mDatas.get(position).getPath());
            }
        });
    }
    /**
     * Returns the adapter's own list rather than a copy, so callers see and change the same list
     * that convert reads.
     */
    public List<String> getListSe() {
        return listSe;
    }

    /**
     * position is an index into listSe, not into mDatas.
     */
    public void remove(int position) {
        listSe.remove(position);
        notifyDataSetChanged();
    }
}
