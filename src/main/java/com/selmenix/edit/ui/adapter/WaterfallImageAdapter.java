package com.selmenix.edit.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selmenix.edit.R;
import com.selmenix.edit.entity.PuzzleBgItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Template previews for a two-column staggered grid. Each cell is as wide as its column and as
 * tall as the item's aspect ratio (width / height) asks, so columns of different heights build up.
 */
public class WaterfallImageAdapter extends RecyclerView.Adapter<WaterfallImageAdapter.Holder> {

    public interface OnItemClickListener {
        void onItemClick(View view, int pos);
    }

    private final Context context;
    private List<PuzzleBgItem> data = new ArrayList<>();
    private OnItemClickListener listener;

    public WaterfallImageAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<PuzzleBgItem> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.vbp_item_waterfall, parent, false);
        // The grid is laid out before it asks for cells, so half its width is a column's width.
        return new Holder(view, (parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight()) / 2);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        PuzzleBgItem item = data.get(position);
        float ratio = item.getAspectRatio();
        int inner = holder.columnWidth - holder.itemView.getPaddingLeft() - holder.itemView.getPaddingRight();
        holder.image.getLayoutParams().height = ratio > 0 && inner > 0
                ? Math.round(inner / ratio) : ViewGroup.LayoutParams.WRAP_CONTENT;
        holder.image.setImageResource(item.getResId());
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(v, holder.getBindingAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView image;
        final int columnWidth;

        Holder(View view, int columnWidth) {
            super(view);
            this.image = view.findViewById(R.id.iv_image);
            this.columnWidth = columnWidth;
        }
    }
}
