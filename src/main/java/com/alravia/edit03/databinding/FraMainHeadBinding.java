/*
 * Gives typed access to the RecyclerView and TextView of the fra_main_head layout, plus one
 * bindable click listener. The inflate and bind factories end in ViewDataBinding.inflateInternal
 * or the base bind call with R.layout.fra_main_head. They use the default binding component unless
 * one is passed. The listener field is only read here, while the subclass stores it and applies it
 * when bindings run.
 */
package com.alravia.edit03.databinding;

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

import com.lgzgykc.cmbz.R;

public abstract class FraMainHeadBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvWarn;

  /**
   * Null until setOnClickListener runs; getOnClickListener returns it as is.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected FraMainHeadBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recycler, TextView tvWarn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.tvWarn = tvWarn;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FraMainHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FraMainHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraMainHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters, and the inflated view stays
    // detached.
    return ViewDataBinding.<FraMainHeadBinding>inflateInternal(inflater, R.layout.fra_main_head, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FraMainHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so no layout parameters from a container apply.
    return ViewDataBinding.<FraMainHeadBinding>inflateInternal(inflater, R.layout.fra_main_head, null, false, component);
  }

  public static FraMainHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraMainHeadBinding bind(@NonNull View view, @Nullable Object component) {
    return (FraMainHeadBinding)bind(component, view, R.layout.fra_main_head);
  }
}
