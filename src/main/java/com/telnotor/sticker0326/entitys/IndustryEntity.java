/*
 * Pairs an int id with a name, both set in the constructor and exposed only through getters.
 */
package com.telnotor.sticker0326.entitys;

public class IndustryEntity {
    private int icId;
    private String name;

    public IndustryEntity(int icId, String name) {
        this.icId = icId;
        this.name = name;
    }

    public int getIcId() {
        return icId;
    }

    public String getName() {
        return name;
    }
}
