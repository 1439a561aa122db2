/*
 * Typed access to the dbl_01_layout_board_highlighter layout: five ImageViews, ivHighlighter01 to
 * ivHighlighter05, a PaintPreviewView, two PaintSeekBarView fields and a bindable click listener.
 * The static inflate and bind methods create the concrete binding through
 * ViewDataBinding.inflateInternal or a bind lookup keyed by the layout id. They substitute
 * DataBindingUtil.getDefaultComponent() when no component is passed. The subclass fills every view
 * field through the protected constructor and implements setOnClickListener, whose stored value
 * getOnClickListener returns.
 */
package com.garmeto.board0326.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmeto.board0326.R;
import com.garmeto.board0326.widget.PaintPreviewView;
import com.garmeto.board0326.widget.PaintSeekBarView;

public abstract class Dbl01LayoutBoardHighlighterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHighlighter01;

  @NonNull
  public final ImageView ivHighlighter02;

  @NonNull
  public final ImageView ivHighlighter03;

  @NonNull
  public final ImageView ivHighlighter04;

  @NonNull
  public final ImageView ivHighlighter05;

  /**
   * Exposed for callers to use directly; the concrete binding never sets anything on the preview
   * or on psv1 and psv2.
   */
  @NonNull
  public final PaintPreviewView paintPreview;

  @NonNull
  public final PaintSeekBarView psv1;

  @NonNull
  public final PaintSeekBarView psv2;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The eight view arguments arrive in the order the subclass casts them from its bindings array,
   * slots 1 to 8.
   */
  protected Dbl01LayoutBoardHighlighterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivHighlighter01, ImageView ivHighlighter02,
      ImageView ivHighlighter03, ImageView ivHighlighter04, ImageView ivHighlighter05,
      PaintPreviewView paintPreview, PaintSeekBarView psv1, PaintSeekBarView psv2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHighlighter01 = ivHighlighter01;
    this.ivHighlighter02 = ivHighlighter02;
    this.ivHighlighter03 = ivHighlighter03;
    this.ivHighlighter04 = ivHighlighter04;
    this.ivHighlighter05 = ivHighlighter05;
    this.paintPreview = paintPreview;
    this.psv1 = psv1;
    this.psv2 = psv2;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static Dbl01LayoutBoardHighlighterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers who never set one need not pass anything.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static Dbl01LayoutBoardHighlighterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Dbl01LayoutBoardHighlighterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<Dbl01LayoutBoardHighlighterBinding>inflateInternal(inflater, R.layout.dbl_01_layout_board_highlighter, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static Dbl01LayoutBoardHighlighterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<Dbl01LayoutBoardHighlighterBinding>inflateInternal(inflater, R.layout.dbl_01_layout_board_highlighter, null, false, component);
  }

  public static Dbl01LayoutBoardHighlighterBinding bind(@NonNull View view) {
    // Wraps an already inflated highlighter view tree rather than creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Dbl01LayoutBoardHighlighterBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (Dbl01LayoutBoardHighlighterBinding)bind(component, view, R.layout.dbl_01_layout_board_highlighter);
  }
}
