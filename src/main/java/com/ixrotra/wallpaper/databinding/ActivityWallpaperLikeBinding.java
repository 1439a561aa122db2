/*
 * Declares the binding for R.layout.activity_wallpaper_like, giving typed access to a delete image
 * and a list, with no bindable variables. Instances come from inflate, which builds the views from
 * the layout, or from bind, which wraps views already inflated; each returns this abstract type.
 */
package com.ixrotra.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lgzgykc.cmbz.R;

public abstract class ActivityWallpaperLikeBinding extends ViewDataBinding {
  /**
   * An ImageView; this binding sets no listener on it, so any click handling has to be set by the
   * caller.
   */
  @NonNull
  public final ImageView ivDeleteImg;

  /**
   * Nothing is bound to the list here; any adapter and layout manager must be set from outside.
   */
  @NonNull
  public final RecyclerView recycler;

  /**
   * Stores the two view references after ViewDataBinding takes the root.
   */
  protected ActivityWallpaperLikeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivDeleteImg, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDeleteImg = ivDeleteImg;
    this.recycler = recycler;
  }

  @NonNull
  public static ActivityWallpaperLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Resolves to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWallpaperLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWallpaperLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWallpaperLikeBinding>inflateInternal(inflater, R.layout.activity_wallpaper_like, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityWallpaperLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root gets no layout parameters from a container.
    return ViewDataBinding.<ActivityWallpaperLikeBinding>inflateInternal(inflater, R.layout.activity_wallpaper_like, null, false, component);
  }

  public static ActivityWallpaperLikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWallpaperLikeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWallpaperLikeBinding)bind(component, view, R.layout.activity_wallpaper_like);
  }
}
