/*
 * Abstract binding for vbp_activity_arbitrarily, exposing ivBg, recyclerBg and sticker as non-null
 * fields and holding one bindable click listener. getOnClickListener reads the protected field.
 * setOnClickListener is abstract; the concrete subclass stores the value and schedules a rebind.
 * Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.vbp_activity_arbitrarily, and bind ends in ViewDataBinding.bind with the same id. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.selmenix.edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmenix.edit.R;
import com.xiaopo.flying.sticker.StickerView;

/**
 * Binding for vbp_activity_arbitrarily: the free-collage board (sticker view over its background) and the background list.
 */
public abstract class VbpActivityArbitrarilyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final RecyclerView recyclerBg;

  @NonNull
  public final StickerView sticker;

  /**
   * Written by the subclass's setter. Assigning it directly marks nothing dirty and schedules no
   * rebind.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected VbpActivityArbitrarilyBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBg, RecyclerView recyclerBg, StickerView sticker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.recyclerBg = recyclerBg;
    this.sticker = sticker;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static VbpActivityArbitrarilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VbpActivityArbitrarilyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root's layout_ attributes are not resolved against a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VbpActivityArbitrarilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VbpActivityArbitrarilyBinding>inflateInternal(inflater, R.layout.vbp_activity_arbitrarily, null, false, component);
  }

  @Deprecated
  @NonNull
  public static VbpActivityArbitrarilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VbpActivityArbitrarilyBinding>inflateInternal(inflater, R.layout.vbp_activity_arbitrarily, root, attachToRoot, component);
  }

  /**
   * Binds an already inflated view instead of inflating a new one.
   */
  public static VbpActivityArbitrarilyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbpActivityArbitrarilyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is this layout's root.
    return (VbpActivityArbitrarilyBinding)bind(component, view, R.layout.vbp_activity_arbitrarily);
  }
}
