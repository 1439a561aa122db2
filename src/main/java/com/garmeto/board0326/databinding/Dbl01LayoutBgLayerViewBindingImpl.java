/*
 * Binds an inflated dbl_01_layout_bg_layer_view tree whose root is the RecyclerView itself. With
 * no id map, mapBindings fills a single slot with that root. The constructor hands it to the base
 * rv field, clears its tag, stores this binding on it and queues a first rebind. There are no
 * variables, so a rebind just resets mDirtyFlags.
 */
package com.garmeto.board0326.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class Dbl01LayoutBgLayerViewBindingImpl extends Dbl01LayoutBgLayerViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Set to null because no child view needs an id slot; only the tagged root is collected.
    sViewsWithIds = null;
  }
  private long mDirtyFlags = -1L;

  public Dbl01LayoutBgLayerViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private Dbl01LayoutBgLayerViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[0]
        );
    // rv is the root, so this clears the tag mapBindings matched for slot 0.
    this.rv.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
