/*
 * Describes one brush entry: its drawable and preview resource ids, an id, a colour, a brush type,
 * a highlighter type and a few optional attributes. The static list methods build brush palettes.
 * getPaintList returns the whole palette, and getPaintList1 to getPaintList5 split the same
 * entries into groups. copyParam moves only the drawing settings (type, highlighter and colour)
 * from one model to another.
 */
package com.garmeto.board0326.model;

import com.garmeto.board0326.R;

import java.util.ArrayList;
import java.util.List;

public class PaintModel {

    private int boardType;//画笔类型

    private int drawableId;//图片id
    private int previewId;//图片id
    private int color;//画笔颜色
    /**
     * Set by the one- and two-argument constructors from drawableId, or from previewId when
     * drawableId is 0; the no-argument and distance constructors leave it at 0.
     */
    private int id;
    /**
     * Given a value only by the distance constructor or setDistance; it is 0 otherwise.
     */
    private float distance;

    private int highlighterType;//荧光笔
    private String paintName;
    private boolean flashEffect;//闪光灯效果


    public PaintModel() {
    }

    /**
     * Here the id is the drawable resource id itself, so each brush in the lists gets a distinct
     * id.
     */
    public PaintModel(int drawableId) {
        this.drawableId = drawableId;
        this.id=drawableId;
    }

    public PaintModel(int drawableId, int previewId) {
        this.drawableId = drawableId;
        this.previewId = previewId;
        // entries without a drawable are identified by their preview
        this.id=drawableId==0?previewId:drawableId;
    }

    /**
     * Sets neither id nor previewId, so both stay 0.
     */
    public PaintModel(int drawableId, float distance) {
        this.drawableId = drawableId;
        this.distance = distance;
    }

    /**
     * 传递参数
     */
    public static PaintModel copyParam(PaintModel paintModel) {
        // The new model gets only these three values; its drawable, preview, id, distance, name
        // and flash flag stay at their defaults.
        PaintModel model = new PaintModel();
        model.setBoardType(paintModel.getBoardType());
        model.setHighlighterType(paintModel.getHighlighterType());
        model.setColor(paintModel.getColor());
        return model;
    }

    /**
     * Changes target in place and returns that same object; target's other fields are left as they
     * were.
     */
    public static PaintModel copyParam(PaintModel target, PaintModel source) {
        target.setBoardType(source.getBoardType());
        target.setHighlighterType(source.getHighlighterType());
        target.setColor(source.getColor());
        return target;
    }

    /**
     * Builds 29 new entries: the dot entry, then paints 01 to 30 except 04 and 24. Each call makes
     * new objects, so selection or colour set on one list does not affect another.
     */
    public static List<PaintModel> getPaintList() {
        List<PaintModel> paintModelList = new ArrayList<>();

        // drawableId is 0, so the two-argument constructor takes the id from the dot preview
        // resource.
        paintModelList.add(new PaintModel(0, R.mipmap.dbl_01_icon_paint_dot));

        paintModelList.add(new PaintModel(R.mipmap.dbl_01_paint_01));
        paintModelList.add(new PaintModel(R.mipmap.dbl_01_paint_02));
        paintModelList.add(new PaintModel(R.mipmap.dbl_01_paint_03));
        paintModelList.add(new PaintModel(R.mipmap.dbl_01_paint_05));
        paintModelList.add(new PaintModel(R.mipmap.dbl_01_paint_06));
        paintModelList.add(new PaintModel(R.mipmap.dbl_01_paint_07));
        paintModelList.add(new PaintModel(R.mipmap.dbl_01_paint_08));
        paintModelList.add(new PaintModel(R.mipmap.dbl_01_paint_09));

        paintModelList.add(new PaintModel(R.mipmap.dbl_01_paint_10));
        paintModelList.add(new PaintModel(R.mipmap.dbl_01_paint_11));
        paintModelList.add(new PaintModel(R.mipmap.dbl_01_paint_12));
        paintModelList.add(new PaintModel(R.mipmap.dbl_01_paint_13));
        paintModelList.add(new PaintModel(R.mipmap.dbl_01_paint_14));
        paintModelList.add(new PaintModel(R.mipmap.dbl_01_paint_15));
        paintModelList.add(new PaintModel(R.mipmap.dbl_01_paint_16));
        paintModelList.add(new PaintModel(R.mipmap.dbl_01_paint_17));
        paintModelList.add(new PaintModel(R.mipmap.dbl_01_paint_18));
        paintModelList.add(new PaintModel(R.mipmap.dbl_01_paint_19));
        paintModelList.add(new PaintModel(R.mipmap.dbl_01_paint_20));
        paintModelList.add(new PaintModel(R.mipmap.dbl_01_paint_21));
        paintModelList.add(new PaintModel(R.mipmap.dbl_01_paint_22));
        paintModelList.add(new PaintModel(R.mipmap.dbl_01_paint_23));

        paintModelList.add(new PaintModel(R.mipmap.dbl_01_paint_25));
        paintModelList.add(new PaintModel(R.mipmap.dbl_01_paint_26));
        paintModelList.add(new PaintModel(R.mipmap.dbl_01_paint_27));
        paintModelList.add(new PaintModel(R.mipmap.dbl_01_paint_28));
        paintModelList.add(new PaintModel(R.mipmap.dbl_01_paint_29));
        paintModelList.add(new PaintModel(R.mipmap.dbl_01_paint_30));

        return paintModelList;
    }

