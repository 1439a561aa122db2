/*
 * Gives typed access to the canvas creation layout. It exposes the included title bar binding, a
 * RecyclerView and three option texts, plus a bindable click listener whose setter a subclass
 * implements. The static factories inflate or bind this layout, each overload filling in the
 * default binding component, or a null unattached root, before delegating.
 */
package com.garmeto.board0326.databinding;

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

import com.garmeto.board0326.R;

public abstract class Dbl01ActivityCreateCanvasBinding extends ViewDataBinding {
  @NonNull
  public final Dbl01LayoutTitleBarBinding includeTitleBar;

  /**
   * rv and the three option text views are final and are set once in the constructor.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvAddCanvas;

  @NonNull
  public final TextView tvPhotoCanvas;

  @NonNull
  public final TextView tvPxCanvas;

  /**
   * Only the subclass writes it; getOnClickListener reads it back.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected Dbl01ActivityCreateCanvasBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Dbl01LayoutTitleBarBinding includeTitleBar, RecyclerView rv,
      TextView tvAddCanvas, TextView tvPhotoCanvas, TextView tvPxCanvas) {
    // Hands the root and the observed-field count to the base before the view fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitleBar = includeTitleBar;
    this.rv = rv;
    this.tvAddCanvas = tvAddCanvas;
    this.tvPhotoCanvas = tvPhotoCanvas;
    this.tvPxCanvas = tvPxCanvas;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static Dbl01ActivityCreateCanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static Dbl01ActivityCreateCanvasBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Dbl01ActivityCreateCanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<Dbl01ActivityCreateCanvasBinding>inflateInternal(inflater, R.layout.dbl_01_activity_create_canvas, null, false, component);
  }

  @Deprecated
  @NonNull
  public static Dbl01ActivityCreateCanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the one above, with the same layout id.
    return ViewDataBinding.<Dbl01ActivityCreateCanvasBinding>inflateInternal(inflater, R.layout.dbl_01_activity_create_canvas, root, attachToRoot, component);
  }

  public static Dbl01ActivityCreateCanvasBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Dbl01ActivityCreateCanvasBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view to this layout and casts the result to this type.
    return (Dbl01ActivityCreateCanvasBinding)bind(component, view, R.layout.dbl_01_activity_create_canvas);
  }
}
