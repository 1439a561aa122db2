/*
 * Gives typed access to the views of the activity_wallpaper_details layout through the AndroidX
 * data binding base class, and holds one bindable click listener. Every static inflate and bind
 * factory ends in ViewDataBinding.inflateInternal or the base bind call with that layout id. When
 * no binding component is given, they pass DataBindingUtil's default component. The six view
 * fields are final and set once by the constructor, so a binding always refers to the views it was
 * built with. Storing the listener and pushing it onto the views is left to the subclass through
 * the abstract setOnClickListener.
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

import com.lgzgykc.cmbz.R;

public abstract class ActivityWallpaperDetailsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout con01;

  @NonNull
  public final FrameLayout con02;

  @NonNull
  public final ImageView ivDetails;

  @NonNull
  public final ImageView ivDetails02;

  @NonNull
  public final TextView ivDown;

  @NonNull
  public final TextView ivSet;

  /**
   * Holds the last value given to setOnClickListener and stays null until one is set;
   * getOnClickListener only reads it.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityWallpaperDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout con01, FrameLayout con02, ImageView ivDetails, ImageView ivDetails02, TextView ivDown, TextView ivSet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.con01 = con01;
    this.con02 = con02;
    this.ivDetails = ivDetails;
    this.ivDetails02 = ivDetails02;
    this.ivDown = ivDown;
    this.ivSet = ivSet;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityWallpaperDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWallpaperDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWallpaperDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters, and the inflated view is not
    // added to it.
    return ViewDataBinding.<ActivityWallpaperDetailsBinding>inflateInternal(inflater, R.layout.activity_wallpaper_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityWallpaperDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the root view is inflated standalone, without layout parameters from
    // a container.
    return ViewDataBinding.<ActivityWallpaperDetailsBinding>inflateInternal(inflater, R.layout.activity_wallpaper_details, null, false, component);
  }

  public static ActivityWallpaperDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWallpaperDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWallpaperDetailsBinding)bind(component, view, R.layout.activity_wallpaper_details);
  }
}
