package com.selmenix.edit.entity;

import com.braronor.edit0326.headmodel.IntPair;

/**
 * One entry of a puzzle list (background, colour, sticker, layout): the preview shown in the list
 * (first, small res) and the resource or value it stands for (second, bg res). A pair, so that
 * braronor's PuzzleBgAdapter shows it.
 */
public class PuzzleBgItem extends IntPair {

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
}
