/*
 * Inflates a photo view and a mosaic view and links the mosaic to the photo so it can sample what
 * is shown. The export draws both at view size, then crops to the rectangle that the photo's image
 * matrix maps its drawable to, which drops the empty margins around a fitted photo.
 */
package com.selmenix.edit.widget.view.matting;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.selmenix.edit.R;

/** The photo of the remove screen (fitted into the view) under its mosaic paint layer. */
public class ManualRemoveView extends FrameLayout {
    private final ImageView srcImageView;
    private final MosaicView mosaicView;

    public ManualRemoveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.vbp_view_manual_remove, this, true);
        srcImageView = findViewById(R.id.iv_src);
        mosaicView = findViewById(R.id.mosaic_view);
        mosaicView.setSource(srcImageView);
    }

    public ImageView getSrcImageView() {
        return srcImageView;
    }

    public MosaicView getMosaicView() {
        return mosaicView;
    }

    /** The photo with the painted mosaic, cut to where the photo is shown, at the view's scale. */
    public Bitmap getRemoveResult() {
        // Math.max(1, ...) avoids the exception createBitmap throws for a zero size when this runs
        // before layout.
        Bitmap shown = Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(shown);
        srcImageView.draw(canvas);
        // The mosaic is drawn second so its strokes lie over the photo.
        mosaicView.draw(canvas);
        Drawable drawable = srcImageView.getDrawable();
        if (drawable == null) {
            return shown;
        }
        RectF image = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        srcImageView.getImageMatrix().mapRect(image);
        Rect cut = new Rect();
        image.round(cut);
        // intersect both tests for overlap and clips the cut to the bitmap. For example, a
        // 1000x500 image fitted into a 400x400 view maps to 0,100 to 400,300, so the result is
        // 400x200.
        if (!cut.intersect(0, 0, shown.getWidth(), shown.getHeight())) {
            return shown;
        }
        return Bitmap.createBitmap(shown, cut.left, cut.top, cut.width(), cut.height());
    }
}
