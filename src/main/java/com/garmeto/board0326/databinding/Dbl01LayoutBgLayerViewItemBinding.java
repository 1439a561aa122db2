/*
 * Holds typed references to the two views of the dbl_01_layout_bg_layer_view_item layout, iv and
 * ivSelect, both typed as plain View, and offers static factories. inflate builds a new tree from
 * R.layout.dbl_01_layout_bg_layer_view_item and bind wraps an existing one. The overloads without
 * a component add DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads
 * that do the work.
 */
package com.garmeto.board0326.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmeto.board0326.R;

public abstract class Dbl01LayoutBgLayerViewItemBinding extends ViewDataBinding {
  /**
   * Declared as View, so only View methods can be reached without a cast.
   */
  @NonNull
  public final View iv;

  @NonNull
  public final View ivSelect;

  protected Dbl01LayoutBgLayerViewItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View iv, View ivSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.ivSelect = ivSelect;
  }

  @NonNull
  public static Dbl01LayoutBgLayerViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static Dbl01LayoutBgLayerViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Dbl01LayoutBgLayerViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<Dbl01LayoutBgLayerViewItemBinding>inflateInternal(inflater, R.layout.dbl_01_layout_bg_layer_view_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static Dbl01LayoutBgLayerViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<Dbl01LayoutBgLayerViewItemBinding>inflateInternal(inflater, R.layout.dbl_01_layout_bg_layer_view_item, null, false, component);
  }

  public static Dbl01LayoutBgLayerViewItemBinding bind(@NonNull View view) {
    // The default component may be null when none was set through DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Dbl01LayoutBgLayerViewItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a tree from this layout for the cast to hold.
    return (Dbl01LayoutBgLayerViewItemBinding)bind(component, view, R.layout.dbl_01_layout_bg_layer_view_item);
  }
}
