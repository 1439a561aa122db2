/*
 * Abstract binding type for the title-bar layout. It holds four views, two AppCompatImageViews, a
 * StatusBarView and an AppCompatTextView, plus three bindable variables: the title text, the
 * right-hand text and a click listener. Each variable has an abstract setter for the concrete
 * binding to implement and a getter that reads the protected field that setter writes. The static
 * inflate and bind overloads follow the same chain as the other bindings. Those without a
 * component use DataBindingUtil's default. All of them end in ViewDataBinding.inflateInternal or
 * bind with R.layout.dbl_01_layout_title_bar.
 */
package com.garmeto.board0326.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmeto.board0326.R;
import com.viterbi.common.widget.view.StatusBarView;

public abstract class Dbl01LayoutTitleBarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBtRight;

  @NonNull
  public final AppCompatImageView ivLeftBack;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final AppCompatTextView tvBtRight;

  /**
   * Null until setTitleStr runs. getTitleStr returns the field as stored.
   */
  @Bindable
  protected String mTitleStr;

  /**
   * Null until setOnClickListener runs.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Null until setTitleRight runs.
   */
  @Bindable
  protected String mTitleRight;

  /**
   * The views arrive already resolved from the concrete class's bindings array and are only stored
   * here.
   */
  protected Dbl01LayoutTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBtRight, AppCompatImageView ivLeftBack, StatusBarView statusBar,
      AppCompatTextView tvBtRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBtRight = ivBtRight;
    this.ivLeftBack = ivLeftBack;
    this.statusBar = statusBar;
    this.tvBtRight = tvBtRight;
  }

  /**
   * The concrete binding decides how the title reaches the views. Here only the field and its
   * getter are fixed.
   */
  public abstract void setTitleStr(@Nullable String titleStr);

  @Nullable
  public String getTitleStr() {
    return mTitleStr;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setTitleRight(@Nullable String titleRight);

  @Nullable
  public String getTitleRight() {
    return mTitleRight;
  }

  @NonNull
  public static Dbl01LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static Dbl01LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Dbl01LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<Dbl01LayoutTitleBarBinding>inflateInternal(inflater, R.layout.dbl_01_layout_title_bar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static Dbl01LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach.
    return ViewDataBinding.<Dbl01LayoutTitleBarBinding>inflateInternal(inflater, R.layout.dbl_01_layout_title_bar, null, false, component);
  }

  public static Dbl01LayoutTitleBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Dbl01LayoutTitleBarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast result is this layout's binding for a view that was inflated from
    // R.layout.dbl_01_layout_title_bar.
    return (Dbl01LayoutTitleBarBinding)bind(component, view, R.layout.dbl_01_layout_title_bar);
  }
}
