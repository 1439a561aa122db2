/*
 * Gives typed access to the canvas-choice layout. It exposes the container, three canvas option
 * texts and the included title bar binding, plus a bindable click listener. A subclass implements
 * setOnClickListener, the point where the listener reaches the option views. All static inflate
 * and bind overloads resolve to this one layout id, filling in the default component when none is
 * given.
 */
package com.garmeto.board0326.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmeto.board0326.R;

public abstract class Dbl01ActivityCreateCanvas03Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final TextView tvCanvasBlank;

  @NonNull
  public final TextView tvCanvasPhoto;

  @NonNull
  public final TextView tvCanvasTexture;

  /**
   * Binding of the included title bar layout, so its fields are reached through this object rather
   * than by view lookup.
   */
  @NonNull
  public final Dbl01LayoutTitleBarBinding includeTitleBar;

  /**
   * Written by the subclass setter and read back through getOnClickListener.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected Dbl01ActivityCreateCanvas03Binding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flContainer, Dbl01LayoutTitleBarBinding includeTitleBar,
      TextView tvCanvasBlank, TextView tvCanvasPhoto, TextView tvCanvasTexture) {
    // _localFieldCount is the number of observed child objects; the subclass passes 1 for the
    // title bar.
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.includeTitleBar = includeTitleBar;
    this.tvCanvasBlank = tvCanvasBlank;
    this.tvCanvasPhoto = tvCanvasPhoto;
    this.tvCanvasTexture = tvCanvasTexture;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static Dbl01ActivityCreateCanvas03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static Dbl01ActivityCreateCanvas03Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Dbl01ActivityCreateCanvas03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false leaves the result detached, so the caller must add it to a parent.
    return ViewDataBinding.<Dbl01ActivityCreateCanvas03Binding>inflateInternal(inflater, R.layout.dbl_01_activity_create_canvas_03, null, false, component);
  }

  @Deprecated
  @NonNull
  public static Dbl01ActivityCreateCanvas03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<Dbl01ActivityCreateCanvas03Binding>inflateInternal(inflater, R.layout.dbl_01_activity_create_canvas_03, root, attachToRoot, component);
  }

  public static Dbl01ActivityCreateCanvas03Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Dbl01ActivityCreateCanvas03Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view to this layout id and casts the result to this type.
    return (Dbl01ActivityCreateCanvas03Binding)bind(component, view, R.layout.dbl_01_activity_create_canvas_03);
  }
}
