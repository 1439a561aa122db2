/*
 * A plain holder for an image's path and name strings. Both are null until set, and the getters
 * return exactly what the setters stored.
 */
package com.alravia.edit03.entitys;

public class ImageEntity {
    private String path;
    private String name;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
