/*
 * Concrete binding for a FrameLayout root holding one RecyclerView, with a click listener as its
 * only variable. The constructor maps the inflated views into slots, tags the root with this
 * binding and calls invalidateAll, so a first executeBindings is scheduled. setOnClickListener and
 * invalidateAll each set a bit in mDirtyFlags under the object lock and request a rebind.
 * executeBindings takes and clears those bits under the same lock, and hasPendingBindings reports
 * whether any bits remain.
 */
package com.ixrotra.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alravia.edit03.BR;
import com.lgzgykc.cmbz.R;

public class FraWallpaperBindingImpl extends FraWallpaperBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 0 of the bindings array is the root. The view with id recycler goes to slot 1, which
    // the private constructor casts to RecyclerView.
    sViewsWithIds.put(R.id.recycler, 1);
  }
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  // dirty flags: 0x1L is set by setOnClickListener, 0x2L by invalidateAll
  private long mDirtyFlags = -1L;

  public FraWallpaperBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private FraWallpaperBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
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
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.onClickListener);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and zeroing the flags inside one lock means a setter that runs after the snapshot
      // sets its bit again and schedules another pass, instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener onClickListener = mOnClickListener;
  }
}
