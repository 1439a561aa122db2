package com.garmeto.board0326.widget.brush;

import android.graphics.Canvas;
import android.graphics.Path;

/**
 * Polyline: each stroke is a straight segment that starts where the previous one ended, until
 * resetState() starts a new chain. The chain end is static because the boards build a new tool on
 * every paint change.
 */
public class StraightLineTool extends BrushTool {

    private static boolean chained;
    private static int lastX, lastY;
    private final Path path = new Path();

    public static void resetState() {
        chained = false;
    }

    @Override
    public void onTouchDown(int x, int y) {
        if (chained) {
            super.onTouchDown(lastX, lastY);
        } else {
            super.onTouchDown(x, y);
        }
        upX = x;
        upY = y;
    }

    @Override
    public void onTouchMove(int x, int y) {
        upX = x;
        upY = y;
    }

    @Override
    public void onTouchUp(int x, int y) {
        super.onTouchUp(x, y);
        lastX = x;
        lastY = y;
        chained = true;
    }

    @Override
    public void draw(Canvas canvas) {
        if (startX == upX && startY == upY)
            return;
        if (mode == 1 && stampBitmap != null) {
            path.reset();
            path.moveTo(startX, startY);
            path.lineTo(upX, upY);
            drawAlongPath(canvas, path);
        } else {
            canvas.drawLine(startX, startY, upX, upY, paint);
        }
    }

    @Override
    public void clearPath() {
        path.reset();
        startX = upX;
        startY = upY;
    }
}
