/*
 * Abstract binding for the paint-size seek layout. It exposes five views: the tvTitle and tvSize
 * TextViews, the SeekBar and the TextViews ivAdd and ivReduce. It has no bindable variables, so
 * callers use the views directly, for example to wire the SeekBar and the two TextViews to their
 * own listeners. The static inflate and bind overloads supply DataBindingUtil's default component
 * when none is given. They end in ViewDataBinding.inflateInternal or bind with
 * R.layout.dbl_01_layout_paint_seek.
 */
package com.garmeto.board0326.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmeto.board0326.R;

public abstract class Dbl01LayoutPaintSeekBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivAdd;

  @NonNull
  public final TextView ivReduce;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters come in field-name order, not layout order. The Impl class reorders its bindings
   * slots to match.
   */
  protected Dbl01LayoutPaintSeekBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivAdd, TextView ivReduce, SeekBar seekBar, TextView tvSize, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
    this.ivReduce = ivReduce;
    this.seekBar = seekBar;
    this.tvSize = tvSize;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static Dbl01LayoutPaintSeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static Dbl01LayoutPaintSeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Dbl01LayoutPaintSeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<Dbl01LayoutPaintSeekBinding>inflateInternal(inflater, R.layout.dbl_01_layout_paint_seek, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static Dbl01LayoutPaintSeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root's layout params from the XML are not applied.
    return ViewDataBinding.<Dbl01LayoutPaintSeekBinding>inflateInternal(inflater, R.layout.dbl_01_layout_paint_seek, null, false, component);
  }

  public static Dbl01LayoutPaintSeekBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Dbl01LayoutPaintSeekBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base bind which binding class to create for the view.
    return (Dbl01LayoutPaintSeekBinding)bind(component, view, R.layout.dbl_01_layout_paint_seek);
  }
}
