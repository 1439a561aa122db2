/*
 * Gives typed access to the tab strip and the page pager of the template show layout. The layout
 * declares no variables, so there is no setter or getter. The inflate and bind methods each end in
 * the data binding library with this layout's resource id; the overloads without a component use
 * the default one.
 */
package com.selmenix.edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.selmenix.edit.R;

/**
 * Binding for vbp_activity_template_show: the template tabs over their pages. It has no variables.
 */
public abstract class VbpActivityTemplateShowBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * tabLayout and viewPager arrive in slot order 1 and 2 from the concrete binding.
   */
  protected VbpActivityTemplateShowBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static VbpActivityTemplateShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VbpActivityTemplateShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VbpActivityTemplateShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VbpActivityTemplateShowBinding>inflateInternal(inflater, R.layout.vbp_activity_template_show, null, false, component);
  }

  @Deprecated
  @NonNull
  public static VbpActivityTemplateShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated layout is added to root.
    return ViewDataBinding.<VbpActivityTemplateShowBinding>inflateInternal(inflater, R.layout.vbp_activity_template_show, root, attachToRoot, component);
  }

  public static VbpActivityTemplateShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbpActivityTemplateShowBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the library's bind with this layout's id and casts the result to this type.
    return (VbpActivityTemplateShowBinding)bind(component, view, R.layout.vbp_activity_template_show);
  }
}
