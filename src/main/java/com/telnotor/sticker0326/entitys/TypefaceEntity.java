/*
 * Pairs a display name with a Typeface, both set in the constructor and only read afterwards.
 */
package com.telnotor.sticker0326.entitys;

import android.graphics.Typeface;

public class TypefaceEntity {
    private String name;
    private Typeface type;

    public TypefaceEntity(String name, Typeface type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public Typeface getType() {
        return type;
    }
}
