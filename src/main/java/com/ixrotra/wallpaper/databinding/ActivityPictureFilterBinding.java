/*
 * Declares the binding for R.layout.activity_picture_filter. It holds a canvas frame with an image
 * and a sticker view, close and confirm text views, and the bindings of two included layouts: the
 * title bar and the filter panel. One bindable click listener is shared; the implementation
 * subclass applies it to the two text views and the title bar. inflate and bind resolve the layout
 * and return this abstract type.
 */
package com.ixrotra.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.xiaopo.flying.sticker.StickerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lgzgykc.cmbz.R;

public abstract class ActivityPictureFilterBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flCanvas;

  /**
   * This is the binding of the included title bar layout, not a view; the title bar's own views
   * are reached through it.
   */
  @NonNull
  public final LayoutTitleBarBinding include6;

  /**
   * This is a TextView despite its prefix, and so is ivOk.
   */
  @NonNull
  public final TextView ivClose;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView ivOk;

  @NonNull
  public final LayoutImageEditFilterLayoutBinding layoutFilterAdd;

  /**
   * Typed as the com.xiaopo.flying.sticker StickerView, a different class from the StickerView
   * that TextStickerView extends.
   */
  @NonNull
  public final StickerView stickersLayout;

  /**
   * The subclass reads this field during binding. Changes go through setOnClickListener so that a
   * rebind is requested.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityPictureFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flCanvas, LayoutTitleBarBinding include6, TextView ivClose, ImageView ivImg, TextView ivOk, LayoutImageEditFilterLayoutBinding layoutFilterAdd, StickerView stickersLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flCanvas = flCanvas;
    this.include6 = include6;
    this.ivClose = ivClose;
    this.ivImg = ivImg;
    this.ivOk = ivOk;
    this.layoutFilterAdd = layoutFilterAdd;
    this.stickersLayout = stickersLayout;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityPictureFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The short overloads use the default binding component and delegate to the deprecated
    // overloads that take a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPictureFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPictureFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPictureFilterBinding>inflateInternal(inflater, R.layout.activity_picture_filter, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPictureFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPictureFilterBinding>inflateInternal(inflater, R.layout.activity_picture_filter, null, false, component);
  }

  /**
   * Wraps an existing view inflated from activity_picture_filter.
   */
  public static ActivityPictureFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPictureFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPictureFilterBinding)bind(component, view, R.layout.activity_picture_filter);
  }
}
