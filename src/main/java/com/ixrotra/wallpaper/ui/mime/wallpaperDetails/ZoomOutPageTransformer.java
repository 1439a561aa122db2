/*
 * Shrinks pages as they slide away from the centre of the pager and nudges them a couple of pixels
 * toward it, for a zoom-out swipe effect.
 */
package com.ixrotra.wallpaper.ui.mime.wallpaperDetails;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ZoomOutPageTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.9f;
    private static final float MAX_SCALE = 1.0f;

    @Override
    public void transformPage(View page, float position) {
        if (position <= 1) { // (-Infinity,1]
            // The scale falls linearly with distance from the centre: 1.0 at position 0, 0.95 at
            // ±0.5, 0.9 at ±1, and 0.8 at -2.
            float scaleFactor = MIN_SCALE + (1 - Math.abs(position)) * (MAX_SCALE - MIN_SCALE);

            page.setScaleX(scaleFactor);

            if (position > 0) {
                // A page to the right moves left by twice its scale in pixels, for example 1.9 at
                // position 0.5.
                page.setTranslationX(-scaleFactor * 2);
            } else if (position < 0) {
                page.setTranslationX(scaleFactor * 2);
            }
            page.setScaleY(scaleFactor);
        } else { // (1,+Infinity)
            page.setScaleX(MIN_SCALE);
            page.setScaleY(MIN_SCALE);
        }
    }
}
