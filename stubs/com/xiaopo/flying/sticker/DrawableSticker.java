// Stand-in for the stickers library com.xiaopo.flying.sticker (not served): a sticker that shows
// a drawable (a photo or a picture) at its natural size, scaled by the sticker's matrix.
package com.xiaopo.flying.sticker;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public class DrawableSticker extends Sticker {
    private final Drawable drawable;

    public DrawableSticker(Drawable drawable) {
        this.drawable = drawable;
        drawable.setBounds(0, 0, width(), height());
    }

    public void setAlpha(int alpha) {
        drawable.setAlpha(alpha);
    }

    @Override
    int width() {
        return Math.max(1, drawable.getIntrinsicWidth());
    }

    @Override
    int height() {
        return Math.max(1, drawable.getIntrinsicHeight());
    }

    @Override
    void drawContent(Canvas canvas) {
        drawable.draw(canvas);
    }
}
