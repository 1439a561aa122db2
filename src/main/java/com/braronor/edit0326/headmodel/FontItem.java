package com.braronor.edit0326.headmodel;

import android.graphics.Typeface;

/**
 * Holds display text and a typeface. Both stay null until set.
 */
public class FontItem {
    private String text;
    private Typeface typeface;

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * Returns the typeface given to setTypeface.
     */
    public Typeface getType() {
        return typeface;
    }


}
