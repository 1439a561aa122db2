/*
 * Gives every RecyclerView item a blank gap below it. The gap is a fixed pixel height, taken from
 * the divider_height dimension resource or from the constructor argument.
 */
package com.garmeto.board0326.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garmeto.board0326.R;

public class SimplePaddingDecoration extends RecyclerView.ItemDecoration {

    private int dividerHeight;

    public SimplePaddingDecoration(Context context) {
        dividerHeight = context.getResources().getDimensionPixelSize(R.dimen.divider_height);
    }

    public SimplePaddingDecoration(Context context, int dividerHeight) {
        // The value is used as pixels; the context is not read here.
        this.dividerHeight = dividerHeight;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Only bottom is set, so the last item also gets the gap and the first item has none above
        // it.
        outRect.bottom = dividerHeight;
    }
}
