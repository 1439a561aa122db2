/*
 * Gives typed access to an EditText, a ColorSelectorView and a TextView in layout
 * dbl_01_layout_board_tools_text, together with one click listener. Code obtains an instance
 * through the static inflate or bind methods. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated forms, and those give the layout id to
 * ViewDataBinding. The subclass implements setOnClickListener; in executeBindings only tvConfirm
 * receives the stored listener, while etContent and textColorSelector are exposed for direct use
 * by callers.
 */
package com.garmeto.board0326.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmeto.board0326.R;
import com.garmeto.board0326.widget.color.ColorSelectorView;

public abstract class Dbl01LayoutBoardToolsTextBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final ColorSelectorView textColorSelector;

  @NonNull
  public final TextView tvConfirm;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The three views are stored exactly as given and have to be resolved from the inflated layout.
   */
  protected Dbl01LayoutBoardToolsTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etContent, ColorSelectorView textColorSelector,
      TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.textColorSelector = textColorSelector;
    this.tvConfirm = tvConfirm;
  }

  /**
   * An implementation must store the listener and request a rebind; otherwise tvConfirm keeps its
   * old listener.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static Dbl01LayoutBoardToolsTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so a component set app-wide also applies to this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static Dbl01LayoutBoardToolsTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller places the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Dbl01LayoutBoardToolsTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and root not null, the tree is added to root; root also supplies the
    // layout parameters.
    return ViewDataBinding.<Dbl01LayoutBoardToolsTextBinding>inflateInternal(inflater, R.layout.dbl_01_layout_board_tools_text, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static Dbl01LayoutBoardToolsTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<Dbl01LayoutBoardToolsTextBinding>inflateInternal(inflater, R.layout.dbl_01_layout_board_tools_text, null, false, component);
  }

  /**
   * Wraps an existing view tree whose root is this layout.
   */
  public static Dbl01LayoutBoardToolsTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Dbl01LayoutBoardToolsTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the layout id selects the binding class.
    return (Dbl01LayoutBoardToolsTextBinding)bind(component, view, R.layout.dbl_01_layout_board_tools_text);
  }
}
