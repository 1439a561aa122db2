/*
 * Triangle tool: a drag from the start point to (upX, upY) gives an isosceles triangle with its
 * apex at the start. The triangle is rebuilt on each draw and then stamped along its outline or
 * painted, with twelve rotated copies on board type 2.
 */
package com.garmeto.board0326.widget.brush;

import android.graphics.Canvas;
import android.graphics.Path;

public class TriangleShape extends BrushTool {

    Path path = new Path();

    @Override
    public void draw(Canvas canvas) {
        if (upX == 0 && upY == 0)
            return;
        path.reset();

        int offset = (upX - startX) / 2;
        path.moveTo(startX, startY);
        path.lineTo(upX, upY);
        // The third vertex mirrors upX about startX: start (100,50) and up (160,120) give
        // (40,120).
        path.lineTo(startX - (upX - startX), upY);
        path.close();
        if (mode == 1 && stampBitmap != null) {
            if (startX != upX && startY != upY)
                drawAlongPath(canvas, path);
        } else {
            canvas.drawPath(path, paint);

            if (paintModel != null && paintModel.getBoardType() == 2) {
                // 12 rotated copies around the view centre, 30 degrees apart
                for (int i = 0; i < 12; i++) {
                    canvas.save();
                    canvas.rotate((i + 1) * 30, viewWidth / 2, viewHeight / 2);
                    canvas.drawPath(path, paint);
                    canvas.restore();
                }
            }
        }


    }

    @Override
    public void onTouchDown(int x, int y) {
        super.onTouchDown(x, y);
        path = new Path();
        path.moveTo(x, y);

    }

    @Override
    public void clearPath() {
        if (path != null)
            path.reset();
        // Zeroing the end makes draw return early until the next move.
        upX = 0;
        upY = 0;
    }

    @Override
    public void onTouchMove(int x, int y) {
        upX = x;
        upY = y;
    }
}
