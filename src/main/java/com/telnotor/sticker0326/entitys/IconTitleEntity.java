/*
 * Holds a resource id and a name, both set in the constructor and only read afterwards.
 */
package com.telnotor.sticker0326.entitys;

public class IconTitleEntity {
    private int resId;
    private String name;

    public IconTitleEntity(int resId, String name) {
        this.resId = resId;
        this.name = name;
    }

    public int getResId() {
        return resId;
    }

    public String getName() {
        return name;
    }
}
