/*
 * Holds a typed reference to the RecyclerView of the dbl_01_layout_bg_layer_view layout, its only
 * exposed view. Factories inflate the layout or bind an existing tree. Overloads without a
 * component supply DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads.
 * Those pass R.layout.dbl_01_layout_bg_layer_view to inflateInternal or bind and cast the result.
 */
package com.garmeto.board0326.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garmeto.board0326.R;

public abstract class Dbl01LayoutBgLayerViewBinding extends ViewDataBinding {
  /**
   * The implementing class passes the layout's root here, so rv is also what getRoot() returns.
   */
  @NonNull
  public final RecyclerView rv;

  protected Dbl01LayoutBgLayerViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  @NonNull
  public static Dbl01LayoutBgLayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static Dbl01LayoutBgLayerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Dbl01LayoutBgLayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null it supplies layout params for the inflated tree, even if attachToRoot
    // is false.
    return ViewDataBinding.<Dbl01LayoutBgLayerViewBinding>inflateInternal(inflater, R.layout.dbl_01_layout_bg_layer_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static Dbl01LayoutBgLayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<Dbl01LayoutBgLayerViewBinding>inflateInternal(inflater, R.layout.dbl_01_layout_bg_layer_view, null, false, component);
  }

  public static Dbl01LayoutBgLayerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Dbl01LayoutBgLayerViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a dbl_01_layout_bg_layer_view tree.
    return (Dbl01LayoutBgLayerViewBinding)bind(component, view, R.layout.dbl_01_layout_bg_layer_view);
  }
}
