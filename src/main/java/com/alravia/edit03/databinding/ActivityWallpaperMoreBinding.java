/*
 * Typed holder for the two child views of the activity_wallpaper_more layout, a FrameLayout and a
 * RecyclerView, with no bindable variables. The inflate and bind factories resolve to
 * ViewDataBinding.inflateInternal or the base bind call with that layout id. When no component is
 * passed, they use the default binding component. Both fields are final and are set only by the
 * constructor.
 */
package com.alravia.edit03.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lgzgykc.cmbz.R;

public abstract class ActivityWallpaperMoreBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RecyclerView recycler;

  protected ActivityWallpaperMoreBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.recycler = recycler;
  }

  @NonNull
  public static ActivityWallpaperMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWallpaperMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWallpaperMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters; the inflated view is not added
    // to it.
    return ViewDataBinding.<ActivityWallpaperMoreBinding>inflateInternal(inflater, R.layout.activity_wallpaper_more, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityWallpaperMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout parameters from a container.
    return ViewDataBinding.<ActivityWallpaperMoreBinding>inflateInternal(inflater, R.layout.activity_wallpaper_more, null, false, component);
  }

  public static ActivityWallpaperMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWallpaperMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWallpaperMoreBinding)bind(component, view, R.layout.activity_wallpaper_more);
  }
}
