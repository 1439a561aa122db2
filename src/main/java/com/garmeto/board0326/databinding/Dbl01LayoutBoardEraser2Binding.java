/*
 * Typed access to the dbl_01_layout_board_eraser2 layout: three RadioButtons, ivPaintEraser1 to
 * ivPaintEraser3, inside the RadioGroup rg, plus a bindable click listener. The static inflate and
 * bind calls go through ViewDataBinding.inflateInternal or the layout-keyed bind lookup. The
 * overloads without a component use DataBindingUtil.getDefaultComponent(). The concrete subclass
 * fills the view fields through the constructor and implements setOnClickListener, which writes
 * the protected field that getOnClickListener returns.
 */
package com.garmeto.board0326.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmeto.board0326.R;

public abstract class Dbl01LayoutBoardEraser2Binding extends ViewDataBinding {
  @NonNull
  public final RadioButton ivPaintEraser1;

  @NonNull
  public final RadioButton ivPaintEraser2;

  @NonNull
  public final RadioButton ivPaintEraser3;

  /**
   * The group holding the three buttons; the concrete binding puts no listener on the group
   * itself, only on its buttons.
   */
  @NonNull
  public final RadioGroup rg;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the eraser2 subclass
   * passes 0.
   */
  protected Dbl01LayoutBoardEraser2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton ivPaintEraser1, RadioButton ivPaintEraser2,
      RadioButton ivPaintEraser3, RadioGroup rg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPaintEraser1 = ivPaintEraser1;
    this.ivPaintEraser2 = ivPaintEraser2;
    this.ivPaintEraser3 = ivPaintEraser3;
    this.rg = rg;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static Dbl01LayoutBoardEraser2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static Dbl01LayoutBoardEraser2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Dbl01LayoutBoardEraser2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and builds its binding; with attachToRoot false the caller must add the
    // returned root view itself.
    return ViewDataBinding.<Dbl01LayoutBoardEraser2Binding>inflateInternal(inflater, R.layout.dbl_01_layout_board_eraser2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static Dbl01LayoutBoardEraser2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout params are not derived from a container and
    // nothing is attached.
    return ViewDataBinding.<Dbl01LayoutBoardEraser2Binding>inflateInternal(inflater, R.layout.dbl_01_layout_board_eraser2, null, false, component);
  }

  public static Dbl01LayoutBoardEraser2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Dbl01LayoutBoardEraser2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id keys the lookup that decides which binding class wraps view.
    return (Dbl01LayoutBoardEraser2Binding)bind(component, view, R.layout.dbl_01_layout_board_eraser2);
  }
}
