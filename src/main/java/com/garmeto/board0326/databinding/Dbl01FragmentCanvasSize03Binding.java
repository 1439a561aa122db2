/*
 * Exposes the views of dbl_01_fragment_canvas_size_03 as final fields, together with one bindable
 * click listener. The views are three EditTexts, a RecyclerView, a preview frame with its view and
 * label, and two tab labels. The static inflate and bind methods pass the layout id to
 * ViewDataBinding. Dbl01FragmentCanvasSize03BindingImpl fills the fields through the protected
 * constructor, implements the listener setter, and applies the listener to both tabs.
 */
package com.garmeto.board0326.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garmeto.board0326.R;

public abstract class Dbl01FragmentCanvasSize03Binding extends ViewDataBinding {
  @NonNull
  public final EditText etHeight;

  @NonNull
  public final EditText etPpi;

  @NonNull
  public final EditText etWidth;

  @NonNull
  public final FrameLayout flCanvasPreview;

  @NonNull
  public final LinearLayout llCanvasSize;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvCanvasPreview;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final View vCanvasPreview;

  /**
   * Read during each rebind in Dbl01FragmentCanvasSize03BindingImpl, which sets this one listener
   * on both tvTab1 and tvTab2. A single handler therefore has to tell the two tabs apart by the
   * clicked view.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The subclass passes views in slot order from its mapped array. Each slot is cast to the type
   * of its parameter here, so the two parameter lists must stay aligned.
   */
  protected Dbl01FragmentCanvasSize03Binding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etHeight, EditText etPpi, EditText etWidth,
      FrameLayout flCanvasPreview, LinearLayout llCanvasSize, RecyclerView rv,
      TextView tvCanvasPreview, TextView tvTab1, TextView tvTab2, View vCanvasPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etHeight = etHeight;
    this.etPpi = etPpi;
    this.etWidth = etWidth;
    this.flCanvasPreview = flCanvasPreview;
    this.llCanvasSize = llCanvasSize;
    this.rv = rv;
    this.tvCanvasPreview = tvCanvasPreview;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.vCanvasPreview = vCanvasPreview;
  }

  /**
   * In Dbl01FragmentCanvasSize03BindingImpl this also sets a dirty bit, notifies observers and
   * requests a rebind.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Supplies the default component and delegates to the four-argument overload. If attachToRoot is
   * false, root only provides layout parameters.
   */
  @NonNull
  public static Dbl01FragmentCanvasSize03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static Dbl01FragmentCanvasSize03Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Fixes the layout id and hands the rest to inflateInternal, so that a custom component can be
   * supplied.
   */
  @Deprecated
  @NonNull
  public static Dbl01FragmentCanvasSize03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<Dbl01FragmentCanvasSize03Binding>inflateInternal(inflater, R.layout.dbl_01_fragment_canvas_size_03, root, attachToRoot, component);
  }

  /**
   * Same as the overload above, with root fixed to null and attachToRoot fixed to false.
   */
  @Deprecated
  @NonNull
  public static Dbl01FragmentCanvasSize03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<Dbl01FragmentCanvasSize03Binding>inflateInternal(inflater, R.layout.dbl_01_fragment_canvas_size_03, null, false, component);
  }

  /**
   * Binds a view of this layout that is already inflated, using the default component.
   */
  public static Dbl01FragmentCanvasSize03Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding through ViewDataBinding.bind with this layout id and casts it to this
   * type.
   */
  @Deprecated
  public static Dbl01FragmentCanvasSize03Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (Dbl01FragmentCanvasSize03Binding)bind(component, view, R.layout.dbl_01_fragment_canvas_size_03);
  }
}
