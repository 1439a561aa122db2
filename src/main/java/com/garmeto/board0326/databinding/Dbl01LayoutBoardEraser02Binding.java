/*
 * Typed entry point for the dbl_01_layout_board_eraser_02 layout, exposing the included pencil
 * layout's binding as include and a bindable click listener. The static inflate and bind methods
 * create or attach an instance. The overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent(), and the ones taking a component call
 * ViewDataBinding.inflateInternal with this layout id. The concrete subclass implements
 * setOnClickListener, and getOnClickListener returns the protected field that setter writes.
 */
package com.garmeto.board0326.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmeto.board0326.R;

public abstract class Dbl01LayoutBoardEraser02Binding extends ViewDataBinding {
  /**
   * Binding object of the included pencil layout, set once in the constructor, through which that
   * layout's own views are reached.
   */
  @NonNull
  public final Dbl01LayoutBoardPencilBinding include;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected Dbl01LayoutBoardEraser02Binding(Object _bindingComponent, View _root,
      int _localFieldCount, Dbl01LayoutBoardPencilBinding include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static Dbl01LayoutBoardEraser02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static Dbl01LayoutBoardEraser02Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Dbl01LayoutBoardEraser02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout resource and returns its binding; the new view tree is added to root
    // only when attachToRoot is true.
    return ViewDataBinding.<Dbl01LayoutBoardEraser02Binding>inflateInternal(inflater, R.layout.dbl_01_layout_board_eraser_02, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static Dbl01LayoutBoardEraser02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is not attached anywhere and the
    // caller must place it.
    return ViewDataBinding.<Dbl01LayoutBoardEraser02Binding>inflateInternal(inflater, R.layout.dbl_01_layout_board_eraser_02, null, false, component);
  }

  public static Dbl01LayoutBoardEraser02Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Dbl01LayoutBoardEraser02Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the binding lookup which concrete class to build for view.
    return (Dbl01LayoutBoardEraser02Binding)bind(component, view, R.layout.dbl_01_layout_board_eraser_02);
  }
}
