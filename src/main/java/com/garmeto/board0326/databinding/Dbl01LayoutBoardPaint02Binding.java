/*
 * Holds typed references to the six views of dbl_01_layout_board_paint_02 that have ids: a
 * PaintPreviewView, two PaintSeekBarView sliders, a RecyclerView and two text views. It has no
 * bindable variables. Static inflate and bind factories fill in DataBindingUtil's default
 * component and delegate to overloads that pass R.layout.dbl_01_layout_board_paint_02 to
 * ViewDataBinding, which creates the concrete subclass. The fields are final and set once in the
 * constructor, so callers read views from them instead of searching the hierarchy.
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
import androidx.recyclerview.widget.RecyclerView;

import com.garmeto.board0326.widget.PaintPreviewView;
import com.garmeto.board0326.widget.PaintSeekBarView;
import com.garmeto.board0326.R;

/**
 * Binding for dbl_01_layout_board_paint_02: brush grid, size and alpha sliders and a preview.
 */
public abstract class Dbl01LayoutBoardPaint02Binding extends ViewDataBinding {
  @NonNull
  public final PaintPreviewView paintPreview;

  @NonNull
  public final PaintSeekBarView psv1;

  @NonNull
  public final PaintSeekBarView psv2;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Argument order must match the casts in the concrete constructor, which passes slots 1 to 6 of
   * its bindings array in this sequence.
   */
  protected Dbl01LayoutBoardPaint02Binding(Object _bindingComponent, View _root, int _localFieldCount,
      PaintPreviewView paintPreview,
      PaintSeekBarView psv1,
      PaintSeekBarView psv2,
      RecyclerView rv,
      TextView tvDesc,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paintPreview = paintPreview;
    this.psv1 = psv1;
    this.psv2 = psv2;
    this.rv = rv;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static Dbl01LayoutBoardPaint02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload with the default component; root supplies
    // layout params and attachToRoot decides whether the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static Dbl01LayoutBoardPaint02Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout_ attributes on the layout's root element are not applied and
    // the result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Dbl01LayoutBoardPaint02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<Dbl01LayoutBoardPaint02Binding>inflateInternal(inflater, R.layout.dbl_01_layout_board_paint_02, null, false, component);
  }

  @Deprecated
  @NonNull
  public static Dbl01LayoutBoardPaint02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<Dbl01LayoutBoardPaint02Binding>inflateInternal(inflater, R.layout.dbl_01_layout_board_paint_02, root, attachToRoot, component);
  }

  public static Dbl01LayoutBoardPaint02Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Dbl01LayoutBoardPaint02Binding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of this layout; the layout id selects the binding class the
    // library builds for it.
    return (Dbl01LayoutBoardPaint02Binding)bind(component, view, R.layout.dbl_01_layout_board_paint_02);
  }
}
