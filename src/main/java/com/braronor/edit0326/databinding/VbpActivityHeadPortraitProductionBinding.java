/*
 * Provides typed entry points for inflating or binding the vbp_activity_head_portrait_production
 * layout. Each overload without a component argument reads DataBindingUtil's default component and
 * passes it on. All paths end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * same layout id.
 */
package com.braronor.edit0326.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braronor.edit0326.R;

/**
 * Binding for vbp_activity_head_portrait_production: the HeadMakeFragment host. It has no view fields and no variables.
 */
public abstract class VbpActivityHeadPortraitProductionBinding extends ViewDataBinding {
  /**
   * Passes only the component, the root and the local field count, because there are no views to
   * store.
   */
  protected VbpActivityHeadPortraitProductionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static VbpActivityHeadPortraitProductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload, passing the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VbpActivityHeadPortraitProductionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, meaning root is null and attachToRoot is false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VbpActivityHeadPortraitProductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VbpActivityHeadPortraitProductionBinding>inflateInternal(inflater, R.layout.vbp_activity_head_portrait_production, null, false, component);
  }

  @Deprecated
  @NonNull
  public static VbpActivityHeadPortraitProductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller's parent and attach flag are passed through unchanged.
    return ViewDataBinding.<VbpActivityHeadPortraitProductionBinding>inflateInternal(inflater, R.layout.vbp_activity_head_portrait_production, root, attachToRoot, component);
  }

  public static VbpActivityHeadPortraitProductionBinding bind(@NonNull View view) {
    // Binds an already inflated view tree of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbpActivityHeadPortraitProductionBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is built for this layout id and cast to this type.
    return (VbpActivityHeadPortraitProductionBinding)bind(component, view, R.layout.vbp_activity_head_portrait_production);
  }
}
