/*
 * Plain value for one row of the color selector list: an add entry, a picker entry, or a palette
 * color with a custom flag.
 */
package com.garmeto.board0326.widget.color;

public class ColorItem {
    private boolean add;
    private int color;
    private boolean custom; //自定义
    private boolean picker;

    public ColorItem() {
    }

    public boolean isAdd() {
        return add;
    }

    public int getColor() {
        return color;
    }


    public boolean isPicker() {
        return picker;
    }

    public ColorItem(boolean add) {
        this.add = add;
    }

    public ColorItem(int color, boolean custom) {
        this.color = color;
        this.custom = custom;
    }
}
