/*
 * Exposes the three views of dbl_01_item_canvas_szie, an ImageView and two TextViews, as final
 * fields, without any bindable variable. This layout has the same fields as
 * dbl_01_item_canvas_szie_02 except for ivCheck. Static inflate and bind methods pass the layout
 * id to ViewDataBinding, and Dbl01ItemCanvasSzieBindingImpl fills the fields through the protected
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

public abstract class Dbl01ItemCanvasSzieBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSize;

  /**
   * The subclass passes slots 1, 2 and 3 in this order.
   */
  protected Dbl01ItemCanvasSzieBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv, TextView tvName, TextView tvSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.tvName = tvName;
    this.tvSize = tvSize;
  }

  /**
   * Uses the default component. When attachToRoot is false, root only supplies layout parameters.
   */
  @NonNull
  public static Dbl01ItemCanvasSzieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent; the caller attaches the result.
   */
  @NonNull
  public static Dbl01ItemCanvasSzieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Fixes the layout id and calls inflateInternal, with a component the caller can choose.
   */
  @Deprecated
  @NonNull
  public static Dbl01ItemCanvasSzieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<Dbl01ItemCanvasSzieBinding>inflateInternal(inflater, R.layout.dbl_01_item_canvas_szie, root, attachToRoot, component);
  }

  /**
   * Same as the overload above, with root fixed to null and attachToRoot fixed to false.
   */
  @Deprecated
  @NonNull
  public static Dbl01ItemCanvasSzieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<Dbl01ItemCanvasSzieBinding>inflateInternal(inflater, R.layout.dbl_01_item_canvas_szie, null, false, component);
  }

  /**
   * Binds a view of this layout that is already inflated, using the default component.
   */
  public static Dbl01ItemCanvasSzieBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding.bind with this layout id and casts the result.
   */
  @Deprecated
  public static Dbl01ItemCanvasSzieBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (Dbl01ItemCanvasSzieBinding)bind(component, view, R.layout.dbl_01_item_canvas_szie);
  }
}
