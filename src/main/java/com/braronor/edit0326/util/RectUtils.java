/*
 * Changes a RectF in place: one method moves it so its center turns around a pivot, the other
 * grows or shrinks it about its own center.
 */
package com.braronor.edit0326.util;

import android.graphics.RectF;

public class RectUtils {

    /**
     * Rotates a rectangle
     *
     * @param rectf   Rectangle.
     * @param pivotX  X rotation point.
     * @param pivotY  Y rotation point.
     * @param degrees degrees
     */
    public static void rotate(final RectF rectf, final float pivotX, final float pivotY, final float degrees) {
        // These hold the center point; only the center is rotated, so the rectangle keeps its size
        // and stays axis-aligned. Example: center (10, 0) turned 90 degrees about (0, 0) lands at
        // (0, 10), an offset of (-10, 10).
        final float halfWidth = rectf.centerX();
        final float halfHeight = rectf.centerY();

        final float s = (float) Math.sin(Math.toRadians(degrees));
        final float c = (float) Math.cos(Math.toRadians(degrees));

        // translate point to origin:
        final float tempX = halfWidth - pivotX;
        final float tempY = halfHeight - pivotY;

        // now apply rotation:
        final float rotatedX = tempX * c - tempY * s;
        final float rotatedY = tempX * s + tempY * c;

        // translate back:
        final float x = rotatedX + pivotX;
        final float y = rotatedY + pivotY;

        rectf.offset(x - halfWidth, y - halfHeight);
    }

    public static void scaleRect(RectF rectF, final float scale) {
        float cursorWidth = rectF.width();
        float cursorHeight = rectF.height();
        float realWidthDiff = cursorWidth * scale - cursorWidth;
        float realHeightDiff = cursorHeight * scale - cursorHeight;
        // Half the change goes to each side: width 100 at scale 1.5 adds 25 to left and right, and
        // scale 1 leaves the rectangle unchanged.
        float widthOffset = realWidthDiff / 2;
        float heightOffset = realHeightDiff / 2;
        float l = rectF.left;
        float t = rectF.top;
        float r = rectF.right;
        float b = rectF.bottom;
        rectF.left = l - widthOffset;
        rectF.top = t - heightOffset;
        rectF.right = r + widthOffset;
        rectF.bottom = b + heightOffset;
    }
}
