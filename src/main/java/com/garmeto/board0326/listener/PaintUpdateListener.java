/*
 * Single-method callback that reports an updated paint together with its index, group index and
 * count.
 */
package com.garmeto.board0326.listener;

import com.garmeto.board0326.model.PaintModel;

// 笔型更新回调
public interface PaintUpdateListener {
    void onPaintUpdated(PaintModel paint, int paintIndex, int groupIndex, int paintCount);
}
