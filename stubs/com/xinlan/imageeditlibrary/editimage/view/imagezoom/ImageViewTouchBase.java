// Stand-in for the xinlan image editor's zoomable image view base (not served): an ImageView that
// shows its bitmap fitted to the view (FIT_TO_SCREEN) or at its own size (NONE).
package com.xinlan.imageeditlibrary.editimage.view.imagezoom;

import android.content.Context;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class ImageViewTouchBase extends AppCompatImageView {
    public enum DisplayType { NONE, FIT_TO_SCREEN }

    public ImageViewTouchBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDisplayType(DisplayType.FIT_TO_SCREEN);
    }

    public void setDisplayType(DisplayType type) {
        setScaleType(type == DisplayType.FIT_TO_SCREEN ? ScaleType.FIT_CENTER : ScaleType.CENTER);
    }

    /** Where the bitmap is drawn in the view, or null when none is shown. */
    public RectF getBitmapRect() {
        Drawable d = getDrawable();
        if (d == null) {
            return null;
        }
        RectF rect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        getImageMatrix().mapRect(rect);
        return rect;
    }
}
