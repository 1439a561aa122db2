/*
 * Holds one background-layer choice: a layer id, an image resource id, an optional background
 * resource id and a selection flag that the list code can toggle.
 */
package com.garmeto.board0326.model;

public class BgLayerModel {
    private int resId;
    private int layerId;
    /**
     * Starts false under both constructors; only setSelected changes it.
     */
    private boolean isSelected;
    private int bgResId;

    /**
     * With this constructor bgResId stays 0, so callers that read getBgResId must treat 0 as "no
     * background".
     */
    public BgLayerModel(int layerId, int resId) {
        this.layerId = layerId;
        this.resId = resId;
    }

    public BgLayerModel(int layerId, int resId, int bgResId) {
        this.layerId = layerId;
        this.resId = resId;
        this.bgResId = bgResId;
    }

    public int getResId() {
        return resId;
    }

    public int getBgResId() {
        return bgResId;
    }

    public int getLayerId() {
        return layerId;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setBgResId(int bgResId) {
        this.bgResId = bgResId;
    }

    public void setLayerId(int layerId) {
        this.layerId = layerId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
