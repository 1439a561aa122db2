/*
 * Declares typed references to the 49 id-carrying views of vbp_activity_jigsaw_layout plus one
 * bindable click listener, and the static entry points that build or attach a binding. The inflate
 * overloads without a component fetch DataBindingUtil's default component and hand it to the
 * deprecated overloads, which call inflateInternal with this layout id; bind follows the same path
 * for an existing view. The concrete subclass fills every field through the protected constructor
 * and implements setOnClickListener, while getOnClickListener only reads the stored field.
 */
package com.selmenix.edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmenix.edit.R;
import com.selmenix.edit.widget.view.DegreeSeekBar;
import com.selmenix.edit.widget.view.MixtureAvatarView;
import com.xiaopo.flying.puzzle.PuzzleView;
import com.xiaopo.flying.sticker.StickerView;

/**
 * Binding for vbp_activity_jigsaw_layout: the avatar card or the puzzle under the sticker layer,
 * the piece tools, the layout, border, background and text panels, and the menu.
 */
public abstract class VbpActivityJigsawLayoutBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once by the constructor from the slot array that mapBindings
   * filled, so it stays the same view for the binding's whole life.
   */
  @NonNull
  public final LinearLayout conBitmap;

  @NonNull
  public final FrameLayout conMore;

  @NonNull
  public final FrameLayout conOne;

  @NonNull
  public final ConstraintLayout conRoot;

  @NonNull
  public final LinearLayout conText;

  @NonNull
  public final FrameLayout conText03;

  @NonNull
  public final FrameLayout conText04;

  @NonNull
  public final LinearLayout conText05;

  @NonNull
  public final DegreeSeekBar degreeSeekBar;

  @NonNull
  public final EditText etText;

  @NonNull
  public final ImageView ivBgPuzzle;

  @NonNull
  public final TextView ivBitmap01;

  @NonNull
  public final TextView ivBitmap02;

  @NonNull
  public final TextView ivBitmap03;

  @NonNull
  public final TextView ivBitmap04;

  @NonNull
  public final TextView ivBitmap05;

  @NonNull
  public final ImageView ivMenu01;

  @NonNull
  public final ImageView ivMenu02;

  @NonNull
  public final ImageView ivMenu03;

  @NonNull
  public final ImageView ivMenu04;

  @NonNull
  public final TextView ivText01;

  @NonNull
  public final TextView ivText02;

  @NonNull
  public final TextView ivText03;

  @NonNull
  public final TextView ivText04;

  @NonNull
  public final TextView ivText05;

  @NonNull
  public final TextView ivText06;

  @NonNull
  public final LinearLayout ll01;

  @NonNull
  public final LinearLayout ll02;

  @NonNull
  public final LinearLayout ll03;

  @NonNull
  public final LinearLayout llText01;

  @NonNull
  public final MixtureAvatarView mMixtureAvatarView;

  @NonNull
  public final PuzzleView puzzleView;

  @NonNull
  public final RadioButton rbDuiqi01;

  @NonNull
  public final RadioButton rbDuiqi02;

  @NonNull
  public final RadioButton rbDuiqi03;

  @NonNull
  public final RadioButton rbDuiqi04;

  @NonNull
  public final RecyclerView recyclerBg01;

  @NonNull
  public final RecyclerView recyclerBg02;

  @NonNull
  public final RecyclerView recyclerLayout;

  @NonNull
  public final RecyclerView recyclerText;

  @NonNull
  public final RecyclerView recyclerTypeface;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final SeekBar seekBar02;

  @NonNull
  public final SeekBar seekBarText;

  @NonNull
  public final SeekBar seekBarTextSpacing01;

  @NonNull
  public final SeekBar seekBarTextSpacing02;

  @NonNull
  public final StickerView sticker;

  @NonNull
  public final TextView tvPro01;

  @NonNull
  public final TextView tvPro02;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Parameters follow slots 1 to 49 of the subclass's id table in the same order; _localFieldCount
   * is the number of observable fields the superclass tracks, 0 from the subclass.
   */
  protected VbpActivityJigsawLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout conBitmap, FrameLayout conMore, FrameLayout conOne, ConstraintLayout conRoot, LinearLayout conText, FrameLayout conText03, FrameLayout conText04, LinearLayout conText05, DegreeSeekBar degreeSeekBar, EditText etText, ImageView ivBgPuzzle, TextView ivBitmap01, TextView ivBitmap02, TextView ivBitmap03, TextView ivBitmap04, TextView ivBitmap05, ImageView ivMenu01, ImageView ivMenu02, ImageView ivMenu03, ImageView ivMenu04, TextView ivText01, TextView ivText02, TextView ivText03, TextView ivText04, TextView ivText05, TextView ivText06, LinearLayout ll01, LinearLayout ll02, LinearLayout ll03, LinearLayout llText01, MixtureAvatarView mMixtureAvatarView, PuzzleView puzzleView, RadioButton rbDuiqi01, RadioButton rbDuiqi02, RadioButton rbDuiqi03, RadioButton rbDuiqi04, RecyclerView recyclerBg01, RecyclerView recyclerBg02, RecyclerView recyclerLayout, RecyclerView recyclerText, RecyclerView recyclerTypeface, SeekBar seekBar, SeekBar seekBar02, SeekBar seekBarText, SeekBar seekBarTextSpacing01, SeekBar seekBarTextSpacing02, StickerView sticker, TextView tvPro01, TextView tvPro02) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conBitmap = conBitmap;
    this.conMore = conMore;
    this.conOne = conOne;
    this.conRoot = conRoot;
    this.conText = conText;
    this.conText03 = conText03;
    this.conText04 = conText04;
    this.conText05 = conText05;
    this.degreeSeekBar = degreeSeekBar;
    this.etText = etText;
    this.ivBgPuzzle = ivBgPuzzle;
    this.ivBitmap01 = ivBitmap01;
    this.ivBitmap02 = ivBitmap02;
    this.ivBitmap03 = ivBitmap03;
    this.ivBitmap04 = ivBitmap04;
    this.ivBitmap05 = ivBitmap05;
    this.ivMenu01 = ivMenu01;
    this.ivMenu02 = ivMenu02;
    this.ivMenu03 = ivMenu03;
    this.ivMenu04 = ivMenu04;
    this.ivText01 = ivText01;
    this.ivText02 = ivText02;
    this.ivText03 = ivText03;
    this.ivText04 = ivText04;
    this.ivText05 = ivText05;
    this.ivText06 = ivText06;
    this.ll01 = ll01;
    this.ll02 = ll02;
    this.ll03 = ll03;
    this.llText01 = llText01;
    this.mMixtureAvatarView = mMixtureAvatarView;
    this.puzzleView = puzzleView;
    this.rbDuiqi01 = rbDuiqi01;
    this.rbDuiqi02 = rbDuiqi02;
    this.rbDuiqi03 = rbDuiqi03;
    this.rbDuiqi04 = rbDuiqi04;
    this.recyclerBg01 = recyclerBg01;
    this.recyclerBg02 = recyclerBg02;
    this.recyclerLayout = recyclerLayout;
    this.recyclerText = recyclerText;
    this.recyclerTypeface = recyclerTypeface;
    this.seekBar = seekBar;
    this.seekBar02 = seekBar02;
    this.seekBarText = seekBarText;
    this.seekBarTextSpacing01 = seekBarTextSpacing01;
    this.seekBarTextSpacing02 = seekBarTextSpacing02;
    this.sticker = sticker;
    this.tvPro01 = tvPro01;
    this.tvPro02 = tvPro02;
  }

  /**
   * Implementations store the listener and request a rebind; the views receive it only when
   * executeBindings runs, so getOnClickListener can return a listener the views do not have yet.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static VbpActivityJigsawLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none was set; it is passed on unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VbpActivityJigsawLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the binding's root
    // view to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VbpActivityJigsawLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater cannot resolve the root's layout_ parameters against a
    // parent.
    return ViewDataBinding.<VbpActivityJigsawLayoutBinding>inflateInternal(inflater, R.layout.vbp_activity_jigsaw_layout, null, false, component);
  }

  @Deprecated
  @NonNull
  public static VbpActivityJigsawLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; either way the returned
    // binding wraps the layout's root view.
    return ViewDataBinding.<VbpActivityJigsawLayoutBinding>inflateInternal(inflater, R.layout.vbp_activity_jigsaw_layout, root, attachToRoot, component);
  }

  public static VbpActivityJigsawLayoutBinding bind(@NonNull View view) {
    // The view must be the root of an inflated vbp_activity_jigsaw_layout for the binding lookup
    // to match this layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbpActivityJigsawLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this layout id is of this type.
    return (VbpActivityJigsawLayoutBinding)bind(component, view, R.layout.vbp_activity_jigsaw_layout);
  }
}
