/*
 * Abstract binding type for the clear-confirm layout. It holds the two TextViews and the
 * click-listener variable, and gives the static inflate and bind entry points. Overloads without a
 * component pass DataBindingUtil's default component on to the forms that take one. Those forms
 * hand R.layout.dbl_01_layout_clear_confirm to ViewDataBinding.inflateInternal or bind. The
 * listener setter is abstract; the concrete class stores the listener, marks it dirty and
 * schedules the rebind that attaches it to both buttons.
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

import com.garmeto.board0326.R;

/**
 * Binding for dbl_01_layout_clear_confirm: the clear-layer question with cancel and confirm.
 */
public abstract class Dbl01LayoutClearConfirmBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Written only by the subclass setter and read back through getOnClickListener. It stays null
   * until a listener is set.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected Dbl01LayoutClearConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel,
      TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  /**
   * In the Impl class, one listener is shared by tvCancel and tvConfirm, so it has to tell the two
   * apart by the clicked view.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static Dbl01LayoutClearConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static Dbl01LayoutClearConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach. The caller adds the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Dbl01LayoutClearConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attach mean no parent layout params are applied to the inflated
    // root.
    return ViewDataBinding.<Dbl01LayoutClearConfirmBinding>inflateInternal(inflater, R.layout.dbl_01_layout_clear_confirm, null, false, component);
  }

  @Deprecated
  @NonNull
  public static Dbl01LayoutClearConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<Dbl01LayoutClearConfirmBinding>inflateInternal(inflater, R.layout.dbl_01_layout_clear_confirm, root, attachToRoot, component);
  }

  /**
   * Binds an already inflated view of this layout, using the default component.
   */
  public static Dbl01LayoutClearConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Dbl01LayoutClearConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    return (Dbl01LayoutClearConfirmBinding)bind(component, view, R.layout.dbl_01_layout_clear_confirm);
  }
}
