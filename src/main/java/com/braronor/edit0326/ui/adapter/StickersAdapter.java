/*
 * Shows sticker drawables by resource id, loading each with Glide, and turns a tap into a Message
 * sent to the caller's Handler. The type fixed at construction picks the message code: 3 gives
 * what=2, while 1, 2 and 4 give what=1, each carrying the row position in arg1 and the resource id
 * in obj.
 */
package com.braronor.edit0326.ui.adapter;

import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.braronor.edit0326.R;

import java.util.ArrayList;
import java.util.List;

public class StickersAdapter extends RecyclerView.Adapter<StickersAdapter.MyViewHolder> {
    private List<Integer> mDatas = new ArrayList<>();

    private int type;
    private Handler handler;

    /**
     * Copies the given ids into the adapter's own list, so later changes to the caller's list
     * don't show here; null gives an empty adapter.
     */
    public StickersAdapter(List<Integer> datas, Handler handler, int type) {
        if (datas != null) {
            this.mDatas.addAll(datas);
        }
        this.handler = handler;
        this.type = type;
    }

    /**
     * Appends the ids after any already present and rebinds every row.
     */
    public void addAllAndClear(List<Integer> data) {
        this.mDatas.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    /**
     * The handler processes the message on its own looper's thread after this returns; position
     * must be inside the list or get throws IndexOutOfBoundsException.
     */
    public void sendHandler(int what, int position) {
        Message msg = new Message();
        msg.what = what;
        msg.arg1 = position;
        msg.obj = mDatas.get(position);
        handler.sendMessage(msg);
    }

    @Override
    public void onBindViewHolder(@NonNull StickersAdapter.MyViewHolder holder, int position) {
        Integer resId = mDatas.get(position);
        Glide.with(holder.imageView).load(resId).error(R.drawable.ic_base_error).into(holder.imageView);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A type outside 1–4 matches no case, so taps send nothing.
                switch (type) {
                    case 1:
                        sendHandler(1, position);
                        break;
                    case 2:
                        sendHandler(1, position);
                        break;
                    case 3:
                        sendHandler(2, position);
                        break;
                    case 4:
                        sendHandler(1, position);
                        break;
                }
            }
        });
    }

    @Override
    public StickersAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with parent and false takes layout params from the RecyclerView without
        // attaching the view, which RecyclerView does itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.vbp_item_head_stickers, parent, false);
        return new MyViewHolder(view);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.avater);
        }
    }
}
