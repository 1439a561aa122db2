/*
 * Declares the typed handle for the board-layer layout: five final view references plus a bindable
 * click listener. Static inflate and bind factories all resolve to
 * R.layout.dbl_01_layout_board_layer. The short inflate forms and bind(View) supply
 * DataBindingUtil's default component and delegate to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or bind. The concrete subclass fills the view fields through the
 * protected constructor and implements setOnClickListener, which must store mOnClickListener for
 * getOnClickListener to return it.
 */
package com.garmeto.board0326.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garmeto.board0326.R;

/**
 * Binding for dbl_01_layout_board_layer: the layer list, the background row and the add-layer button.
 */
public abstract class Dbl01LayoutBoardLayerBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivAddLayer;

  @NonNull
  public final ImageView ivLayerPreview;

  @NonNull
  public final ImageView ivLayerVisibility;

  @NonNull
  public final RecyclerView rvLayer;

  @NonNull
  public final TextView tvLayerName;

  /**
   * Backs the bindable onClickListener variable; only the subclass's setter writes it, and
   * getOnClickListener and the binding pass read it.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the concrete binding
   * passes 0 because it observes no field-level changes.
   */
  protected Dbl01LayoutBoardLayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivAddLayer,
      ImageView ivLayerPreview,
      ImageView ivLayerVisibility,
      RecyclerView rvLayer,
      TextView tvLayerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddLayer = ivAddLayer;
    this.ivLayerPreview = ivLayerPreview;
    this.ivLayerVisibility = ivLayerVisibility;
    this.rvLayer = rvLayer;
    this.tvLayerName = tvLayerName;
  }

  /**
   * Implementations store the listener, mark it dirty and schedule a rebind so it reaches the
   * clickable views.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static Dbl01LayoutBoardLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root with attachToRoot false lets the inflater use root's layout params without
    // adding the new view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static Dbl01LayoutBoardLayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, through the two-argument deprecated overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Dbl01LayoutBoardLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<Dbl01LayoutBoardLayerBinding>inflateInternal(inflater, R.layout.dbl_01_layout_board_layer, null, false, component);
  }

  @Deprecated
  @NonNull
  public static Dbl01LayoutBoardLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<Dbl01LayoutBoardLayerBinding>inflateInternal(inflater, R.layout.dbl_01_layout_board_layer, root, attachToRoot, component);
  }

  public static Dbl01LayoutBoardLayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Dbl01LayoutBoardLayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of dbl_01_layout_board_layer; the layout id tells the
    // library which binding class to build.
    return (Dbl01LayoutBoardLayerBinding)bind(component, view, R.layout.dbl_01_layout_board_layer);
  }
}
