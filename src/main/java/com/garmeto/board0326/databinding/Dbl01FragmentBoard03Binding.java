/*
 * Declares typed view fields and a bindable click listener for the dbl_01_fragment_board_03
 * layout, plus static entry points that inflate that layout or attach to a view already built from
 * it. Each inflate and bind overload passes R.layout.dbl_01_fragment_board_03 to ViewDataBinding's
 * inflateInternal or bind. When the caller gives no component, DataBindingUtil's default component
 * is used. A concrete subclass hands the view instances to the protected constructor and
 * implements setOnCLickListener. This class only holds the views and exposes the listener through
 * getOnCLickListener.
 */
package com.garmeto.board0326.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.viterbi.common.widget.view.StatusBarView;
import com.garmeto.board0326.R;
import com.garmeto.board0326.widget.BoardView02;
import com.garmeto.board0326.widget.CustomRadioButton;
import com.garmeto.board0326.widget.RingView;
import com.garmeto.board0326.widget.VerticalSeekBar;

/**
 * Callers get instances only through inflate and bind; applying the listener to views is the work
 * of Dbl01FragmentBoard03BindingImpl.
 */
public abstract class Dbl01FragmentBoard03Binding extends ViewDataBinding {
  @NonNull
  public final BoardView02 boardView;

  @NonNull
  public final CardView cvBottom;

  @NonNull
  public final CardView cvTop;

  @NonNull
  public final FrameLayout flBoardLayer;

  @NonNull
  public final ImageView ivAlpha;

  /**
   * The only RingView in the layout; in the Impl it is one of the views that share the click
   * listener.
   */
  @NonNull
  public final RingView ivColorSelector;

  @NonNull
  public final ImageView ivFullScreen;

  @NonNull
  public final ImageView ivFullScreenExit;

  @NonNull
  public final ImageView ivLayer;

  @NonNull
  public final ImageView ivLayer1;

  /**
   * ivPaint1 to ivPaint6 are six CustomRadioButton fields that all receive the shared click
   * listener in the Impl, so a handler must tell them apart by the View it is given.
   */
  @NonNull
  public final CustomRadioButton ivPaint1;

  @NonNull
  public final CustomRadioButton ivPaint2;

  @NonNull
  public final CustomRadioButton ivPaint3;

  @NonNull
  public final CustomRadioButton ivPaint4;

  @NonNull
  public final CustomRadioButton ivPaint5;

  @NonNull
  public final CustomRadioButton ivPaint6;

  @NonNull
  public final ImageView ivPaintEraser;

  @NonNull
  public final ImageView ivRedo;

  @NonNull
  public final ImageView ivShape;

  @NonNull
  public final ImageView ivUndo;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llPaintSizeAlpha;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llTopGroup;

  /**
   * The group itself is mapped by id only and gets no listener from the binding.
   */
  @NonNull
  public final RadioGroup rgPaintGroup;

  /**
   * Both VerticalSeekBar fields are found by id only; the binding attaches nothing to them.
   */
  @NonNull
  public final VerticalSeekBar seekBarAlpha;

  @NonNull
  public final VerticalSeekBar seekBarSize;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final TextView tvBoardLayer;

  @NonNull
  public final ImageView tvClear;

  @NonNull
  public final ImageView tvColorSelector;

  @NonNull
  public final ImageView tvExit;

  @NonNull
  public final ImageView tvPaint;

  @NonNull
  public final ImageView tvPaintEraser;

  /**
   * The only CheckBox; it takes the same OnClickListener as the image views, so a click handler
   * sees it as a plain View.
   */
  @NonNull
  public final CheckBox tvPaintPencil;

  @NonNull
  public final ImageView tvPaintShape;

  @NonNull
  public final ImageView tvPaintTools;

  @NonNull
  public final ImageView tvSave;

  /**
   * Written only by the subclass's setOnCLickListener, which also marks the binding dirty;
   * assigning the field directly would skip the rebind, and the views would keep the old listener.
   */
  @Bindable
  protected View.OnClickListener mOnCLickListener;

