/*
 * Hosts a floating action menu made of one main button and several item views, all taken from a
 * FloatViewAdapter. setAdapter stores the adapter, hands it this view's context and calls
 * rebuildItems. rebuildItems adds the items first and the main button last, so the button sits on
 * top at the bottom-right corner. Each click on the button toggles between two states: expand
 * rotates the button and slides the items upward, and collapse reverses both and hides each item
 * when its slide finishes. The expanded flag decides which way the next click goes.
 */
package com.garmeto.board0326.widget;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;

public class FloatViewGroup extends ViewGroup implements View.OnClickListener {
    private FloatViewAdapter adapter;
    private ImageView mainButton;
    /**
     * Indexed like adapter positions; the index of each item sets how far it slides up.
     */
    private View[] items;
    private boolean expanded = false;
    /**
     * Duration in milliseconds shared by the button rotation and every item slide.
     */
    private int animDuration = 200;
    /**
     * Holds only the most recently created item animator, since each loop pass overwrites it.
     */
    private ObjectAnimator animator;
    private int itemCount;
    private int layoutWidth;
    private int layoutHeight;

    public FloatViewGroup(Context context) {
        this(context, null);
    }

    public FloatViewGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void rebuildItems() {
        if (adapter == null) {
            return;
        }
        mainButton = adapter.createMainButton();
        itemCount = adapter.getItemCount();
        items = new View[itemCount];
        for (int i = 0; i < itemCount; i++) {
            items[i] = this.adapter.createItemView(i);
            // Items start hidden and unshifted, so only the main button shows until the first
            // expand.
            items[i].setVisibility(INVISIBLE);
            addView(items[i]);
        }
        // Added last so it is the topmost child and covers the items while they rest under it.
        addView(mainButton);
        mainButton.setClickable(true);
        mainButton.setOnClickListener(this);
    }

    public void expand(){
        ObjectAnimator.ofFloat(mainButton, "rotation", 0f, 45f).setDuration(animDuration).start();

        for (int i = 0; i < itemCount; i++) {
            float startY = items[i].getTranslationY();
            // The target is -(i+1) times the item height; with 48 px items, item 0 moves to -48
            // and item 1 to -96, stacking them above the button. Starting from the current
            // translation lets an interrupted collapse turn around smoothly.
            animator = ObjectAnimator.ofFloat(items[i], "translationY", startY, -(i + 1) * items[i].getMeasuredHeight());
            animator.setInterpolator(new OvershootInterpolator());
            animator.setDuration(animDuration).start();
            // Made visible as the slide begins so the motion can be seen.
            items[i].setVisibility(VISIBLE);
        }
        expanded = true;
    }

    public void collapse(){
        ObjectAnimator.ofFloat(mainButton, "rotation", 45f, 0f).setDuration(animDuration).start();

        for (int i = 0; i < itemCount; i++) {
            float startY = items[i].getTranslationY();
            animator = ObjectAnimator.ofFloat(items[i], "translationY", startY, 0);
            animator.setDuration(animDuration).start();
            // The loop index is copied to a local variable because the anonymous listener must
            // capture an effectively final value.
            int index = i;
            animator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Hidden only when its slide has ended, so the item stays visible while it
                    // moves back.
                    items[index].setVisibility(INVISIBLE);
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        }
        // The flag flips at once rather than when the animations finish, so a quick second click
        // reverses from wherever the items currently are.
        expanded = false;
    }

    @Override
    public void onClick(View v) {
        if (expanded) {
            collapse();
        } else {
            expand();
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        layoutWidth = r - l;
        layoutHeight = b - t;
        for (int i = 0; i < this.getChildCount(); i++) {
            View child = this.getChildAt(i);
            // Every child gets a box of its own measured size pinned to the bottom-right corner;
            // the vertical spread of the items comes only from translationY.
            child.layout(layoutWidth - child.getMeasuredWidth(), layoutHeight - child.getMeasuredHeight(), layoutWidth, layoutHeight);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Children are measured with the parent's specs so that onLayout and expand can rely on
        // their measured sizes.
        measureChildren(widthMeasureSpec, heightMeasureSpec);
    }

    public void setAdapter(FloatViewAdapter adapter) {
        this.adapter = adapter;
        // The context must be set before rebuildItems, because both view factories of the adapter
        // use it.
        adapter.context = getContext();
        rebuildItems();
    }

}
