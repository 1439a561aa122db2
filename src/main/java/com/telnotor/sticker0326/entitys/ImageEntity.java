/*
 * Holds one image path, set in the constructor and only read.
 */
package com.telnotor.sticker0326.entitys;

public class ImageEntity {
    private String path;

    public ImageEntity(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
