package com.ixrotra.wallpaper.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A saved edit: where the image is stored, its file name, its size as text and when it was saved. */
@Entity
public class RecordImageEntity {
    @PrimaryKey(autoGenerate = true)
    private Long _id;
    private String createTime;
    private String path;
    private String name;
    private String size;

    public Long get_id() {
        return _id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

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

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }
}
