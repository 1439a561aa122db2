/*
 * Declares typed references to the mosaic brush view and five tool text views of
 * vbp_activity_mosaic, a bindable click listener, and static factories to inflate or bind the
 * layout. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads, which call inflateInternal or bind with this layout id. A subclass fills
 * the fields through the protected constructor and implements setOnClickListener.
 */
package com.selmenix.edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.selmenix.edit.widget.view.mosaic.MosaicBrushView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmenix.edit.R;

/**
 * Binding for vbp_activity_mosaic: the mosaic brush view and its five tool tabs.
 */
public abstract class VbpActivityMosaicBinding extends ViewDataBinding {
  @NonNull
  public final MosaicBrushView mosaic;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tv03;

  @NonNull
  public final TextView tv04;

  @NonNull
  public final TextView tv05;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * View parameters come in the subclass's slot order; _localFieldCount is the number of
   * observable fields the superclass tracks.
   */
  protected VbpActivityMosaicBinding(Object _bindingComponent, View _root, int _localFieldCount, MosaicBrushView mosaic, TextView tv01, TextView tv02, TextView tv03, TextView tv04, TextView tv05) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mosaic = mosaic;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tv03 = tv03;
    this.tv04 = tv04;
    this.tv05 = tv05;
  }

  /**
   * Implementations are expected to store the listener and request a rebind, not to set it on
   * views directly.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static VbpActivityMosaicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VbpActivityMosaicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller adds the root view to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VbpActivityMosaicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VbpActivityMosaicBinding>inflateInternal(inflater, R.layout.vbp_activity_mosaic, null, false, component);
  }

  @Deprecated
  @NonNull
  public static VbpActivityMosaicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VbpActivityMosaicBinding>inflateInternal(inflater, R.layout.vbp_activity_mosaic, root, attachToRoot, component);
  }

  public static VbpActivityMosaicBinding bind(@NonNull View view) {
    // The view must be the root of an inflated vbp_activity_mosaic.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbpActivityMosaicBinding bind(@NonNull View view, @Nullable Object component) {
    return (VbpActivityMosaicBinding)bind(component, view, R.layout.vbp_activity_mosaic);
  }
}
