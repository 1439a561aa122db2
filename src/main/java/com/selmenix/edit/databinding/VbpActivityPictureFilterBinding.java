/*
 * Gives typed access to the picture filter layout's filter row and zoomable image. It also holds
 * the layout's one bindable variable, a click listener, whose setter the concrete binding
 * supplies. The static inflate and bind methods each end in the data binding library with this
 * layout's resource id and return the binding for it; the overloads without a component use the
 * default one.
 */
package com.selmenix.edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.xinlan.imageeditlibrary.editimage.view.imagezoom.ImageViewTouch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmenix.edit.R;

/**
 * Binding for vbp_activity_picture_filter: the picture and the row of filter names.
 */
public abstract class VbpActivityPictureFilterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout filterGroup;

  @NonNull
  public final ImageViewTouch mainImage;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The views arrive in the order of the concrete binding's slot table: slot 1 is the filter row
   * and slot 2 is the image.
   */
  protected VbpActivityPictureFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout filterGroup, ImageViewTouch mainImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterGroup = filterGroup;
    this.mainImage = mainImage;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Returns whatever setOnClickListener last stored, or null before any call.
    return mOnClickListener;
  }

  @NonNull
  public static VbpActivityPictureFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VbpActivityPictureFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VbpActivityPictureFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no container is involved.
    return ViewDataBinding.<VbpActivityPictureFilterBinding>inflateInternal(inflater, R.layout.vbp_activity_picture_filter, null, false, component);
  }

  @Deprecated
  @NonNull
  public static VbpActivityPictureFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VbpActivityPictureFilterBinding>inflateInternal(inflater, R.layout.vbp_activity_picture_filter, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from this layout; uses the default component.
   */
  public static VbpActivityPictureFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbpActivityPictureFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (VbpActivityPictureFilterBinding)bind(component, view, R.layout.vbp_activity_picture_filter);
  }
}
