/*
 * A serializable template entry with a display name, an image resource id and an optional URL.
 * getTemplateList builds the eight built-in templates; some of them share the same name resource.
 */
package com.garmeto.board0326.model;

import android.content.Context;

import com.garmeto.board0326.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TemplateModel implements Serializable {
    /**
     * Null unless setTemplateUrl is called; neither constructor sets it.
     */
    private String templateUrl;

    private String templateName;

    private int templateResId;

    public TemplateModel() {
    }

    public TemplateModel(String templateName, int templateResId) {
        this.templateName = templateName;
        this.templateResId = templateResId;
    }

    /**
     * Returns a new list on every call. The context is used only to look up the name strings, and
     * the dbl_01_menu_04 name is used for three different template images.
     */
    public static List<TemplateModel> getTemplateList(Context context) {
        List<TemplateModel> templateModelList = new ArrayList<>();
        templateModelList.add(new TemplateModel(context.getString(R.string.dbl_01_menu_03), R.mipmap.dbl_01_icon_template_01));
        templateModelList.add(new TemplateModel(context.getString(R.string.dbl_01_menu_04), R.mipmap.dbl_01_icon_template_02));
        templateModelList.add(new TemplateModel(context.getString(R.string.dbl_01_menu_04), R.mipmap.dbl_01_icon_template_03));
        templateModelList.add(new TemplateModel(context.getString(R.string.dbl_01_menu_05), R.mipmap.dbl_01_icon_template_04));
        templateModelList.add(new TemplateModel(context.getString(R.string.dbl_01_menu_06), R.mipmap.dbl_01_icon_template_05));
        templateModelList.add(new TemplateModel(context.getString(R.string.dbl_01_menu_07), R.mipmap.dbl_01_icon_template_06));
        templateModelList.add(new TemplateModel(context.getString(R.string.dbl_01_menu_04), R.mipmap.dbl_01_icon_template_07));
        templateModelList.add(new TemplateModel(context.getString(R.string.dbl_01_menu_08), R.mipmap.dbl_01_icon_template_08));
        return templateModelList;
    }

    public String getTemplateName() {
        return templateName;
    }

    public int getTemplateResId() {
        return templateResId;
    }

    public String getTemplateUrl() {
        return templateUrl;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    public void setTemplateResId(int templateResId) {
        this.templateResId = templateResId;
    }

    public void setTemplateUrl(String templateUrl) {
        this.templateUrl = templateUrl;
    }
}
