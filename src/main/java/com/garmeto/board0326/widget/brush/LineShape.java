/*
 * Straight-line tool: onTouchDown sets the start point and onTouchMove keeps the latest end in
 * upX/upY. draw then either stamps along a one-segment path or paints the line, adding twelve
 * rotated copies on board type 2. clearPath zeroes the end point.
 */
package com.garmeto.board0326.widget.brush;

import android.graphics.Canvas;
import android.graphics.Path;

public class LineShape extends BrushTool {

    Path path = new Path();

    @Override
    public void draw(Canvas canvas) {
        // An end point of (0,0) means there has been no move since clearPath, so nothing is drawn.
        if (upX == 0 && upY == 0)
            return;
        if (mode == 1 && stampBitmap != null) {
            // Stamping needs both coordinates to change, so a purely horizontal or vertical drag
            // stamps nothing.
            if (startX != upX && startY != upY) {
                path.reset();
                path.moveTo(startX, startY);
                path.lineTo(upX, upY);
                drawAlongPath(canvas, path);
            }
        } else {
            canvas.drawLine(startX, startY, upX, upY, paint);
            if (paintModel != null && paintModel.getBoardType() == 2) {
                // 12 rotated copies around the view centre, 30 degrees apart
                for (int i = 0; i < 12; i++) {
                    canvas.save();
                    canvas.rotate((i + 1) * 30, viewWidth / 2, viewHeight / 2);
                    canvas.drawLine(startX, startY, upX, upY, paint);
                    canvas.restore();
                }
            }
        }

    }

    @Override
    public void onTouchDown(int x, int y) {
        super.onTouchDown(x, y);
        path.reset();
        path.moveTo(x, y);
    }

    @Override
    public void clearPath() {
        if (path != null)
            path.reset();

        upX = 0;
        upY = 0;
    }


    @Override
    public void onTouchMove(int x, int y) {
        upX = x;
        upY = y;
    }
}
