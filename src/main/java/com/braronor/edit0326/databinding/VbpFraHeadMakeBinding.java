/*
 * Declares fourteen view references and one click listener variable for the vbp_fra_head_make
 * layout, plus static inflate and bind entry points. Overloads without a component argument fill
 * in DataBindingUtil's default component and end in ViewDataBinding.inflateInternal or bind with
 * R.layout.vbp_fra_head_make. A subclass passes all resolved views to the constructor and
 * implements setOnClickListener, and getOnClickListener reads back what that setter stored.
 */
package com.braronor.edit0326.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.braronor.edit0326.R;

/**
 * Binding for vbp_fra_head_make: the avatar canvas (background, photo, corner label, sticker layer) and the four editor tabs.
 */
public abstract class VbpFraHeadMakeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bg;

  @NonNull
  public final CardView bgCardView;

  @NonNull
  public final TextView btnChange;

  @NonNull
  public final CardView cvCornerlabels;

  @NonNull
  public final ImageView img;

  @NonNull
  public final CardView imgCardview;

  @NonNull
  public final ImageView ivCornerlabels;

  @NonNull
  public final FrameLayout layoutCornerlabels;

  @NonNull
  public final ViewPager2 mainPage;

  @NonNull
  public final FrameLayout stickersLayout;

  @NonNull
  public final RadioButton tabFour;

  @NonNull
  public final RadioButton tabOne;

  @NonNull
  public final RadioButton tabThree;

  @NonNull
  public final RadioButton tabTwo;

  /**
   * Written by the subclass setter; it is null until a listener is set.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The fourteen views are taken in alphabetical order of their field names, so tabFour comes
   * before tabOne. A caller must pass them in exactly this order, or a view of the same type lands
   * in the wrong field.
   */
  protected VbpFraHeadMakeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView bg, CardView bgCardView, TextView btnChange, CardView cvCornerlabels, ImageView img, CardView imgCardview, ImageView ivCornerlabels, FrameLayout layoutCornerlabels, ViewPager2 mainPage, FrameLayout stickersLayout, RadioButton tabFour, RadioButton tabOne, RadioButton tabThree, RadioButton tabTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.bgCardView = bgCardView;
    this.btnChange = btnChange;
    this.cvCornerlabels = cvCornerlabels;
    this.img = img;
    this.imgCardview = imgCardview;
    this.ivCornerlabels = ivCornerlabels;
    this.layoutCornerlabels = layoutCornerlabels;
    this.mainPage = mainPage;
    this.stickersLayout = stickersLayout;
    this.tabFour = tabFour;
    this.tabOne = tabOne;
    this.tabThree = tabThree;
    this.tabTwo = tabTwo;
  }

  /**
   * This is abstract, so the subclass decides which of the views, such as btnChange or the tabs,
   * get the listener.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static VbpFraHeadMakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload, passing the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VbpFraHeadMakeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: there is no parent and attachToRoot is false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VbpFraHeadMakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is the same as the four-argument overload with a null parent and no attaching.
    return ViewDataBinding.<VbpFraHeadMakeBinding>inflateInternal(inflater, R.layout.vbp_fra_head_make, null, false, component);
  }

  @Deprecated
  @NonNull
  public static VbpFraHeadMakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller's parent and attach flag are passed through unchanged.
    return ViewDataBinding.<VbpFraHeadMakeBinding>inflateInternal(inflater, R.layout.vbp_fra_head_make, root, attachToRoot, component);
  }

  public static VbpFraHeadMakeBinding bind(@NonNull View view) {
    // Binds an existing view tree of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbpFraHeadMakeBinding bind(@NonNull View view, @Nullable Object component) {
    // The ViewDataBinding result is cast to this type.
    return (VbpFraHeadMakeBinding)bind(component, view, R.layout.vbp_fra_head_make);
  }
}
