/*
 * Fills the stickers binding: mapBindings gathers the root FrameLayout and the rv view into a
 * two-slot array, rv goes to the superclass and a first pass is queued. The listener setter only
 * stores the value; no view receives it and no rebind is asked for. executeBindings just clears
 * the flags that hasPendingBindings checks.
 */
package com.braronor.edit0326.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.braronor.edit0326.BR;
import com.braronor.edit0326.R;

public class VbpFraHeadMakeStickersBindingImpl extends VbpFraHeadMakeStickersBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root; every view with an id has its own slot.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rv, 1);
  }
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  /**
   * Starts with every bit set; the constructor's invalidateAll replaces that with 0x2, and
   * executeBindings resets it to 0.
   */
  private long mDirtyFlags = -1L;

  public VbpFraHeadMakeStickersBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots: the root at 0 and rv at 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private VbpFraHeadMakeStickersBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the root's mapping tag before setRootTag attaches this binding to it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    boolean variableSet = true;
    // Any id other than BR.onClickListener returns false, leaving it unhandled.
    if (BR.onClickListener == variableId) {
      setOnClickListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
    this.mOnClickListener = OnClickListener;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields, since the local field count is 0.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
