/*
 * Lists puzzle layouts as square thumbnails built in code, with no XML item layout. refreshData
 * replaces the list and resets the selection. A tap moves the selection and rebinds every cell, so
 * each cell gets a new Plan drawable with the matching paint. It then passes the tapped layout's
 * type and theme to the listener.
 */
package com.selmenix.edit.ui.adapter;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.xiaopo.flying.puzzle.PuzzleLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The puzzle layouts for the photo count, each drawn as a small plan of its pieces (the selected
 * one filled); a tap reports the layout's type and theme.
 */
public class PuzzleAdapter extends RecyclerView.Adapter<PuzzleAdapter.Holder> {
    public interface OnItemClickListener {
        void onItemClick(int type, int theme);
    }

    private final List<PuzzleLayout> layouts = new ArrayList<>();
    private OnItemClickListener listener;
    private int selected = 0;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void refreshData(List<PuzzleLayout> data) {
        layouts.clear();
        layouts.addAll(data);
        // The selection starts over at the first layout of the new list.
        selected = 0;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView view = new ImageView(parent.getContext());
        // 56 dp in pixels: at density 3 a thumbnail is 168 px square, with 21 px margins (size /
        // 8).
        int size = (int) (56 * parent.getResources().getDisplayMetrics().density);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(size, size);
        params.setMargins(size / 8, size / 8, size / 8, size / 8);
        view.setLayoutParams(params);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        PuzzleLayout layout = layouts.get(position);
        ((ImageView) holder.itemView).setImageDrawable(new Plan(layout, position == selected));
        holder.itemView.setOnClickListener(v -> {
            // The position is read when the tap happens, not taken from binding, because items may
            // have moved since. NO_POSITION means the holder is being removed, so the tap is
            // ignored.
            int at = holder.getBindingAdapterPosition();
            if (at == RecyclerView.NO_POSITION) return;
            selected = at;
            // Refreshes the whole list so the old and the new selected cell are both rebound with
            // the right Plan style.
            notifyDataSetChanged();
            if (listener != null) listener.onItemClick(layouts.get(at).getType(), layouts.get(at).getTheme());
        });
    }

    @Override
    public int getItemCount() {
        return layouts.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(ImageView view) {
            super(view);
        }
    }

    /** The areas of a layout as outlined boxes, filled when the layout is the selected one. */
    private static class Plan extends Drawable {
        private final PuzzleLayout layout;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        Plan(PuzzleLayout layout, boolean selected) {
            this.layout = layout;
            paint.setColor(selected ? Color.rgb(0xFF, 0x6F, 0x00) : Color.GRAY);
            paint.setStyle(selected ? Paint.Style.FILL : Paint.Style.STROKE);
            paint.setStrokeWidth(2);
        }

        @Override
        public void draw(@NonNull Canvas canvas) {
            Rect b = getBounds();
            for (int i = 0; i < layout.getAreaCount(); i++) {
                RectF a = layout.getArea(i);
                // Area coordinates are treated as fractions of the layout and scaled into the
                // drawable bounds. For example, an area from 0.5 to 1 across, in bounds 112 px
                // wide starting at 0, maps to 56 to 112 px.
                RectF r = new RectF(b.left + a.left * b.width(), b.top + a.top * b.height(), b.left + a.right * b.width(), b.top + a.bottom * b.height());
                // Shrinks each box by 3 px on every side so that neighbouring areas show a gap.
                r.inset(3, 3);
                canvas.drawRect(r, paint);
            }
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            // Translucent because only the area boxes are painted; the rest of the bounds stays
            // transparent.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
