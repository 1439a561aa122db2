package com.selmenix.edit.entity;

import com.braronor.edit0326.headmodel.IntPair;

/**
 * One entry of a puzzle list (background, colour, sticker, layout): the preview shown in the list
 * (first, small res) and the resource or value it stands for (second, bg res). A pair, so that
 * braronor's PuzzleBgAdapter shows it.
 */
public class PuzzleBgItem extends IntPair {
    private int size;
    private int id;
    private float aspectRatio;

    public PuzzleBgItem() {
    }

    public PuzzleBgItem(int smallRes, int bgRes) {
        setFirst(smallRes);
        setSecond(bgRes);
    }

    public void setSmallRes(int smallRes) {
        setFirst(smallRes);
    }

    public void setBgRes(int bgRes) {
        setSecond(bgRes);
    }

    /** The resource this entry stands for; -1 marks the plain (white) background. */
    public int getBgRes() {
        return getSecond();
    }

    /** getBgRes under the name the background and sticker callers use. */
    public int getResId() {
        return getSecond();
    }

    /** getBgRes under the name the text-colour callers use (a colour resource). */
    public int getColorId() {
        return getSecond();
    }

    /** A photo template: its preview (both values), its photo count and the layout (or frame) it opens. */
    public PuzzleBgItem(int preview, int size, int id) {
        this(preview, preview);
        this.size = size;
        this.id = id;
    }

    public int getSize() {
        return size;
    }

    public int getId() {
        return id;
    }

    /** The preview's width / height, measured by the template gallery. */
    public float getAspectRatio() {
        return aspectRatio;
    }

    public void setAspectRatio(float aspectRatio) {
        this.aspectRatio = aspectRatio;
    }
}
