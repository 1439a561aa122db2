/*
 * Declares the typed view fields and the bindable click listener for the corner-label layout,
 * leaving setOnClickListener to a subclass. Every inflate overload ends in inflateInternal with
 * R.layout.vbp_fra_head_make_corner_labels, and every bind overload ends in ViewDataBinding.bind
 * with the same layout. When no component is passed, they substitute
 * DataBindingUtil.getDefaultComponent().
 */
package com.braronor.edit0326.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.braronor.edit0326.R;

/**
 * Binding for vbp_fra_head_make_corner_labels: the picker grid, the label grid and four position tabs.
 */
public abstract class VbpFraHeadMakeCornerLabelsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rv2;

  @NonNull
  public final RadioButton tabPosition1;

  @NonNull
  public final RadioButton tabPosition2;

  @NonNull
  public final RadioButton tabPosition3;

  @NonNull
  public final RadioButton tabPosition4;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The subclass passes its mapped views in slot order and a local field count of 0.
   */
  protected VbpFraHeadMakeCornerLabelsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rv, RecyclerView rv2, RadioButton tabPosition1, RadioButton tabPosition2, RadioButton tabPosition3, RadioButton tabPosition4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.rv2 = rv2;
    this.tabPosition1 = tabPosition1;
    this.tabPosition2 = tabPosition2;
    this.tabPosition3 = tabPosition3;
    this.tabPosition4 = tabPosition4;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Null until a listener is set.
    return mOnClickListener;
  }

  @NonNull
  public static VbpFraHeadMakeCornerLabelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VbpFraHeadMakeCornerLabelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VbpFraHeadMakeCornerLabelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is not attached, so the caller must
    // add it to a view tree.
    return ViewDataBinding.<VbpFraHeadMakeCornerLabelsBinding>inflateInternal(inflater, R.layout.vbp_fra_head_make_corner_labels, null, false, component);
  }

  @Deprecated
  @NonNull
  public static VbpFraHeadMakeCornerLabelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root at once.
    return ViewDataBinding.<VbpFraHeadMakeCornerLabelsBinding>inflateInternal(inflater, R.layout.vbp_fra_head_make_corner_labels, root, attachToRoot, component);
  }

  public static VbpFraHeadMakeCornerLabelsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbpFraHeadMakeCornerLabelsBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout.
    return (VbpFraHeadMakeCornerLabelsBinding)bind(component, view, R.layout.vbp_fra_head_make_corner_labels);
  }
}
