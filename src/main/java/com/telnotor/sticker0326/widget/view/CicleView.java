/*
 * Custom view that fills a circle centred in its bounds, using a color and radius read from the
 * vtbColor and vtbRadius attributes, which default to white and 10 px when absent. setColor
 * changes the color and triggers a redraw; the radius has no setter.
 */
package com.telnotor.sticker0326.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.telnotor.sticker0326.R;

public class CicleView extends View {
    private Paint paint;
    private int color = Color.WHITE;
    private int radius = 10;

    public CicleView(Context context) {
        this(context, null);
        initAttrs(context, null);
    }


    private void initAttrs(Context context, AttributeSet attrs) {
        if (Build.VERSION.SDK_INT < 18) setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.Cicle_View);
        color = array.getColor(R.styleable.Cicle_View_vtbColor, color);
        // getDimensionPixelOffset truncates the dimension to whole pixels, so 10.7px becomes 10.
        radius = array.getDimensionPixelOffset(R.styleable.Cicle_View_vtbRadius, radius);
        array.recycle();
    }


    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);//内部罢了
        // With FILL style, the stroke width and cap leave the filled circle unchanged.
        paint.setStrokeWidth(8);
        // Integer division centres the circle: a 101x60 view puts the centre at (50, 30).
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, radius, paint);
    }


    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
        // invalidate schedules a new draw, so the color shows without any layout change.
        invalidate();
    }

    public CicleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        initAttrs(context, attrs);
    }

    public CicleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
    }


}
