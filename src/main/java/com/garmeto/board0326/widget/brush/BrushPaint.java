/*
 * A Paint whose public color and strokeWidth fields take effect only when configure copies them
 * on, giving a round, anti-aliased stroke.
 */
package com.garmeto.board0326.widget.brush;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import java.io.Serializable;

public class BrushPaint extends Paint implements Serializable {
    public int color;
    public float strokeWidth;
    public boolean erase = false;

    public void configure() {
        setAntiAlias(true);     //抗锯齿
        setColor(this.color);       //画笔颜色
        setStyle(Paint.Style.STROKE);   //空心画笔,不填充
        setStrokeWidth(this.strokeWidth);//画笔粗细
        setDither(true);        //防抖动，使画上去的点更实
        setStrokeJoin(Paint.Join.ROUND);
        setStrokeCap(Paint.Cap.ROUND);
        // In erase mode, DST_IN with alpha 0 clears the pixels under the stroke, and the width is
        // forced to 100 in place of strokeWidth.
        if (erase) {
            setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
            setAlpha(0);
            setStrokeWidth(100);
        }
    }
}
