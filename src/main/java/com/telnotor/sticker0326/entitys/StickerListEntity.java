package com.telnotor.sticker0326.entitys;

import android.graphics.Bitmap;

/**
 * One layer of the sticker editor: a picture, or (drawable null) a text in its colour.
 */
public class StickerListEntity {
    private Bitmap drawable;
    private String text;
    private int textColor;
    private boolean showSticker = true;

    public StickerListEntity(Bitmap drawable, String text, int textColor) {
        this.drawable = drawable;
        this.text = text;
        this.textColor = textColor;
    }

    public Bitmap getDrawable() {
        return drawable;
    }

    public String getText() {
        return text;
    }

    public int getTextColor() {
        return textColor;
    }

    public boolean isShowSticker() {
        return showSticker;
    }

    public void setShowSticker(boolean showSticker) {
        this.showSticker = showSticker;
    }
}
