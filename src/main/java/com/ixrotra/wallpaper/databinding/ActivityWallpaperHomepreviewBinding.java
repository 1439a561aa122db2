/*
 * Declares the binding for R.layout.activity_wallpaper_homepreview, which exposes a single image
 * view and has no bindable variables. The inflate overloads create the view tree from the layout,
 * while bind wraps a view tree that already exists; both return this abstract type.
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

public abstract class ActivityWallpaperHomepreviewBinding extends ViewDataBinding {
  /**
   * The preview image is the only view of the layout that has a field here.
   */
  @NonNull
  public final ImageView homePreviewImg;

  /**
   * Only stores the view reference; the root and component go to ViewDataBinding.
   */
  protected ActivityWallpaperHomepreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView homePreviewImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homePreviewImg = homePreviewImg;
  }

  @NonNull
  public static ActivityWallpaperHomepreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default binding component, as the single-argument overload also does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWallpaperHomepreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWallpaperHomepreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for the new views. With
    // attachToRoot false, the result is not added to root.
    return ViewDataBinding.<ActivityWallpaperHomepreviewBinding>inflateInternal(inflater, R.layout.activity_wallpaper_homepreview, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityWallpaperHomepreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityWallpaperHomepreviewBinding>inflateInternal(inflater, R.layout.activity_wallpaper_homepreview, null, false, component);
  }

  public static ActivityWallpaperHomepreviewBinding bind(@NonNull View view) {
    // Uses the default component and expects a view inflated from activity_wallpaper_homepreview.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWallpaperHomepreviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWallpaperHomepreviewBinding)bind(component, view, R.layout.activity_wallpaper_homepreview);
  }
}
