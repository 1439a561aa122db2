/*
 * Declares typed references to the eleven id-carrying views of vbp_activity_manual_remove, with
 * static factories to inflate the layout or bind an existing view. Unlike the other layouts, it
 * declares no bindable variable, so the binding only locates views and holds them. The overloads
 * without a component fetch DataBindingUtil's default component and pass it to the deprecated
 * ones, which call inflateInternal or bind with this layout id. The concrete subclass supplies the
 * views through the protected constructor.
 */
package com.selmenix.edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import com.selmenix.edit.widget.view.matting.ManualRemoveView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmenix.edit.R;

/**
 * Binding for vbp_activity_manual_remove: the remove view, its tool icons and the brush size bar.
 */
public abstract class VbpActivityManualRemoveBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final ImageView icEraser;

  @NonNull
  public final ImageView icEraserDisable;

  @NonNull
  public final ImageView icMosaic;

  @NonNull
  public final ImageView icMosaicDisable;

  @NonNull
  public final ImageView icRedo;

  @NonNull
  public final ImageView icRedoDisable;

  @NonNull
  public final ImageView icUndo;

  @NonNull
  public final ImageView icUndoDisable;

  @NonNull
  public final ManualRemoveView removeView;

  @NonNull
  public final SeekBar seekBar;

  /**
   * Parameters follow slots 1 to 11 of the subclass's id table in order; each field is set once
   * here and never reassigned.
   */
  protected VbpActivityManualRemoveBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout footer, ImageView icEraser, ImageView icEraserDisable, ImageView icMosaic, ImageView icMosaicDisable, ImageView icRedo, ImageView icRedoDisable, ImageView icUndo, ImageView icUndoDisable, ManualRemoveView removeView, SeekBar seekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footer = footer;
    this.icEraser = icEraser;
    this.icEraserDisable = icEraserDisable;
    this.icMosaic = icMosaic;
    this.icMosaicDisable = icMosaicDisable;
    this.icRedo = icRedo;
    this.icRedoDisable = icRedoDisable;
    this.icUndo = icUndo;
    this.icUndoDisable = icUndoDisable;
    this.removeView = removeView;
    this.seekBar = seekBar;
  }

  @NonNull
  public static VbpActivityManualRemoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none was set; it is passed on unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VbpActivityManualRemoveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VbpActivityManualRemoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root's layout_ parameters unresolved against any parent.
    return ViewDataBinding.<VbpActivityManualRemoveBinding>inflateInternal(inflater, R.layout.vbp_activity_manual_remove, null, false, component);
  }

  @Deprecated
  @NonNull
  public static VbpActivityManualRemoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, LayoutInflater adds the inflated view to root; the binding wraps the
    // layout's root either way.
    return ViewDataBinding.<VbpActivityManualRemoveBinding>inflateInternal(inflater, R.layout.vbp_activity_manual_remove, root, attachToRoot, component);
  }

  public static VbpActivityManualRemoveBinding bind(@NonNull View view) {
    // The view must be the root of an inflated vbp_activity_manual_remove.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbpActivityManualRemoveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this layout id is of this type.
    return (VbpActivityManualRemoveBinding)bind(component, view, R.layout.vbp_activity_manual_remove);
  }
}
