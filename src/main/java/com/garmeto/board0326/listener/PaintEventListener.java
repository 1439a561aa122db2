/*
 * Callback base for paint controls: subclasses must handle value and index changes, and they may
 * override onPaintChanged, whose default body is empty.
 */
package com.garmeto.board0326.listener;

import com.garmeto.board0326.model.PaintModel;

/**
 * 点击后的回调
 */
public abstract class PaintEventListener {

    public abstract void onValueChanged(int value);

    public abstract void onIndexChanged(int index);

    public void onPaintChanged(PaintModel paint, int penId, int tolerance) {

    }
}
