// Stand-in for the xinlan image editor's redo/undo controller (not served; obfuscated where it is
// named): keeps the bitmaps that edits replaced, newest first.
package com.xinlan.imageeditlibrary.editimage;

import android.graphics.Bitmap;

import java.util.ArrayDeque;
import java.util.Deque;

public class RedoUndoController {
    private final Deque<Bitmap> undo = new ArrayDeque<>();

    /** Records that {@code newBit} replaced {@code oldBit} (nothing to record when there was none). */
    public void push(Bitmap oldBit, Bitmap newBit) {
        if (oldBit != null && oldBit != newBit) {
            undo.push(oldBit);
        }
    }
}
