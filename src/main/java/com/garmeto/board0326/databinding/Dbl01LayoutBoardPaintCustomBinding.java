/*
 * Declares a binding for dbl_01_layout_board_paint_custom that exposes no view fields and no
 * variables beyond the ViewDataBinding base. Its static inflate and bind overloads supply
 * DataBindingUtil's default component where none is given and pass
 * R.layout.dbl_01_layout_board_paint_custom to ViewDataBinding to build the concrete subclass.
 * Callers reach the inflated hierarchy only through getRoot.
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

/**
 * Binding for dbl_01_layout_board_paint_custom, a layout no screen shows.
 */
public abstract class Dbl01LayoutBoardPaintCustomBinding extends ViewDataBinding {
  /**
   * No views are passed up, since the concrete binding maps no view by id.
   */
  protected Dbl01LayoutBoardPaintCustomBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static Dbl01LayoutBoardPaintCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static Dbl01LayoutBoardPaintCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Dbl01LayoutBoardPaintCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<Dbl01LayoutBoardPaintCustomBinding>inflateInternal(inflater, R.layout.dbl_01_layout_board_paint_custom, null, false, component);
  }

  @Deprecated
  @NonNull
  public static Dbl01LayoutBoardPaintCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<Dbl01LayoutBoardPaintCustomBinding>inflateInternal(inflater, R.layout.dbl_01_layout_board_paint_custom, root, attachToRoot, component);
  }

  public static Dbl01LayoutBoardPaintCustomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Dbl01LayoutBoardPaintCustomBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result; view should be the root of this layout.
    return (Dbl01LayoutBoardPaintCustomBinding)bind(component, view, R.layout.dbl_01_layout_board_paint_custom);
  }
}
