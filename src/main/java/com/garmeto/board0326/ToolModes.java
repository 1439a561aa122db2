package com.garmeto.board0326;

/**
 * Each constant's name repeats its value, so changing one value means renaming it too.
 */
public class ToolModes {
    public final static int VALUE_4=4;
    public final static int VALUE_0=0;
    public final static int VALUE_2=2;
    public final static int VALUE_6=6;
    public final static int VALUE_5=5;
}
