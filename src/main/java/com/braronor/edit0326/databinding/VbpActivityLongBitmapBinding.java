/*
 * Declares the views and the click listener variable for the vbp_activity_long_bitmap layout,
 * together with static inflate and bind entry points. Overloads without a component argument fill
 * in DataBindingUtil's default component and end in ViewDataBinding.inflateInternal or bind with
 * R.layout.vbp_activity_long_bitmap. A subclass passes the five resolved views to the constructor
 * and implements setOnClickListener, and getOnClickListener reads back what that setter stored.
 */
package com.braronor.edit0326.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.braronor.edit0326.R;

/**
 * Binding for vbp_activity_long_bitmap: the stitched list and its orientation, spacing and corner controls.
 */
public abstract class VbpActivityLongBitmapBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rbHorizontal;

  @NonNull
  public final RadioButton rbVertical;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SeekBar seekRadius;

  @NonNull
  public final SeekBar seekSpacing;

  /**
   * Written by the subclass setter; it is null until a listener is set.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The five views arrive in the order listed, which is two radio buttons, the list, then the
   * radius and spacing seek bars. They are stored in final fields.
   */
  protected VbpActivityLongBitmapBinding(Object _bindingComponent, View _root, int _localFieldCount, RadioButton rbHorizontal, RadioButton rbVertical, RecyclerView rv, SeekBar seekRadius, SeekBar seekSpacing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbHorizontal = rbHorizontal;
    this.rbVertical = rbVertical;
    this.rv = rv;
    this.seekRadius = seekRadius;
    this.seekSpacing = seekSpacing;
  }

  /**
   * This is abstract, so the subclass picks which views receive the listener and whether a rebind
   * follows.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static VbpActivityLongBitmapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload, passing the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VbpActivityLongBitmapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: there is no parent and attachToRoot is false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VbpActivityLongBitmapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VbpActivityLongBitmapBinding>inflateInternal(inflater, R.layout.vbp_activity_long_bitmap, null, false, component);
  }

  @Deprecated
  @NonNull
  public static VbpActivityLongBitmapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller's parent and attach flag go to inflateInternal unchanged.
    return ViewDataBinding.<VbpActivityLongBitmapBinding>inflateInternal(inflater, R.layout.vbp_activity_long_bitmap, root, attachToRoot, component);
  }

  public static VbpActivityLongBitmapBinding bind(@NonNull View view) {
    // Binds an existing view tree of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbpActivityLongBitmapBinding bind(@NonNull View view, @Nullable Object component) {
    // The ViewDataBinding result is cast to this type.
    return (VbpActivityLongBitmapBinding)bind(component, view, R.layout.vbp_activity_long_bitmap);
  }
}
