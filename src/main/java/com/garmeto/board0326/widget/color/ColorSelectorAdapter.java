/*
 * Binds a list of color entries to rows of ring views, tracks one selected palette position and
 * reports taps to a single listener. Add and picker entries show fixed icons and fire only their
 * own callbacks. A tap on a color entry moves the selection, rebinds every row so the old check
 * mark hides, and then reports the newly chosen color.
 */
package com.garmeto.board0326.widget.color;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garmeto.board0326.R;
import com.garmeto.board0326.widget.RingView;

import java.util.List;

public class ColorSelectorAdapter  extends RecyclerView.Adapter<ColorSelectorAdapter.VHolder> {
    private Context mContext;
    List<ColorItem> mList;

    /**
     * Index into mList of the color that shows the check mark; -1 means nothing is selected, which
     * is what the view passes when an add entry comes first.
     */
    private int selectedPos = -1;

    private ItemListener listener;

    public ColorSelectorAdapter(Context context, List<ColorItem> list, int selectedPos) {
        mContext = context;
        mList = list;
        this.selectedPos = selectedPos;
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    public void setListener(ItemListener listener) {
        this.listener = listener;
    }

    public void setSelectedPos(int selectedPos) {
        this.selectedPos = selectedPos;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull VHolder holder, final int position) {
        final ColorItem item = mList.get(position);
        // Rows are recycled, so every branch sets both the image and the check mark visibility;
        // otherwise a reused row could keep an earlier entry's icon or mark.
        if (item.isAdd()) {
            holder.ivColor.reset();
            holder.ivColor.setImageResource(R.mipmap.dbl_01_icon_circle_default);
            holder.ivSelected.setVisibility(View.INVISIBLE);
        } else if (item.isPicker()) {
            holder.ivColor.reset();
            holder.ivColor.setImageResource(R.mipmap.dbl_01_icon_color_picker);
            holder.ivSelected.setVisibility(View.INVISIBLE);
        } else {
            // Clearing the image drops any icon that a recycled add or picker row left behind.
            holder.ivColor.setImageDrawable(null);
            holder.ivColor.setRingColor(mList.get(position).getColor());
            holder.ivSelected.setVisibility(selectedPos == position ? View.VISIBLE : View.INVISIBLE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (item.isAdd()) {
                    if (listener != null) {
                        listener.onAddClick();
                    }
                } else if (item.isPicker()) {
                    if (listener != null) {
                        listener.onPickerClick();
                    }
                } else {
                    // A repeat tap on the selected color returns early, so nothing is rebound and
                    // the listener is not told the same color twice.
                    if (selectedPos == position) { return; }
                    selectedPos = position;
                    // A full rebind is needed because both the old and the new position must
                    // change their check mark.
                    notifyDataSetChanged();
                    if (listener != null) {
                        listener.onColorSelected(mList.get(selectedPos).getColor());
                    }
                }
            }
        });
    }

    @NonNull
    @Override
    public VHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VHolder(
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.dbl_01_layout_item_color_selector, parent, false)
        );
    }

    public static class VHolder extends RecyclerView.ViewHolder {
        public RingView ivColor;
        public ImageView ivSelected;

        public VHolder(@NonNull View itemView) {
            super(itemView);
            ivColor = itemView.findViewById(R.id.iv_color);
            ivSelected = itemView.findViewById(R.id.iv_selected);
        }
    }

    public interface ItemListener {
        void onAddClick();
        void onPickerClick();
        void onColorSelected(int color);
    }
}
