/*
 * Room entity for one liked image. Room maps each private field through its getter and setter
 * pair.
 */
package com.ixrotra.wallpaper.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A liked image: where it is stored, its file name and when it was liked. */
@Entity
public class LikeImageEntity {
    @PrimaryKey(autoGenerate = true)
    private Long _id;
    /**
     * Kept as text; this class imposes no format on it.
     */
    private String createTime;
    private String path;
    private String name;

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
}
