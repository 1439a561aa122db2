/*
 * Concrete fra_main_one binding that maps a NestedScrollView root and twelve child views once,
 * then routes one click listener to the five ImageViews and five TextViews. setOnClickListener and
 * invalidateAll set bits in mDirtyFlags while holding the object's lock and request a rebind.
 * executeBindings swaps the bits out and, when any bit of 0x3 is set, assigns mOnClickListener to
 * those ten views. The FrameLayout and the RecyclerView receive nothing from this class, and
 * hasPendingBindings stays true until a binding pass clears the flags.
 */
package com.alravia.edit03.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alravia.edit03.BR;
import com.lgzgykc.cmbz.R;

public class FraMainOneBindingImpl extends FraMainOneBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The FrameLayout and the RecyclerView are found by id at indexes 11 and 12; slots 0 to 10 are
    // filled from binding tags.
    sViewsWithIds.put(R.id.container5, 11);
    sViewsWithIds.put(R.id.recycler, 12);
  }
  @NonNull
  private final androidx.core.widget.NestedScrollView mboundView0;

  // dirty flags: 0x1L is set by setOnClickListener, 0x2L by invalidateAll
  private long mDirtyFlags = -1L;

  public FraMainOneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 is the array length, one slot per index from 0 to 12.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private FraMainOneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order is not field order: ivMore is slot 6, iv06, iv07 and iv08 are slots 7, 8 and 9,
    // and ivMore02 is slot 10.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[11]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        );
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.iv01.setTag(null);
    this.iv02.setTag(null);
    this.iv03.setTag(null);
    this.iv04.setTag(null);
    this.iv05.setTag(null);
    this.ivMore.setTag(null);
    this.iv06.setTag(null);
    this.iv07.setTag(null);
    this.iv08.setTag(null);
    this.ivMore02.setTag(null);
    setRootTag(root);
    // The flags become 0x2, so the first pass assigns the listener, still null, to all ten views.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener onClickListener = mOnClickListener;
    // Any change resets all ten views: after setOnClickListener the flags are 0x1, 0x1 & 0x3 is 1,
    // and so the branch runs.
    if ((dirtyFlags & 0x3L) != 0) {
      this.iv01.setOnClickListener(onClickListener);
      this.iv02.setOnClickListener(onClickListener);
      this.iv03.setOnClickListener(onClickListener);
      this.iv04.setOnClickListener(onClickListener);
      this.iv05.setOnClickListener(onClickListener);
      this.ivMore.setOnClickListener(onClickListener);
      this.iv06.setOnClickListener(onClickListener);
      this.iv07.setOnClickListener(onClickListener);
      this.iv08.setOnClickListener(onClickListener);
      this.ivMore02.setOnClickListener(onClickListener);
    }
  }
}
