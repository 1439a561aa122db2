/*
 * Oval tool that reuses RectShape's touch handling and path. draw fits an ellipse into the box
 * from (startX, startY) to (upX, upY), then stamps along its outline or paints it, with twelve
 * rotated copies on board type 2.
 */
package com.garmeto.board0326.widget.brush;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;

import androidx.annotation.RequiresApi;

public class OvalShape extends RectShape {

    /**
     * The float-coordinate drawOval overload exists only from API 21, hence the annotation.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void draw(Canvas canvas) {
        if (startX == 0 && startY == 0)
            return;

        if (mode == 1 && stampBitmap != null) {
            if (startX != upX && startY != upY) {
                path.reset();
                path.addOval(new RectF(startX, startY, upX, upY), Path.Direction.CW);
                drawAlongPath(canvas, path);
            }
        } else {
            canvas.drawOval(startX, startY, upX, upY, paint);
            if (paintModel != null && paintModel.getBoardType() == 2) {
                // 12 rotated copies around the view centre, 30 degrees apart
                for (int i = 0; i < 12; i++) {
                    canvas.save();
                    canvas.rotate((i + 1) * 30, viewWidth / 2, viewHeight / 2);
                    canvas.drawOval(startX, startY, upX, upY, paint);
                    canvas.restore();
                }
            }
        }

    }

    @Override
    public void clearPath() {
        if (path != null)
            path.reset();
        // Zeroing the start corner, not the end, is what makes draw's guard skip the oval until
        // the next touch-down.
        startX = 0;
        startY = 0;
    }


}
