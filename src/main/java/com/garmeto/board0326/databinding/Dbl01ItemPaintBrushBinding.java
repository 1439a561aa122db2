/*
 * Holds typed references to the ImageView and background View of the dbl_01_item_paint_brush
 * layout. inflate creates a new tree and bind wraps an existing one. Overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads.
 * Those deprecated overloads are the ones that name R.layout.dbl_01_item_paint_brush.
 */
package com.garmeto.board0326.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmeto.board0326.R;

public abstract class Dbl01ItemPaintBrushBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPaint;

  @NonNull
  public final View vBg;

  /**
   * Receives views already located in the inflated tree. The fields are final, so each binding
   * keeps the same views for its whole lifetime.
   */
  protected Dbl01ItemPaintBrushBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPaint, View vBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPaint = ivPaint;
    this.vBg = vBg;
  }

  @NonNull
  public static Dbl01ItemPaintBrushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static Dbl01ItemPaintBrushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Dbl01ItemPaintBrushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<Dbl01ItemPaintBrushBinding>inflateInternal(inflater, R.layout.dbl_01_item_paint_brush, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static Dbl01ItemPaintBrushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree for the caller to add later.
    return ViewDataBinding.<Dbl01ItemPaintBrushBinding>inflateInternal(inflater, R.layout.dbl_01_item_paint_brush, null, false, component);
  }

  public static Dbl01ItemPaintBrushBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Dbl01ItemPaintBrushBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (Dbl01ItemPaintBrushBinding)bind(component, view, R.layout.dbl_01_item_paint_brush);
  }
}
