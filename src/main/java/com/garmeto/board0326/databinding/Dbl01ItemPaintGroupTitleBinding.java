/*
 * Holds typed references to the LinearLayout, left ImageView and title TextView of the
 * dbl_01_item_paint_group_title layout, plus static factories. inflate creates a new tree and bind
 * attaches to an existing one. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those overloads
 * apply R.layout.dbl_01_item_paint_group_title and cast the result to this type.
 */
package com.garmeto.board0326.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmeto.board0326.R;

public abstract class Dbl01ItemPaintGroupTitleBinding extends ViewDataBinding {
  /**
   * Receives the layout's root view, so group and getRoot() refer to the same LinearLayout.
   */
  @NonNull
  public final LinearLayout group;

  @NonNull
  public final ImageView ivTitleLeft;

  @NonNull
  public final TextView tvTitle;

  protected Dbl01ItemPaintGroupTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout group, ImageView ivTitleLeft, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.group = group;
    this.ivTitleLeft = ivTitleLeft;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static Dbl01ItemPaintGroupTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through unchanged, and the root argument may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static Dbl01ItemPaintGroupTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Dbl01ItemPaintGroupTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<Dbl01ItemPaintGroupTitleBinding>inflateInternal(inflater, R.layout.dbl_01_item_paint_group_title, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static Dbl01ItemPaintGroupTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates a detached tree: there is no parent and attachToRoot is false.
    return ViewDataBinding.<Dbl01ItemPaintGroupTitleBinding>inflateInternal(inflater, R.layout.dbl_01_item_paint_group_title, null, false, component);
  }

  public static Dbl01ItemPaintGroupTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Dbl01ItemPaintGroupTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind resolves the binding by this layout id, so view must be the root of such a tree.
    return (Dbl01ItemPaintGroupTitleBinding)bind(component, view, R.layout.dbl_01_item_paint_group_title);
  }
}
