/*
 * Declares the one RecyclerView field and the bindable click listener for the stickers layout,
 * with setOnClickListener left to a subclass. The inflate overloads end in inflateInternal with
 * R.layout.vbp_fra_head_make_stickers, and the bind overloads end in ViewDataBinding.bind with
 * that layout. Both use the default component when none is given.
 */
package com.braronor.edit0326.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.braronor.edit0326.R;

/**
 * Binding for vbp_fra_head_make_stickers: one grid, shared by the sticker and background pages.
 */
public abstract class VbpFraHeadMakeStickersBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The subclass passes the mapped RecyclerView and a local field count of 0.
   */
  protected VbpFraHeadMakeStickersBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Null until a listener is set.
    return mOnClickListener;
  }

  @NonNull
  public static VbpFraHeadMakeStickersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VbpFraHeadMakeStickersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VbpFraHeadMakeStickersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root has no parent; the caller attaches it.
    return ViewDataBinding.<VbpFraHeadMakeStickersBinding>inflateInternal(inflater, R.layout.vbp_fra_head_make_stickers, null, false, component);
  }

  @Deprecated
  @NonNull
  public static VbpFraHeadMakeStickersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root during inflation.
    return ViewDataBinding.<VbpFraHeadMakeStickersBinding>inflateInternal(inflater, R.layout.vbp_fra_head_make_stickers, root, attachToRoot, component);
  }

  public static VbpFraHeadMakeStickersBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbpFraHeadMakeStickersBinding bind(@NonNull View view, @Nullable Object component) {
    return (VbpFraHeadMakeStickersBinding)bind(component, view, R.layout.vbp_fra_head_make_stickers);
  }
}