    /**
     * The five group lists put back together in order (5, 7, 5, 6 and 6 entries) hold the same 29
     * resources as getPaintList. Those resources are in separate new objects.
     */
    public static List<PaintModel> getPaintList1() {
        List<PaintModel> paintModelList = new ArrayList<>();
        paintModelList.add(new PaintModel(0, R.mipmap.dbl_01_icon_paint_dot));
        paintModelList.add(new PaintModel(R.mipmap.dbl_01_paint_01));
        paintModelList.add(new PaintModel(R.mipmap.dbl_01_paint_02));
        paintModelList.add(new PaintModel(R.mipmap.dbl_01_paint_03));
        paintModelList.add(new PaintModel(R.mipmap.dbl_01_paint_05));
        return paintModelList;
    }

    public static List<PaintModel> getPaintList2() {
        List<PaintModel> paintModelList = new ArrayList<>();
        paintModelList.add(new PaintModel(R.mipmap.dbl_01_paint_06));
        paintModelList.add(new PaintModel(R.mipmap.dbl_01_paint_07));
        paintModelList.add(new PaintModel(R.mipmap.dbl_01_paint_08));
        paintModelList.add(new PaintModel(R.mipmap.dbl_01_paint_09));
        paintModelList.add(new PaintModel(R.mipmap.dbl_01_paint_10));
        paintModelList.add(new PaintModel(R.mipmap.dbl_01_paint_11));
        paintModelList.add(new PaintModel(R.mipmap.dbl_01_paint_12));
        return paintModelList;
    }

    public static List<PaintModel> getPaintList3() {
        List<PaintModel> paintModelList = new ArrayList<>();
        paintModelList.add(new PaintModel(R.mipmap.dbl_01_paint_13));
        paintModelList.add(new PaintModel(R.mipmap.dbl_01_paint_14));
        paintModelList.add(new PaintModel(R.mipmap.dbl_01_paint_15));
        paintModelList.add(new PaintModel(R.mipmap.dbl_01_paint_16));
        paintModelList.add(new PaintModel(R.mipmap.dbl_01_paint_17));
        return paintModelList;
    }

    public static List<PaintModel> getPaintList4() {
        List<PaintModel> paintModelList = new ArrayList<>();
        paintModelList.add(new PaintModel(R.mipmap.dbl_01_paint_18));
        paintModelList.add(new PaintModel(R.mipmap.dbl_01_paint_19));
        paintModelList.add(new PaintModel(R.mipmap.dbl_01_paint_20));
        paintModelList.add(new PaintModel(R.mipmap.dbl_01_paint_21));
        paintModelList.add(new PaintModel(R.mipmap.dbl_01_paint_22));
        paintModelList.add(new PaintModel(R.mipmap.dbl_01_paint_23));
        return paintModelList;
    }

    public static List<PaintModel> getPaintList5() {
        List<PaintModel> paintModelList = new ArrayList<>();
        paintModelList.add(new PaintModel(R.mipmap.dbl_01_paint_25));
        paintModelList.add(new PaintModel(R.mipmap.dbl_01_paint_26));
        paintModelList.add(new PaintModel(R.mipmap.dbl_01_paint_27));
        paintModelList.add(new PaintModel(R.mipmap.dbl_01_paint_28));
        paintModelList.add(new PaintModel(R.mipmap.dbl_01_paint_29));
        paintModelList.add(new PaintModel(R.mipmap.dbl_01_paint_30));
        return paintModelList;
    }

    public int getBoardType() {
        return boardType;
    }

    public int getColor() {
        return color;
    }

    public float getDistance() {
        return distance;
    }

    public int getDrawableId() {
        return drawableId;
    }


    public int getHighlighterType() {
        return highlighterType;
    }

    public int getId() {
        return id;
    }

    public String getPaintName() {
        return paintName;
    }

    public int getPreviewId() {
        return previewId;
    }

    public boolean isFlashEffect() {
        return flashEffect;
    }

    public void setBoardType(int boardType) {
        this.boardType = boardType;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public void setDrawableId(int drawableId) {
        this.drawableId = drawableId;
    }

    public void setFlashEffect(boolean flashEffect) {
        this.flashEffect = flashEffect;
    }

    public void setHighlighterType(int highlighterType) {
        this.highlighterType = highlighterType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPaintName(String paintName) {
        this.paintName = paintName;
    }

    public void setPreviewId(int previewId) {
        this.previewId = previewId;
    }

}
