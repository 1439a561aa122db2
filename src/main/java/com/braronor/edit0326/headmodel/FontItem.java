/*
 * Holds a display string and a Typeface: setText, setName and setTitle all write the same text
 * field, and getType and getTypeface both return the same typeface, which stays null until
 * setTypeface is called.
 */
package com.braronor.edit0326.headmodel;

import android.graphics.Typeface;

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

    /** setText under the names the puzzle screens use. */
    public void setName(String name) {
        this.text = name;
    }

    public void setTitle(String title) {
        this.text = title;
    }

    public Typeface getType() {
        return typeface;
    }

    public Typeface getTypeface() {
        return typeface;
    }


}
