// Stand-in for the EasyPhotos photo picker (not served): one picked image.
package com.huantansheng.easyphotos.models.album.entity;

import android.net.Uri;

/**
 * One picked image, lacking the library Photo's time and duration.
 */
public class Photo {
    public String name;
    public Uri uri;
    public String path;
    public String type;
    public int width;
    public int height;
    public long size;

    public Photo(String name, Uri uri, String path, String type, int width, int height, long size) {
        this.name = name;
        this.uri = uri;
        this.path = path;
        this.type = type;
        this.width = width;
        this.height = height;
        this.size = size;
    }
}
