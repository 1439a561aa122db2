/*
 * Wraps the single TextView tvName of dbl_01_item_canvas_px. The layout has no bindable variables,
 * so the binding only gives typed access to that view. Static inflate and bind methods pass the
 * layout id to ViewDataBinding, and Dbl01ItemCanvasPxBindingImpl supplies the view through the
 * protected constructor.
 */
package com.garmeto.board0326.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmeto.board0326.R;

public abstract class Dbl01ItemCanvasPxBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  /**
   * tvName is the layout's root view itself, as slot 0 in Dbl01ItemCanvasPxBindingImpl shows.
   */
  protected Dbl01ItemCanvasPxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  /**
   * Uses the default component. When attachToRoot is false, root only contributes layout
   * parameters.
   */
  @NonNull
  public static Dbl01ItemCanvasPxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent; the caller attaches the returned TextView.
   */
  @NonNull
  public static Dbl01ItemCanvasPxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * These two overloads fix the layout id and call inflateInternal with a caller-chosen component.
   */
  @Deprecated
  @NonNull
  public static Dbl01ItemCanvasPxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<Dbl01ItemCanvasPxBinding>inflateInternal(inflater, R.layout.dbl_01_item_canvas_px, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static Dbl01ItemCanvasPxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<Dbl01ItemCanvasPxBinding>inflateInternal(inflater, R.layout.dbl_01_item_canvas_px, null, false, component);
  }

  /**
   * Binds a view of this layout that is already inflated, through the default component.
   */
  public static Dbl01ItemCanvasPxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding.bind with this layout id and casts the result.
   */
  @Deprecated
  public static Dbl01ItemCanvasPxBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (Dbl01ItemCanvasPxBinding)bind(component, view, R.layout.dbl_01_item_canvas_px);
  }
}
