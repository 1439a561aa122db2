/*
 * Room stores each wallpaper record as a table row with a generated key, text fields for grouping,
 * name and image address, and a persisted liked flag. The selection flag is kept out of the table
 * and lives only in memory for list editing.
 */
package com.alravia.edit03.entitys;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity
public class WallpaperEntity implements Serializable {
    private static final long serialVersionUID = 111333333222222L;
    /**
     * A boxed Long lets a new record carry null, so Room assigns the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    private Long _id;// 标记当前记录的唯一标识，主键, 主键；自增
    private String classes;
    private boolean isSc;//记录是否喜欢过
    private String kind;
    private String name;
    private String url;
    /**
     * Room skips this field, so every record read from the database starts unselected.
     */
    @Ignore
    private boolean isSe;//是否选中

    public String getClasses() {
        return this.classes;
    }

    public String getKind() {
        return this.kind;
    }

    public String getName() {
        return this.name;
    }

    public String getUrl() {
        return this.url;
    }

    public Long get_id() {
        return this._id;
    }

    public boolean isSc() {
        return isSc;
    }

    public boolean isSe() {
        return isSe;
    }


    /**
     * 设置类型
     *
     * @param classes classes
     */
    public void setClasses(String classes) {
        this.classes = classes;
    }


    /**
     * 类别
     *
     * @param kind kind
     */
    public void setKind(String kind) {
        this.kind = kind;
    }

    /**
     * 图片名字
     *
     * @param name name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * 是否喜欢过
     * @param isCollected isCollected
     */
    public void setSc(boolean isCollected) {
        this.isSc = isCollected;
    }

    /**
     * 是否选中
     * @param isSelected
     */
    public void setSe(boolean isSelected) {
        this.isSe = isSelected;
    }

    /**
     * 图片地址
     * @param url url
     */
    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * 标记当前记录的唯一标识，主键；自增
     * @param _id id
     */
    public void set_id(Long _id) {
        this._id = _id;
    }

}
