/*
 * Shows an optional image beside a TextView's text, scaled to a set size and placed on one side.
 * The constructor reads the image, its target width and height, and its side from XML attributes,
 * then calls updateDrawable. updateDrawable builds a BitmapDrawable from the image and installs it
 * as a compound drawable. Both setDrawable overloads replace the image and take the same path.
 */
package com.garmeto.board0326.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.garmeto.board0326.R;

public class ImageTextView extends TextView {
    private Drawable drawable;
    private int drawableWidth;
    private int drawableHeight;
    /**
     * Side code read from XML: 1 left (the default), 2 top, 3 right, 4 bottom. Any other value
     * leaves the current compound drawables as they are.
     */
    private int drawableLocation;

    public ImageTextView(Context context) {
        this(context, null);
    }

    public ImageTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ImageTextView);
        // Both sizes default to 0, which updateDrawable takes as "keep the image's own size".
        drawableWidth = typedArray.getDimensionPixelSize(R.styleable.ImageTextView_drawable_width, 0);
        drawableHeight = typedArray.getDimensionPixelSize(R.styleable.ImageTextView_drawable_height, 0);
        drawable = typedArray.getDrawable(R.styleable.ImageTextView_drawable_src);
        drawableLocation = typedArray.getInt(R.styleable.ImageTextView_drawable_location, 1);
        typedArray.recycle();
        updateDrawable();
    }

    /**
     * Rebuilds the compound drawable from the current fields, so it must run after any of them
     * changes. The image has to be a BitmapDrawable, because it is cast to one to reach its
     * pixels.
     */
    public void updateDrawable() {
        if (drawable != null) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            BitmapDrawable newDrawable;
            // If either dimension is 0, the bitmap keeps its own size. Only when both are set is
            // it stretched to exactly drawableWidth by drawableHeight, without keeping the aspect
            // ratio.
            if (drawableWidth == 0 || drawableHeight == 0) {
                newDrawable = new BitmapDrawable(getResources(), Bitmap.createScaledBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight(), true));
            } else {
                newDrawable = new BitmapDrawable(getResources(), scaleBitmap(bitmap, drawableWidth, drawableHeight));
            }
            switch (drawableLocation){
                case 4:
                    setCompoundDrawablesWithIntrinsicBounds(null, null, null, newDrawable);
                    break;
                case 3:
                    setCompoundDrawablesWithIntrinsicBounds(null, null, newDrawable, null);
                    break;
                case 2:
                    setCompoundDrawablesWithIntrinsicBounds(null, newDrawable, null, null);
                    break;
                case 1:
                    setCompoundDrawablesWithIntrinsicBounds(newDrawable, null, null, null);
                    break;
            }
        } else {
            // A null image clears all four compound drawables.
            setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }

    /**
     * Scales by separate x and y factors. For example, a 100×50 bitmap with w = 50 and h = 50 gets
     * factors 0.5 and 1.0, giving a 50×50 result.
     */
    public Bitmap scaleBitmap(Bitmap bitmap, int w, int h) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Matrix matrix = new Matrix();
        float scaleWidth = ((float) w / width);
        float scaleHeight = ((float) h / height);
        matrix.postScale(scaleWidth, scaleHeight);
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
        updateDrawable();
    }

    public void setDrawable(int id) {
        try {
            this.drawable = getResources().getDrawable(id);
        } catch (Exception e) {
            this.drawable = null;
        }
        updateDrawable();
    }
}
