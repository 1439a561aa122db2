package com.selmenix.edit.entity;

import android.graphics.Path;

import com.selmenix.edit.widget.view.matting.MosaicView;

/** One stroke of the remove screen's brush: its path in view pixels, its mode and its width. */
public class MosaicStep {
    public final Path path = new Path();
    public final MosaicView.PaintMode mode;
    public final float size;

    public MosaicStep(MosaicView.PaintMode mode, float size) {
        this.mode = mode;
        this.size = size;
    }
}
