// Stand-in for the xinlan image editor's CustomPaintView (not served): a plain view; the tool is not rebuilt.
package com.xinlan.imageeditlibrary.editimage.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class CustomPaintView extends View {
    public CustomPaintView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
