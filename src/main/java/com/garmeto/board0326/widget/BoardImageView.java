/*
 * An image view that takes every touch for itself. When a finger is lifted, it shows a short toast
 * with a fixed string resource and does nothing else.
 */
package com.garmeto.board0326.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.blankj.utilcode.util.ToastUtils;
import com.garmeto.board0326.R;

public class BoardImageView extends AppCompatImageView {

    public BoardImageView(Context context) {
        this(context, null);
    }

    public BoardImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BoardImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            ToastUtils.showShort(getContext().getString(R.string.dbl_01_toast_01));
        }
        // Returning true consumes the down event, which is needed for the up event to arrive here,
        // and keeps touches from reaching views beneath.
        return true;
    }
}
