/*
 * Exposes the four views of dbl_01_item_canvas_szie_02 as final fields: two ImageViews (iv and
 * ivCheck) and two TextViews (tvName and tvSize). There is no bindable variable, so callers set
 * the contents on these views directly. Static inflate and bind methods pass the layout id to
 * ViewDataBinding, and Dbl01ItemCanvasSzie02BindingImpl fills the fields through the protected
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

public abstract class Dbl01ItemCanvasSzie02Binding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSize;

  /**
   * The subclass passes slots 1, 4, 2 and 3 in this parameter order. ivCheck is slot 4 even though
   * it is the second parameter.
   */
  protected Dbl01ItemCanvasSzie02Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iv, ImageView ivCheck, TextView tvName, TextView tvSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.ivCheck = ivCheck;
    this.tvName = tvName;
    this.tvSize = tvSize;
  }

  /**
   * Uses the default component. When attachToRoot is false, root supplies only layout parameters;
   * this is the usual form for list rows.
   */
  @NonNull
  public static Dbl01ItemCanvasSzie02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent; the caller attaches the returned root view.
   */
  @NonNull
  public static Dbl01ItemCanvasSzie02Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Fixes the layout id and calls inflateInternal, with a component the caller can choose.
   */
  @Deprecated
  @NonNull
  public static Dbl01ItemCanvasSzie02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<Dbl01ItemCanvasSzie02Binding>inflateInternal(inflater, R.layout.dbl_01_item_canvas_szie_02, root, attachToRoot, component);
  }

  /**
   * Same as the overload above, with root fixed to null and attachToRoot fixed to false.
   */
  @Deprecated
  @NonNull
  public static Dbl01ItemCanvasSzie02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<Dbl01ItemCanvasSzie02Binding>inflateInternal(inflater, R.layout.dbl_01_item_canvas_szie_02, null, false, component);
  }

  /**
   * Binds a view of this layout that is already inflated, using the default component.
   */
  public static Dbl01ItemCanvasSzie02Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding.bind with this layout id and casts the result.
   */
  @Deprecated
  public static Dbl01ItemCanvasSzie02Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (Dbl01ItemCanvasSzie02Binding)bind(component, view, R.layout.dbl_01_item_canvas_szie_02);
  }
}
