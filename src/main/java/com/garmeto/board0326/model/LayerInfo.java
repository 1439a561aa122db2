/*
 * Pairs one layer bitmap with a visibility flag and a selection flag.
 */
package com.garmeto.board0326.model;

import android.graphics.Bitmap;

public class LayerInfo {
    /**
     * isSelected stays false with this constructor.
     */
    public LayerInfo(Bitmap bitmap, boolean visible) {
        this.bitmap = bitmap;
        this.visible = visible;
    }

    public LayerInfo(Bitmap bitmap, boolean visible, boolean isSelected) {
        this.bitmap = bitmap;
        this.visible = visible;
        this.isSelected = isSelected;
    }

    /**
     * The bitmap is stored exactly as passed; this class does not copy it or recycle it.
     */
    private Bitmap bitmap;

    private boolean visible;

    private boolean isSelected;

    public Bitmap getBitmap() {
        return bitmap;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
