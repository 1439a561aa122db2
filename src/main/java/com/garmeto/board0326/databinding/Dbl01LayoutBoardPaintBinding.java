/*
 * Gives typed access to six views of dbl_01_layout_board_paint, among them a confirm text view,
 * and carries a bindable click listener. Each static inflate and bind overload either adds
 * DataBindingUtil's default component or passes the given component straight to ViewDataBinding
 * with R.layout.dbl_01_layout_board_paint. The concrete subclass supplies the views through the
 * protected constructor and implements setOnClickListener. In that implementation only tvConfirm
 * receives the listener, so the other views get no click handling from this binding.
 */
package com.garmeto.board0326.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garmeto.board0326.widget.PaintPreviewView;
import com.garmeto.board0326.widget.PaintSeekBarView;
import com.garmeto.board0326.R;

/**
 * Binding for dbl_01_layout_board_paint: brush groups, size and alpha sliders and a preview.
 */
public abstract class Dbl01LayoutBoardPaintBinding extends ViewDataBinding {
  @NonNull
  public final PaintPreviewView paintPreview;

  @NonNull
  public final PaintSeekBarView psv1;

  @NonNull
  public final PaintSeekBarView psv2;

  @NonNull
  public final RecyclerView rv;

  /**
   * The only view the concrete binding attaches mOnClickListener to.
   */
  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stored by the subclass's setOnClickListener and read back by getOnClickListener.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Parameter order matches the concrete class, which passes bindings slots 1 to 6 in this
   * sequence.
   */
  protected Dbl01LayoutBoardPaintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PaintPreviewView paintPreview,
      PaintSeekBarView psv1,
      PaintSeekBarView psv2,
      RecyclerView rv,
      TextView tvConfirm,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paintPreview = paintPreview;
    this.psv1 = psv1;
    this.psv2 = psv2;
    this.rv = rv;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations must assign mOnClickListener, since getOnClickListener returns that field
   * directly.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static Dbl01LayoutBoardPaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root supplies layout params and attachToRoot controls
    // whether the new view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static Dbl01LayoutBoardPaintBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Dbl01LayoutBoardPaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<Dbl01LayoutBoardPaintBinding>inflateInternal(inflater, R.layout.dbl_01_layout_board_paint, null, false, component);
  }

  @Deprecated
  @NonNull
  public static Dbl01LayoutBoardPaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<Dbl01LayoutBoardPaintBinding>inflateInternal(inflater, R.layout.dbl_01_layout_board_paint, root, attachToRoot, component);
  }

  public static Dbl01LayoutBoardPaintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Dbl01LayoutBoardPaintBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result; view is expected to be the root of this layout.
    return (Dbl01LayoutBoardPaintBinding)bind(component, view, R.layout.dbl_01_layout_board_paint);
  }
}
