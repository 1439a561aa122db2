/*
 * Defines the typed handle for dbl_01_layout_board_paint2: thirteen final view references, six of
 * them paint-type text views, plus a bindable click listener. Static inflate and bind overloads
 * add DataBindingUtil's default component where the caller gives none, and every overload ends in
 * a ViewDataBinding call with R.layout.dbl_01_layout_board_paint2. The concrete subclass supplies
 * the views through the protected constructor and implements setOnClickListener. It applies that
 * one listener to all six paint-type views, so the listener receives clicks from all of them and
 * must tell them apart itself.
 */
package com.garmeto.board0326.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garmeto.board0326.R;
import com.garmeto.board0326.widget.PaintPreviewView;
import com.garmeto.board0326.widget.PaintSeekBarView;

public abstract class Dbl01LayoutBoardPaint2Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llGroup;

  @NonNull
  public final PaintPreviewView paintPreview;

  @NonNull
  public final PaintSeekBarView psv1;

  @NonNull
  public final PaintSeekBarView psv2;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvDesc;

  /**
   * tvPaintType1 to tvPaintType6 are the views that receive the bound listener; the concrete
   * binding does not look them up through its id map.
   */
  @NonNull
  public final TextView tvPaintType1;

  @NonNull
  public final TextView tvPaintType2;

  @NonNull
  public final TextView tvPaintType3;

  @NonNull
  public final TextView tvPaintType4;

  @NonNull
  public final TextView tvPaintType5;

  @NonNull
  public final TextView tvPaintType6;

  @NonNull
  public final TextView tvTitle;

  /**
   * getOnClickListener returns this field, so it reflects the last value stored by
   * setOnClickListener even before the views are rebound.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The parameter order differs from the concrete class's slot order, for example llGroup comes
   * from slot 10 and tvTitle from slot 7, so the casts there follow this signature and not the
   * slot numbers.
   */
  protected Dbl01LayoutBoardPaint2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llGroup, PaintPreviewView paintPreview,
      PaintSeekBarView psv1, PaintSeekBarView psv2, RecyclerView rv, TextView tvDesc,
      TextView tvPaintType1, TextView tvPaintType2, TextView tvPaintType3, TextView tvPaintType4,
      TextView tvPaintType5, TextView tvPaintType6, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llGroup = llGroup;
    this.paintPreview = paintPreview;
    this.psv1 = psv1;
    this.psv2 = psv2;
    this.rv = rv;
    this.tvDesc = tvDesc;
    this.tvPaintType1 = tvPaintType1;
    this.tvPaintType2 = tvPaintType2;
    this.tvPaintType3 = tvPaintType3;
    this.tvPaintType4 = tvPaintType4;
    this.tvPaintType5 = tvPaintType5;
    this.tvPaintType6 = tvPaintType6;
    this.tvTitle = tvTitle;
  }

  /**
   * Setting this replaces the listener on all six paint-type views at the next binding pass; null
   * removes it.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static Dbl01LayoutBoardPaint2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static Dbl01LayoutBoardPaint2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Dbl01LayoutBoardPaint2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated overloads hand the layout id to inflateInternal, which creates the concrete
    // binding.
    return ViewDataBinding.<Dbl01LayoutBoardPaint2Binding>inflateInternal(inflater, R.layout.dbl_01_layout_board_paint2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static Dbl01LayoutBoardPaint2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<Dbl01LayoutBoardPaint2Binding>inflateInternal(inflater, R.layout.dbl_01_layout_board_paint2, null, false, component);
  }

  public static Dbl01LayoutBoardPaint2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Dbl01LayoutBoardPaint2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the library's result; the view passed in is expected to be this layout's root.
    return (Dbl01LayoutBoardPaint2Binding)bind(component, view, R.layout.dbl_01_layout_board_paint2);
  }
}
