/*
 * Rectangle tool: onTouchDown fixes the start corner and onTouchMove updates the opposite corner.
 * draw rebuilds a rectangle path on every call and either stamps along it (mode 1 with a stamp
 * bitmap) or paints it. On board type 2 it adds twelve copies rotated about the view centre.
 * clearPath zeroes the start corner so draw stops rendering, and OvalShape inherits this state and
 * path.
 */
package com.garmeto.board0326.widget.brush;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Log;

public class RectShape extends BrushTool {

    private final String name = "RectShape";
    Path path = new Path();
    private int startX2;
    private int startY2;

    @Override
    public void draw(Canvas canvas) {
        if (startX == 0 && startY == 0)
            return;

        Rect rect = new Rect(startX, startY, upX, upY);
        // The path is rebuilt from scratch on each call, so it always matches the latest corner.
        path.reset();
        path.addRect(new RectF(startX, startY, upX, upY), Path.Direction.CW);

        if (mode == 1 && stampBitmap != null) {

            if (startX != upX && startY != upY) {
                drawAlongPath(canvas, path);
                Log.d(name, "draw: " + startX + " , " + startY + " , |||  " + upX + " , " + upY);
            }
        } else {

            canvas.drawRect(rect, paint);

            if (paintModel != null && paintModel.getBoardType() == 2) {
                // 12 rotated copies around the view centre, 30 degrees apart
                for (int i = 0; i < 12; i++) {
                    canvas.save();
                    // The angles run 30, 60, … 360, so the last copy lands on the unrotated
                    // rectangle.
                    canvas.rotate((i + 1) * 30, viewWidth / 2, viewHeight / 2);
                    canvas.drawRect(rect, paint);
                    canvas.restore();
                }
            }
        }

    }

    @Override
    public void onTouchDown(int x, int y) {
        super.onTouchDown(x, y);
        startX2 = x;
        startY2 = y;
        path.reset();
        path.moveTo(x, y);
    }

    @Override
    public void clearPath() {
        if (path != null)
            path.reset();

        startX = 0;
        startY = 0;
    }

    @Override
    public void onTouchMove(int x, int y) {
        upX = x;
        upY = y;
    }


}
