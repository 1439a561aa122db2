/*
 * Holds typed references to the views of the dbl_01_fragment_board_02 layout: the drawing board,
 * the top and bottom toolbars, the undo and redo icons, the paint tool icons and the layer
 * controls. It also holds one bindable click listener. Callers get an instance only from the
 * static inflate or bind methods. These hand the layout id to ViewDataBinding, which builds the
 * concrete subclass and passes the located views into the protected constructor. Each view field
 * is final and set once. The listener is written through the abstract setter and read back through
 * the getter.
 */
package com.garmeto.board0326.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmeto.board0326.R;
import com.garmeto.board0326.widget.BoardView02;
import com.viterbi.common.widget.view.StatusBarView;

public abstract class Dbl01FragmentBoard02Binding extends ViewDataBinding {
  @NonNull
  public final BoardView02 boardView;

  @NonNull
  public final CardView cvBottom;

  @NonNull
  public final CardView cvTop;

  @NonNull
  public final FrameLayout flBoardLayer;

  @NonNull
  public final ImageView ivFullScreen;

  @NonNull
  public final ImageView ivLayer;

  @NonNull
  public final ImageView ivRedo;

  @NonNull
  public final ImageView ivUndo;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final StatusBarView statusBar;

  /**
   * Of the tv-prefixed fields, tvBoardLayer is the only TextView. Most of the others are
   * ImageViews, and tvPaintPencil is a CheckBox, so it carries a checked state.
   */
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

  @NonNull
  public final CheckBox tvPaintPencil;

  @NonNull
  public final ImageView tvPaintShape;

  @NonNull
  public final ImageView tvPaintTools;

  @NonNull
  public final ImageView tvSave;

  @Bindable
  protected View.OnClickListener mOnCLickListener;

  /**
   * Called only by the concrete subclass, with views that the library has already found in the
   * inflated tree. _localFieldCount is the number of observable fields the binding tracks, and it
   * goes straight to ViewDataBinding.
   */
  protected Dbl01FragmentBoard02Binding(Object _bindingComponent, View _root, int _localFieldCount,
      BoardView02 boardView, CardView cvBottom, CardView cvTop, FrameLayout flBoardLayer,
      ImageView ivFullScreen, ImageView ivLayer, ImageView ivRedo, ImageView ivUndo,
      LinearLayout layoutTop, LinearLayout llBottom, LinearLayout llTop, StatusBarView statusBar,
      TextView tvBoardLayer, ImageView tvClear, ImageView tvColorSelector, ImageView tvExit,
      ImageView tvPaint, ImageView tvPaintEraser, CheckBox tvPaintPencil, ImageView tvPaintShape,
      ImageView tvPaintTools, ImageView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boardView = boardView;
    this.cvBottom = cvBottom;
    this.cvTop = cvTop;
    this.flBoardLayer = flBoardLayer;
    this.ivFullScreen = ivFullScreen;
    this.ivLayer = ivLayer;
    this.ivRedo = ivRedo;
    this.ivUndo = ivUndo;
    this.layoutTop = layoutTop;
    this.llBottom = llBottom;
    this.llTop = llTop;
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
   * Implemented by the concrete subclass. The name keeps the capital L, so callers must spell it
   * exactly this way.
   */
  public abstract void setOnCLickListener(@Nullable View.OnClickListener onCLickListener);

  @Nullable
  public View.OnClickListener getOnCLickListener() {
    return mOnCLickListener;
  }

  /**
   * Usual entry point. It supplies the default binding component and delegates to the
   * four-argument overload. When attachToRoot is false, root only supplies layout parameters and
   * the view is not added to it.
   */
  @NonNull
  public static Dbl01FragmentBoard02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent: root is null and attachToRoot is false, so the caller must add the
   * returned root view to a parent itself.
   */
  @NonNull
  public static Dbl01FragmentBoard02Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Fixes the layout id and passes everything to inflateInternal. This overload exists so that a
   * caller can supply its own binding component.
   */
  @Deprecated
  @NonNull
  public static Dbl01FragmentBoard02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<Dbl01FragmentBoard02Binding>inflateInternal(inflater, R.layout.dbl_01_fragment_board_02, root, attachToRoot, component);
  }

  /**
   * Same as the overload above, with root fixed to null and attachToRoot fixed to false.
   */
  @Deprecated
  @NonNull
  public static Dbl01FragmentBoard02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<Dbl01FragmentBoard02Binding>inflateInternal(inflater, R.layout.dbl_01_fragment_board_02, null, false, component);
  }

  /**
   * Wraps a view of this layout that is already inflated, using the default component.
   */
  public static Dbl01FragmentBoard02Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding.bind with this layout's id and casts the result. The layout id
   * determines which binding type comes back.
   */
  @Deprecated
  public static Dbl01FragmentBoard02Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (Dbl01FragmentBoard02Binding)bind(component, view, R.layout.dbl_01_fragment_board_02);
  }
}
