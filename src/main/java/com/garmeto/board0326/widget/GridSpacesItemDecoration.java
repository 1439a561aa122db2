/*
 * Gives the items of a grid equal spacing. The column is the adapter position modulo spanCount,
 * and the left and right offsets are split so that each column keeps the same total inset.
 */
package com.garmeto.board0326.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacesItemDecoration extends RecyclerView.ItemDecoration {
    private int spanCount;
    private int spacing;
    private boolean includeEdge;

    public GridSpacesItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;

    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        //该view的position
        int position = parent.getChildAdapterPosition(view);
        //该view的列号
        int column = position % spanCount;
        if (includeEdge) {
            /* 左右边距 */
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            /* 上下边距 */
            if (position < spanCount) { //顶端的距离
                outRect.top = spacing;
            }
            outRect.bottom = spacing;//底部的边距
        } else {
            /* 左右边距 */
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            /* 上下边距 */
            if (position >= spanCount) {
                outRect.top = spacing;
            }
        }
    }

}
