/*
 * Builds a smoothed SmoothPath from touch events and draws it with the shared paint whenever stamp
 * mode is off. onTouchDown starts a fresh path and sets the first point; each onTouchMove adds a
 * quadratic segment ending halfway to the new point. getBrushPath hands the path out with the
 * paint attached.
 */
package com.garmeto.board0326.widget.brush;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

public class PathBrush extends BrushTool {
    private Rect dirtyRect = new Rect();
    protected SmoothPath path = new SmoothPath();

    public PathBrush(View view, Canvas canvas) {
        super(view, canvas);
    }

    public PathBrush() {
        this(null, null);
    }

    @Override
    public void draw(Canvas canvas) {
        // With stamp mode on and a stamp built, nothing is drawn here; the stamps are drawn by the
        // gesture listener.
        if (mode != 1 || stampBitmap == null) {
            canvas.drawPath(path, paint);

            // board type 2 repeats the path 12 times rotated around the view center
            if (paintModel != null && paintModel.getBoardType() == 2) {
                for (int i = 0; i < 12; i++) {
                    canvas.save();
                    // Angles run 30, 60, … 360 degrees about the view centre, so viewWidth and
                    // viewHeight must be set for the centre to be right.
                    canvas.rotate(30 * (i + 1), viewWidth / 2, viewHeight / 2);
                    canvas.drawPath(path, paint);
                    canvas.restore();
                }
            }
        }

    }

    @Override
    public void onTouchDown(int x, int y) {
        super.onTouchDown(x, y);
        path = new SmoothPath();
        path.moveTo(x, y);
        path.addPoint(new float[]{x, y, 0, 0});
    }

    @Override
    public void clearPath() {
        if (path != null) {
            path.reset();
        }
    }

    @Override
    public void onTouchMove(int x, int y) {
        // The pad is the full stroke width around each point.
        int halfStrokeWidth = (int) paint.getStrokeWidth();
        dirtyRect.set(startX - halfStrokeWidth, startY - halfStrokeWidth, startX + halfStrokeWidth, startY + halfStrokeWidth);

        // The previous point becomes the control point and the curve ends at the midpoint; the sum
        // is halved as an int, so start (0,0) and move (3,5) give (1,2).
        float midX = (x + startX) / 2;
        float midY = (y + startY) / 2;
        path.quadTo(startX, startY, midX, midY);
        // Each entry holds control x, y and end x, y; onTouchDown's entry puts zeros in the end
        // slots.
        path.addPoint(new float[]{startX, startY, midX, midY});

        dirtyRect.union((int) midX - halfStrokeWidth, (int) midY - halfStrokeWidth,
                (int) midX + halfStrokeWidth, (int) midY + halfStrokeWidth);
        // Carries this point into the next move as its control point, which is why onTouchDown
        // must set startX and startY first.
        startX = x;
        startY = y;

    }

    public SmoothPath getBrushPath() {
        paint.color = color;
        paint.strokeWidth = defaultBrushSize;
        path.brush = paint;
        return path;
    }
}
