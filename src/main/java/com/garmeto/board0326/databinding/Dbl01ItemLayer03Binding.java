/*
 * Exposes the four views of the dbl_01_item_layer_03 row as final fields: three ImageViews
 * (preview, visibility and selection) and the layer name TextView. There is no bindable variable,
 * so callers write to these views directly. The static inflate methods create the binding from the
 * layout id through ViewDataBinding.inflateInternal. The bind methods attach one to a view that is
 * already inflated, and the concrete subclass passes the located views into the protected
 * constructor.
 */
package com.garmeto.board0326.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmeto.board0326.R;

public abstract class Dbl01ItemLayer03Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLayerPreview;

  @NonNull
  public final ImageView ivLayerVisibility;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final TextView tvLayerName;

  /**
   * Each field is assigned once here and never changes for the life of the binding.
   */
  protected Dbl01ItemLayer03Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLayerPreview, ImageView ivLayerVisibility, ImageView ivSelected,
      TextView tvLayerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLayerPreview = ivLayerPreview;
    this.ivLayerVisibility = ivLayerVisibility;
    this.ivSelected = ivSelected;
    this.tvLayerName = tvLayerName;
  }

  /**
   * Uses the default component. When attachToRoot is false, root only supplies layout parameters,
   * which suits list rows.
   */
  @NonNull
  public static Dbl01ItemLayer03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent; the caller adds the returned root view to a container.
   */
  @NonNull
  public static Dbl01ItemLayer03Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Fixes the layout id and calls inflateInternal, with a caller-chosen component.
   */
  @Deprecated
  @NonNull
  public static Dbl01ItemLayer03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<Dbl01ItemLayer03Binding>inflateInternal(inflater, R.layout.dbl_01_item_layer_03, root, attachToRoot, component);
  }

  /**
   * Same as the overload above, with root fixed to null and attachToRoot fixed to false.
   */
  @Deprecated
  @NonNull
  public static Dbl01ItemLayer03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<Dbl01ItemLayer03Binding>inflateInternal(inflater, R.layout.dbl_01_item_layer_03, null, false, component);
  }

  /**
   * Binds a view of this layout that is already inflated, using the default component.
   */
  public static Dbl01ItemLayer03Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding.bind with this layout id and casts the result to this type.
   */
  @Deprecated
  public static Dbl01ItemLayer03Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (Dbl01ItemLayer03Binding)bind(component, view, R.layout.dbl_01_item_layer_03);
  }
}
