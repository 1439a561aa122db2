/*
 * Declares the abstract binding for the dbl_01_fragment_canvas_photo_03 layout. It exposes that
 * layout's edit fields, image views, text views and one plain View as final fields set once by the
 * constructor. A single click listener is stored in mOnClickListener by the subclass's
 * setOnClickListener and read back by getOnClickListener. The static inflate and bind overloads
 * without a component pass DataBindingUtil's default one to the deprecated overloads, which
 * resolve the layout through ViewDataBinding.
 */
package com.garmeto.board0326.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.garmeto.board0326.R;

public abstract class Dbl01FragmentCanvasPhoto03Binding extends ViewDataBinding {
    /**
     * etHeight, etPpi and etWidth are only held here. Reading or checking their text is left to
     * the code that uses the binding.
     */
    @NonNull
    public final EditText etHeight;

    @NonNull
    public final EditText etPpi;

    @NonNull
    public final EditText etWidth;

    @NonNull
    public final FrameLayout flCanvasPhoto;

    @NonNull
    public final RoundedImageView ivCanvasPhoto;

    @NonNull
    public final ImageView ivCenter;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tv3;

    @NonNull
    public final TextView tv4;

    @NonNull
    public final TextView tv5;

    @NonNull
    public final TextView tv6;

    @NonNull
    public final TextView tvAddPhoto;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvPhotoSize;

    @NonNull
    public final TextView tvPxRange;

    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View vLine;

    /**
     * Shared by every clickable view of the layout. It stays null until setOnClickListener stores
     * one.
     */
    @Bindable
    protected View.OnClickListener mOnClickListener;

    /**
     * Each argument is assigned to its field once. _localFieldCount tells ViewDataBinding how many
     * observable fields are tracked.
     */
    protected Dbl01FragmentCanvasPhoto03Binding(Object _bindingComponent, View _root,
            int _localFieldCount, EditText etHeight, EditText etPpi, EditText etWidth,
            FrameLayout flCanvasPhoto, RoundedImageView ivCanvasPhoto, ImageView ivCenter,
            TextView tv1, TextView tv2, TextView tv3, TextView tv4, TextView tv5, TextView tv6,
            TextView tvAddPhoto, TextView tvConfirm, TextView tvPhotoSize, TextView tvPxRange,
            View vLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etHeight = etHeight;
        this.etPpi = etPpi;
        this.etWidth = etWidth;
        this.flCanvasPhoto = flCanvasPhoto;
        this.ivCanvasPhoto = ivCanvasPhoto;
        this.ivCenter = ivCenter;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tv5 = tv5;
        this.tv6 = tv6;
        this.tvAddPhoto = tvAddPhoto;
        this.tvConfirm = tvConfirm;
        this.tvPhotoSize = tvPhotoSize;
        this.tvPxRange = tvPxRange;
        this.vLine = vLine;
    }

    /**
     * This sets the layout's listener variable and is not View.setOnClickListener. The subclass
     * stores the value and applies it to the clickable views on the next rebind.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        // Returns the last stored listener, or null before any call.
        return mOnClickListener;
    }

    @NonNull
    public static Dbl01FragmentCanvasPhoto03Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Dbl01FragmentCanvasPhoto03Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller adds getRoot() to its own
        // hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static Dbl01FragmentCanvasPhoto03Binding bind(@NonNull View view) {
        // The view must be the root of an inflated dbl_01_fragment_canvas_photo_03 layout, because
        // the lookup is keyed by that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static Dbl01FragmentCanvasPhoto03Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate paths end here with R.layout.dbl_01_fragment_canvas_photo_03.
        return ViewDataBinding.<Dbl01FragmentCanvasPhoto03Binding>inflateInternal(inflater, R.layout.dbl_01_fragment_canvas_photo_03, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static Dbl01FragmentCanvasPhoto03Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<Dbl01FragmentCanvasPhoto03Binding>inflateInternal(inflater, R.layout.dbl_01_fragment_canvas_photo_03, null, false, component);
    }

    @Deprecated
    public static Dbl01FragmentCanvasPhoto03Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because ViewDataBinding.bind returns the base binding type.
        return (Dbl01FragmentCanvasPhoto03Binding)bind(component, view, R.layout.dbl_01_fragment_canvas_photo_03);
    }
}
