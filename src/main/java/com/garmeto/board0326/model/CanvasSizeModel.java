/*
 * Describes preset canvas sizes, each with an icon resource, a label, a width, a height and a
 * display string. Two static methods build fresh preset lists: one mixes screen ratios with paper
 * sizes, the other holds landscape and portrait pixel sizes.
 */
package com.garmeto.board0326.model;

import android.content.Context;

import com.garmeto.board0326.R;

import java.util.ArrayList;
import java.util.List;

public class CanvasSizeModel {

    private int resId;

    private String name;

    /**
     * The unit depends on the entry: the paper presets in getSizeList store millimetres here, and
     * every other preset stores pixels.
     */
    private int width;

    private int height;

    /**
     * Display text only. It is not derived from width and height, so a setter that changes one
     * must be matched by a change to the other.
     */
    private String size;

    public CanvasSizeModel(int resId, String name, int width, int height, String size) {
        this.resId = resId;
        this.name = name;
        this.width = width;
        this.height = height;
        this.size = size;
    }

    /**
     * Returns a new list on every call, so callers may change its entries freely. The first six
     * entries are pixel sizes, and the last three are paper sizes in millimetres that share one
     * icon. The context is needed only for the two labels taken from string resources.
     */
    public static List<CanvasSizeModel> getSizeList(Context context){
        List<CanvasSizeModel> list = new ArrayList<>();
        list.add(new CanvasSizeModel(R.mipmap.dbl_01_icon_size_01,"9:16",1080,1920,"1080x1920PX"));
        list.add(new CanvasSizeModel(R.mipmap.dbl_01_icon_size_02,"3:4",1080,1440,"1080x1440PX"));
        list.add(new CanvasSizeModel(R.mipmap.dbl_01_icon_size_03,"1:1",1080,1080,"1080x1080PX"));
        // 1080 × 9 / 16 gives 607.5, so the height is stored as 607.
        list.add(new CanvasSizeModel(R.mipmap.dbl_01_icon_size_04,"16:9",1080,607,"1080x607PX"));
        // 1080 × 3 / 4 gives exactly 810.
        list.add(new CanvasSizeModel(R.mipmap.dbl_01_icon_size_05,"4:3",1080,810,"1080x810PX"));
        list.add(new CanvasSizeModel(R.mipmap.dbl_01_icon_size_06,context.getString(R.string.dbl_01_menu_01),1080,2244,"1080x2244PX"));

        list.add(new CanvasSizeModel(R.mipmap.dbl_01_icon_size_07,"A4",210,297,"210x297mm"));
        list.add(new CanvasSizeModel(R.mipmap.dbl_01_icon_size_07,"A5",148,210,"148x210mm"));
        list.add(new CanvasSizeModel(R.mipmap.dbl_01_icon_size_07,context.getString(R.string.dbl_01_menu_02),100,148,"100x148mm"));
        return list;
    }

    /**
     * Six pixel presets, each landscape entry swapping the width and height of the one before it
     * (1080x1620 becomes 1620x1080). The labels are literals, so the context parameter is not
     * read.
     */
    public static List<CanvasSizeModel> getSizeList03(Context context){
        List<CanvasSizeModel> list = new ArrayList<>();
        list.add(new CanvasSizeModel(R.mipmap.dbl_01_icon_size_02_01,"标准 ",1080,1620,"1080x1620px"));
        list.add(new CanvasSizeModel(R.mipmap.dbl_01_icon_size_02_02,"标准（横向）",1620,1080,"1620x1080px"));
        list.add(new CanvasSizeModel(R.mipmap.dbl_01_icon_size_02_03,"宽屏",1080,1920,"1080x1920px"));
        list.add(new CanvasSizeModel(R.mipmap.dbl_01_icon_size_02_04,"宽屏（横向）",1920,1080,"1920x1080px"));
        list.add(new CanvasSizeModel(R.mipmap.dbl_01_icon_size_02_05,"社交平台",1080,1350,"1080x1350px"));
        list.add(new CanvasSizeModel(R.mipmap.dbl_01_icon_size_02_06,"正方形",1080,1080,"1080x1080px"));
        return list;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public String getName() {
        return name;
    }

    public int getResId() {
        return resId;
    }

    public String getSize() {
        return size;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
