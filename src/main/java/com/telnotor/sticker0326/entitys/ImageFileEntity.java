package com.telnotor.sticker0326.entitys;

/**
 * A picture folder: the path of its cover image, its name and the number of images in it.
 */
public class ImageFileEntity {
    private String path;
    private String name;
    private int size;

    public ImageFileEntity(String path, String name, int size) {
        this.path = path;
        this.name = name;
        this.size = size;
    }

    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }

    public int getSize() {
        return size;
    }
}
