/*
 * Gives typed access to four views in layout dbl_01_layout_board_pencil: two PaintSeekBarView
 * fields and two TextView fields. The layout declares no binding variables, so this class has no
 * setters. It only offers the static inflate and bind factories. The overloads without a component
 * pass DataBindingUtil's default component to the deprecated forms, which give the layout id to
 * ViewDataBinding, and that returns the concrete subclass.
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
import com.garmeto.board0326.widget.PaintSeekBarView;

public abstract class Dbl01LayoutBoardPencilBinding extends ViewDataBinding {
  @NonNull
  public final PaintSeekBarView psv1;

  @NonNull
  public final PaintSeekBarView psv2;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each view is stored exactly as given. The subclass passes views it resolved by id, and none of
   * them gets any binding logic.
   */
  protected Dbl01LayoutBoardPencilBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PaintSeekBarView psv1, PaintSeekBarView psv2, TextView tvDesc,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.psv1 = psv1;
    this.psv2 = psv2;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static Dbl01LayoutBoardPencilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Applies the default component, so a component set app-wide also reaches this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static Dbl01LayoutBoardPencilBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller places the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Dbl01LayoutBoardPencilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and root not null, the new tree is added to root; root also supplies
    // the layout parameters.
    return ViewDataBinding.<Dbl01LayoutBoardPencilBinding>inflateInternal(inflater, R.layout.dbl_01_layout_board_pencil, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static Dbl01LayoutBoardPencilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<Dbl01LayoutBoardPencilBinding>inflateInternal(inflater, R.layout.dbl_01_layout_board_pencil, null, false, component);
  }

  /**
   * Wraps a view tree that already exists; the view has to be the root of this layout.
   */
  public static Dbl01LayoutBoardPencilBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Dbl01LayoutBoardPencilBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast matches because the layout id selects the binding class.
    return (Dbl01LayoutBoardPencilBinding)bind(component, view, R.layout.dbl_01_layout_board_pencil);
  }
}
