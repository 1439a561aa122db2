/*
 * Declares the views and three bindable variables for the vbp_activity_image_beauty layout, plus
 * static inflate and bind entry points. Overloads without a component argument fill in
 * DataBindingUtil's default component. They reach ViewDataBinding.inflateInternal or bind with
 * R.layout.vbp_activity_image_beauty. A subclass receives the six resolved views in its
 * constructor and implements the three setters, and the getters here read back the protected
 * fields those setters write.
 */
package com.braronor.edit0326.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braronor.edit0326.R;

/**
 * Binding for vbp_activity_image_beauty: the image, the seek bar and four adjustment tabs.
 */
public abstract class VbpActivityImageBeautyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImgEdit;

  @NonNull
  public final RadioButton radiobuttonFour;

  @NonNull
  public final RadioButton radiobuttonOne;

  @NonNull
  public final RadioButton radiobuttonThree;

  @NonNull
  public final RadioButton radiobuttonTwo;

  @NonNull
  public final SeekBar seekbar;

  /**
   * Holds the last value given to setCheckedIndex. It is 0 until then, which is the default for an
   * int field.
   */
  @Bindable
  protected int mCheckedIndex;

  /**
   * Read by getOnCheckedChangeListener; it is null until set.
   */
  @Bindable
  protected CompoundButton.OnCheckedChangeListener mOnCheckedChangeListener;

  /**
   * Read by getOnClickListener; it is null until set.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The six views are taken in the listed order, with radio buttons four, one, three, two, and
   * stored as final fields.
   */
  protected VbpActivityImageBeautyBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivImgEdit, RadioButton radiobuttonFour, RadioButton radiobuttonOne, RadioButton radiobuttonThree, RadioButton radiobuttonTwo, SeekBar seekbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImgEdit = ivImgEdit;
    this.radiobuttonFour = radiobuttonFour;
    this.radiobuttonOne = radiobuttonOne;
    this.radiobuttonThree = radiobuttonThree;
    this.radiobuttonTwo = radiobuttonTwo;
    this.seekbar = seekbar;
  }

  /**
   * This is abstract, so the subclass decides whether a new index marks the binding dirty.
   */
  public abstract void setCheckedIndex(int checkedIndex);

  public int getCheckedIndex() {
    return mCheckedIndex;
  }

  /**
   * This is abstract, so the subclass chooses which buttons get the listener and when.
   */
  public abstract void setOnCheckedChangeListener(@Nullable CompoundButton.OnCheckedChangeListener onCheckedChangeListener);

  @Nullable
  public CompoundButton.OnCheckedChangeListener getOnCheckedChangeListener() {
    return mOnCheckedChangeListener;
  }

  /**
   * This is abstract, so whether the click listener reaches any view is left to the subclass.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static VbpActivityImageBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload, passing the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VbpActivityImageBeautyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: there is no parent and attachToRoot is false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VbpActivityImageBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VbpActivityImageBeautyBinding>inflateInternal(inflater, R.layout.vbp_activity_image_beauty, null, false, component);
  }

  @Deprecated
  @NonNull
  public static VbpActivityImageBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller's parent and attach flag are passed through to inflateInternal unchanged.
    return ViewDataBinding.<VbpActivityImageBeautyBinding>inflateInternal(inflater, R.layout.vbp_activity_image_beauty, root, attachToRoot, component);
  }

  public static VbpActivityImageBeautyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbpActivityImageBeautyBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree of this layout and casts the ViewDataBinding result to this
    // type.
    return (VbpActivityImageBeautyBinding)bind(component, view, R.layout.vbp_activity_image_beauty);
  }
}
