/*
 * Image view that clips its drawing to a rounded rectangle covering the whole view. The corner
 * radius comes from the radius attribute, 20 px by default, or from setRadius.
 */
package com.telnotor.sticker0326.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.telnotor.sticker0326.R;

public class RoundImageView extends androidx.appcompat.widget.AppCompatImageView {

    private int radius = 20;

    public RoundImageView(Context context) {
        this(context, null);
        init(context, null);
    }

    public void setRadius(int radius) {
        // Does not invalidate, so a new radius shows only at the next redraw.
        this.radius = radius;
    }

    private void init(Context context, AttributeSet attrs) {
        if (Build.VERSION.SDK_INT < 18) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.Round_Image_View);
        radius = array.getDimensionPixelOffset(R.styleable.Round_Image_View_radius, radius);
        array.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The clip is set before super.onDraw so the image is drawn inside the rounded path;
        // clipping afterwards would leave the corners square.
        Path path = new Path();
        RectF rect = new RectF(0, 0, this.getWidth(), this.getHeight());
        // The same radius is used on both axes, so a 200x100 view with radius 20 gets circular 20
        // px corners.
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        canvas.clipPath(path);
        super.onDraw(canvas);
    }

    public RoundImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        init(context, attrs);
    }

    public RoundImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }


}
