/*
 * A path that buffers point arrays and turns them into a chain of quadratic curves when buildCurve
 * runs.
 */
package com.garmeto.board0326.widget.brush;

import android.graphics.Path;

import java.io.Serializable;
import java.util.ArrayList;

public class SmoothPath extends Path implements Serializable {

    private static final long serialVersionUID = 1L;
    private ArrayList<float[]> points = new ArrayList<>();
    public BrushPaint brush;

    public void addPoint(float[] points) {
        this.points.add(points);
    }

    public void buildCurve() {
        if (points == null || points.size() == 0) return;
        // The first entry is removed and needs only x and y for moveTo. Each later entry gives a
        // control point at [0],[1] and an end at [2],[3].
        float[] startPot = points.remove(0);
        moveTo(startPot[0], startPot[1]);
        for (float[] pot : points) {
            quadTo(pot[0], pot[1], pot[2], pot[3]);
        }
    }
}
