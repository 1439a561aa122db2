/*
 * Exposes the two views of dbl_01_fragment_canvas_texture_03, a BgLayerView and a SwitchCompat,
 * together with a bindable click listener. Static inflate and bind methods pass the layout id to
 * ViewDataBinding. Dbl01FragmentCanvasTexture03BindingImpl fills both final fields through the
 * protected constructor and implements the listener setter.
 */
package com.garmeto.board0326.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmeto.board0326.R;
import com.garmeto.board0326.widget.BgLayerView;

public abstract class Dbl01FragmentCanvasTexture03Binding extends ViewDataBinding {
  @NonNull
  public final BgLayerView bgLayerView;

  @NonNull
  public final SwitchCompat switchTexture;

  /**
   * Stays null until setOnClickListener runs; getOnClickListener returns it unchanged.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The subclass passes slot 2 as bgLayerView and slot 1 as switchTexture. The order here must
   * match that call.
   */
  protected Dbl01FragmentCanvasTexture03Binding(Object _bindingComponent, View _root,
      int _localFieldCount, BgLayerView bgLayerView, SwitchCompat switchTexture) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgLayerView = bgLayerView;
    this.switchTexture = switchTexture;
  }

  /**
   * In Dbl01FragmentCanvasTexture03BindingImpl this stores the value, sets dirty bit 0x1, notifies
   * observers and requests a rebind.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Supplies the default component and delegates to the four-argument overload. When attachToRoot
   * is false, root only gives layout parameters.
   */
  @NonNull
  public static Dbl01FragmentCanvasTexture03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent; the caller adds the returned root view itself.
   */
  @NonNull
  public static Dbl01FragmentCanvasTexture03Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Fixes the layout id and calls inflateInternal, with a caller-chosen component.
   */
  @Deprecated
  @NonNull
  public static Dbl01FragmentCanvasTexture03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<Dbl01FragmentCanvasTexture03Binding>inflateInternal(inflater, R.layout.dbl_01_fragment_canvas_texture_03, root, attachToRoot, component);
  }

  /**
   * Same as the overload above, with root fixed to null and attachToRoot fixed to false.
   */
  @Deprecated
  @NonNull
  public static Dbl01FragmentCanvasTexture03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<Dbl01FragmentCanvasTexture03Binding>inflateInternal(inflater, R.layout.dbl_01_fragment_canvas_texture_03, null, false, component);
  }

  /**
   * Binds a view of this layout that is already inflated, using the default component.
   */
  public static Dbl01FragmentCanvasTexture03Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding.bind with this layout id and casts the result.
   */
  @Deprecated
  public static Dbl01FragmentCanvasTexture03Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (Dbl01FragmentCanvasTexture03Binding)bind(component, view, R.layout.dbl_01_fragment_canvas_texture_03);
  }
}
