package com.selmenix.edit.widget.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** A photo slot of a collage: shows its photo cropped to fill the slot; a tap is the slot's click. */
public class ImgPingJieItemView extends AppCompatImageView {

    public ImgPingJieItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
        setClickable(true);
    }

    public void setBitmap(Bitmap bitmap) {
        setImageBitmap(bitmap);
    }
}
