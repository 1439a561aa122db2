package com.selmenix.edit.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * A square avatar card: a background image filling it and, centred on it, the shaped photo at
 * three quarters of its size. The card's own background shows where the image has none.
 */
public class MixtureAvatarView extends FrameLayout {
    private final ImageView ivBackground;
    private final ShapedAvatarView ivAvatar;

    public MixtureAvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ivBackground = new ImageView(context);
        ivBackground.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(ivBackground, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        ivAvatar = new ShapedAvatarView(context, null);
        addView(ivAvatar, new LayoutParams(0, 0, Gravity.CENTER));
    }

    public ImageView getIvBackground() {
        return ivBackground;
    }

    public ShapedAvatarView getIvAvatar() {
        return ivAvatar;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = MeasureSpec.getSize(widthMeasureSpec);
        ivAvatar.getLayoutParams().width = ivAvatar.getLayoutParams().height = size * 3 / 4;
        int exact = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
        super.onMeasure(exact, exact);
    }
}
