/*
 * Gives typed access to the fra_main_one layout: a FrameLayout, five ImageViews, five TextViews, a
 * RecyclerView and one bindable click listener. The static inflate and bind factories lead to
 * ViewDataBinding.inflateInternal or the base bind call with R.layout.fra_main_one. They fall back
 * to DataBindingUtil's default component. Fields are final and set once in the constructor, and
 * the subclass relies on its parameter order when it passes in the mapped views. The subclass also
 * stores the listener and applies it to the views when bindings run.
 */
package com.alravia.edit03.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lgzgykc.cmbz.R;

public abstract class FraMainOneBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container5;

  @NonNull
  public final ImageView iv01;

  @NonNull
  public final ImageView iv02;

  @NonNull
  public final ImageView iv03;

  @NonNull
  public final ImageView iv04;

  @NonNull
  public final ImageView iv05;

  /**
   * Despite the iv prefix, iv06 to iv08 are TextViews, like ivMore and ivMore02.
   */
  @NonNull
  public final TextView iv06;

  @NonNull
  public final TextView iv07;

  @NonNull
  public final TextView iv08;

  @NonNull
  public final TextView ivMore;

  @NonNull
  public final TextView ivMore02;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Null until setOnClickListener runs; getOnClickListener returns the stored value.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected FraMainOneBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container5, ImageView iv01, ImageView iv02, ImageView iv03, ImageView iv04, ImageView iv05, TextView iv06, TextView iv07, TextView iv08, TextView ivMore, TextView ivMore02, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container5 = container5;
    this.iv01 = iv01;
    this.iv02 = iv02;
    this.iv03 = iv03;
    this.iv04 = iv04;
    this.iv05 = iv05;
    this.iv06 = iv06;
    this.iv07 = iv07;
    this.iv08 = iv08;
    this.ivMore = ivMore;
    this.ivMore02 = ivMore02;
    this.recycler = recycler;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FraMainOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FraMainOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraMainOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the view is not added to
    // it.
    return ViewDataBinding.<FraMainOneBinding>inflateInternal(inflater, R.layout.fra_main_one, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FraMainOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the root is inflated without a container.
    return ViewDataBinding.<FraMainOneBinding>inflateInternal(inflater, R.layout.fra_main_one, null, false, component);
  }

  public static FraMainOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraMainOneBinding bind(@NonNull View view, @Nullable Object component) {
    return (FraMainOneBinding)bind(component, view, R.layout.fra_main_one);
  }
}
