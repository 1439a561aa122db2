/*
 * Declares typed fields for two seek bars and two text views plus a bindable click listener for
 * the zoom layout; setOnClickListener is left to a subclass. Every inflate overload ends in
 * inflateInternal with R.layout.vbp_fra_head_make_zoom, and every bind overload ends in
 * ViewDataBinding.bind with that layout. When no component is given, they use
 * DataBindingUtil.getDefaultComponent().
 */
package com.braronor.edit0326.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braronor.edit0326.R;

/**
 * Binding for vbp_fra_head_make_zoom: the size and corner seek bars with their value labels.
 */
public abstract class VbpFraHeadMakeZoomBinding extends ViewDataBinding {
  @NonNull
  public final SeekBar seekBar1;

  @NonNull
  public final SeekBar seekBar2;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The subclass passes its mapped views in slot order (seekBar1, seekBar2, tv1, tv2) and a local
   * field count of 0.
   */
  protected VbpFraHeadMakeZoomBinding(Object _bindingComponent, View _root, int _localFieldCount, SeekBar seekBar1, SeekBar seekBar2, TextView tv1, TextView tv2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seekBar1 = seekBar1;
    this.seekBar2 = seekBar2;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Null until a listener is set.
    return mOnClickListener;
  }

  @NonNull
  public static VbpFraHeadMakeZoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VbpFraHeadMakeZoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VbpFraHeadMakeZoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root has no parent; the caller attaches it.
    return ViewDataBinding.<VbpFraHeadMakeZoomBinding>inflateInternal(inflater, R.layout.vbp_fra_head_make_zoom, null, false, component);
  }

  @Deprecated
  @NonNull
  public static VbpFraHeadMakeZoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root during inflation.
    return ViewDataBinding.<VbpFraHeadMakeZoomBinding>inflateInternal(inflater, R.layout.vbp_fra_head_make_zoom, root, attachToRoot, component);
  }

  public static VbpFraHeadMakeZoomBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbpFraHeadMakeZoomBinding bind(@NonNull View view, @Nullable Object component) {
    return (VbpFraHeadMakeZoomBinding)bind(component, view, R.layout.vbp_fra_head_make_zoom);
  }
}
