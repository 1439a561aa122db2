/*
 * A serializable record of one drawing step: its brush, type, start and end points, smooth path,
 * layer and tag.
 */
package com.garmeto.board0326.widget.brush;

import java.io.Serializable;

public class DrawRecord implements Serializable {
    public BrushPaint brush;
    public int drawType;
    public float startY;
    public float startX;
    public Object tag;
    public float endY;
    public float endX;
    public SmoothPath smoothPath;
    public int layerIndex;
}
