/*
 * Provides typed fields for the views of the dbl_01_activity_px_canvas layout, namely three text
 * fields, a preset row and its label, a confirm label and a nested title-bar binding, plus one
 * bindable click listener. Every inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with this layout id. The listener is stored by the subclass's
 * setOnClickListener and applied on the next binding pass.
 */
package com.garmeto.board0326.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmeto.board0326.R;

public abstract class Dbl01ActivityPxCanvasBinding extends ViewDataBinding {
  @NonNull
  public final EditText etHeight;

  @NonNull
  public final EditText etPpi;

  @NonNull
  public final EditText etWidth;

  /**
   * The included title bar is held as its own binding, not as a view.
   */
  @NonNull
  public final Dbl01LayoutTitleBarBinding includeTitleBar;

  /**
   * This row and tvConfirm are the two views given the bound click listener, and tvPreset gets
   * none.
   */
  @NonNull
  public final LinearLayout llPreset;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvPreset;

  /**
   * Holds the most recent listener from setOnClickListener. It is null until one is set, and
   * getOnClickListener returns it.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected Dbl01ActivityPxCanvasBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etHeight, EditText etPpi, EditText etWidth,
      Dbl01LayoutTitleBarBinding includeTitleBar, LinearLayout llPreset, TextView tvConfirm,
      TextView tvPreset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etHeight = etHeight;
    this.etPpi = etPpi;
    this.etWidth = etWidth;
    this.includeTitleBar = includeTitleBar;
    this.llPreset = llPreset;
    this.tvConfirm = tvConfirm;
    this.tvPreset = tvPreset;
  }

  /**
   * The subclass stores the listener, sets its change bit and requests a rebind.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static Dbl01ActivityPxCanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static Dbl01ActivityPxCanvasBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Dbl01ActivityPxCanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads converge here with this layout's id.
    return ViewDataBinding.<Dbl01ActivityPxCanvasBinding>inflateInternal(inflater, R.layout.dbl_01_activity_px_canvas, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static Dbl01ActivityPxCanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<Dbl01ActivityPxCanvasBinding>inflateInternal(inflater, R.layout.dbl_01_activity_px_canvas, null, false, component);
  }

  public static Dbl01ActivityPxCanvasBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Dbl01ActivityPxCanvasBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having come from this layout, which bind looks up by id.
    return (Dbl01ActivityPxCanvasBinding)bind(component, view, R.layout.dbl_01_activity_px_canvas);
  }
}
