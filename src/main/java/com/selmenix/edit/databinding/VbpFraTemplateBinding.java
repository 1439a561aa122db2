/*
 * Gives typed access to the one list of the template page layout, which declares no variables. The
 * inflate and bind overloads each end in the data binding library with this layout's resource id;
 * the ones without a component use the default one.
 */
package com.selmenix.edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmenix.edit.R;

/**
 * Binding for vbp_fra_template: one page of template previews. It has no variables.
 */
public abstract class VbpFraTemplateBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  /**
   * recycler is the concrete binding's slot 1.
   */
  protected VbpFraTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  @NonNull
  public static VbpFraTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VbpFraTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VbpFraTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VbpFraTemplateBinding>inflateInternal(inflater, R.layout.vbp_fra_template, null, false, component);
  }

  @Deprecated
  @NonNull
  public static VbpFraTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VbpFraTemplateBinding>inflateInternal(inflater, R.layout.vbp_fra_template, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from vbp_fra_template; uses the default component.
   */
  public static VbpFraTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbpFraTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the library's bind with this layout's id and casts the result to this type.
    return (VbpFraTemplateBinding)bind(component, view, R.layout.vbp_fra_template);
  }
}
