/*
 * Called by a sticker when its delete corner is tapped.
 */
package com.garmeto.board0326.widget.sticker;

public interface StickerDeleteListener {
    void onDelete();
}
