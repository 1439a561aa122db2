package com.garmeto.board0326;

/**
 * This module's binding-variable ids (its BR). Each VALUE_ constant's name repeats its value, so
 * changing one value means renaming it too; the named constants below are what the bindings read.
 */
public class ToolModes {
    public final static int VALUE_4=4;
    public final static int VALUE_0=0;
    public final static int VALUE_2=2;
    public final static int VALUE_6=6;
    public final static int VALUE_5=5;

    public final static int _all=VALUE_0;
    public final static int onCLickListener=VALUE_2;
    public final static int onClickListener=VALUE_4;
    public final static int titleRight=VALUE_5;
    public final static int titleStr=VALUE_6;
    public final static int ON_CLICK_LISTENER=onCLickListener;
    public final static int TITLE_STR=titleStr;
    public final static int TITLE_RIGHT=titleRight;
}
