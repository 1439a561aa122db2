/*
 * Declares the binding for R.layout.activity_wallpaper_lockpreview: one image view, with no
 * variables or listeners. The inflate overloads build the layout's views, and the bind overloads
 * attach to views already built; all of them return this abstract type.
 */
package com.ixrotra.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lgzgykc.cmbz.R;

public abstract class ActivityWallpaperLockpreviewBinding extends ViewDataBinding {
  /**
   * The only view of this layout that has a field, an ImageView.
   */
  @NonNull
  public final ImageView lockPreviewImg;

  /**
   * _localFieldCount comes from the subclass, which passes 0 because nothing observable is
   * watched.
   */
  protected ActivityWallpaperLockpreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView lockPreviewImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lockPreviewImg = lockPreviewImg;
  }

  @NonNull
  public static ActivityWallpaperLockpreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component and forwards to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWallpaperLockpreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWallpaperLockpreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Looks up R.layout.activity_wallpaper_lockpreview and creates the subclass bound to the new
    // views.
    return ViewDataBinding.<ActivityWallpaperLockpreviewBinding>inflateInternal(inflater, R.layout.activity_wallpaper_lockpreview, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityWallpaperLockpreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root is returned detached.
    return ViewDataBinding.<ActivityWallpaperLockpreviewBinding>inflateInternal(inflater, R.layout.activity_wallpaper_lockpreview, null, false, component);
  }

  public static ActivityWallpaperLockpreviewBinding bind(@NonNull View view) {
    // Forwards to the deprecated overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWallpaperLockpreviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWallpaperLockpreviewBinding)bind(component, view, R.layout.activity_wallpaper_lockpreview);
  }
}
