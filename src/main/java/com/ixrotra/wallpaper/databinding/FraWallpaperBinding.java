/*
 * Declares the binding for R.layout.fra_wallpaper: a list view and one bindable click listener.
 * The listener is stored in mOnClickListener and changed only through the abstract
 * setOnClickListener, which a subclass implements to choose the views that receive it. inflate and
 * bind produce the instance.
 */
package com.ixrotra.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lgzgykc.cmbz.R;

public abstract class FraWallpaperBinding extends ViewDataBinding {
  /**
   * The only view with a field; no listener or data is bound to it here.
   */
  @NonNull
  public final RecyclerView recycler;

  /**
   * Protected so the implementing subclass can read it during binding; getOnClickListener only
   * exposes it for reading.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Passes the root and field count to ViewDataBinding, then keeps the list reference.
   */
  protected FraWallpaperBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FraWallpaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The shortcut overloads supply the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FraWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraWallpaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fra_wallpaper; attachToRoot decides whether the new view is added to root.
    return ViewDataBinding.<FraWallpaperBinding>inflateInternal(inflater, R.layout.fra_wallpaper, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FraWallpaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FraWallpaperBinding>inflateInternal(inflater, R.layout.fra_wallpaper, null, false, component);
  }

  public static FraWallpaperBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fra_wallpaper, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraWallpaperBinding bind(@NonNull View view, @Nullable Object component) {
    return (FraWallpaperBinding)bind(component, view, R.layout.fra_wallpaper);
  }
}