  /**
   * Parameters follow the field order, and the subclass passes views by position, so adding or
   * reordering a view means changing both constructors together.
   */
  protected Dbl01FragmentBoard03Binding(Object _bindingComponent, View _root, int _localFieldCount,
      BoardView02 boardView, CardView cvBottom, CardView cvTop, FrameLayout flBoardLayer,
      ImageView ivAlpha, RingView ivColorSelector, ImageView ivFullScreen,
      ImageView ivFullScreenExit, ImageView ivLayer, ImageView ivLayer1, CustomRadioButton ivPaint1,
      CustomRadioButton ivPaint2, CustomRadioButton ivPaint3, CustomRadioButton ivPaint4,
      CustomRadioButton ivPaint5, CustomRadioButton ivPaint6, ImageView ivPaintEraser,
      ImageView ivRedo, ImageView ivShape, ImageView ivUndo, LinearLayout layoutTop,
      LinearLayout llBottom, LinearLayout llPaintSizeAlpha, LinearLayout llTop,
      LinearLayout llTopGroup, RadioGroup rgPaintGroup, VerticalSeekBar seekBarAlpha,
      VerticalSeekBar seekBarSize, StatusBarView statusBar, TextView tvBoardLayer, ImageView tvClear,
      ImageView tvColorSelector, ImageView tvExit, ImageView tvPaint, ImageView tvPaintEraser,
      CheckBox tvPaintPencil, ImageView tvPaintShape, ImageView tvPaintTools, ImageView tvSave) {
    // _localFieldCount is the number of observable fields the binding watches; the Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.boardView = boardView;
    this.cvBottom = cvBottom;
    this.cvTop = cvTop;
    this.flBoardLayer = flBoardLayer;
    this.ivAlpha = ivAlpha;
    this.ivColorSelector = ivColorSelector;
    this.ivFullScreen = ivFullScreen;
    this.ivFullScreenExit = ivFullScreenExit;
    this.ivLayer = ivLayer;
    this.ivLayer1 = ivLayer1;
    this.ivPaint1 = ivPaint1;
    this.ivPaint2 = ivPaint2;
    this.ivPaint3 = ivPaint3;
    this.ivPaint4 = ivPaint4;
    this.ivPaint5 = ivPaint5;
    this.ivPaint6 = ivPaint6;
    this.ivPaintEraser = ivPaintEraser;
    this.ivRedo = ivRedo;
    this.ivShape = ivShape;
    this.ivUndo = ivUndo;
    this.layoutTop = layoutTop;
    this.llBottom = llBottom;
    this.llPaintSizeAlpha = llPaintSizeAlpha;
    this.llTop = llTop;
    this.llTopGroup = llTopGroup;
    this.rgPaintGroup = rgPaintGroup;
    this.seekBarAlpha = seekBarAlpha;
    this.seekBarSize = seekBarSize;
    this.statusBar = statusBar;
    this.tvBoardLayer = tvBoardLayer;
    this.tvClear = tvClear;
    this.tvColorSelector = tvColorSelector;
    this.tvExit = tvExit;
    this.tvPaint = tvPaint;
    this.tvPaintEraser = tvPaintEraser;
    this.tvPaintPencil = tvPaintPencil;
    this.tvPaintShape = tvPaintShape;
    this.tvPaintTools = tvPaintTools;
    this.tvSave = tvSave;
  }

  /**
   * Implementations store the value in mOnCLickListener and schedule a rebind, so executeBindings
   * applies it to the views.
   */
  public abstract void setOnCLickListener(@Nullable View.OnClickListener OnCLickListener);

  @Nullable
  public View.OnClickListener getOnCLickListener() {
    // Returns null until a listener is set, and again after null is set.
    return mOnCLickListener;
  }

  @NonNull
  public static Dbl01FragmentBoard03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is true the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static Dbl01FragmentBoard03Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root view takes no layout params from
    // a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static Dbl01FragmentBoard03Binding bind(@NonNull View view) {
    // view must be the root of a dbl_01_fragment_board_03 layout for the returned binding to match
    // this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Dbl01FragmentBoard03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here, so the layout id is fixed in this one place and in the two
    // calls below.
    return ViewDataBinding.<Dbl01FragmentBoard03Binding>inflateInternal(inflater, R.layout.dbl_01_fragment_board_03, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static Dbl01FragmentBoard03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<Dbl01FragmentBoard03Binding>inflateInternal(inflater, R.layout.dbl_01_fragment_board_03, null, false, component);
  }

  @Deprecated
  public static Dbl01FragmentBoard03Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was built from dbl_01_fragment_board_03.
    return (Dbl01FragmentBoard03Binding)bind(component, view, R.layout.dbl_01_fragment_board_03);
  }
}
