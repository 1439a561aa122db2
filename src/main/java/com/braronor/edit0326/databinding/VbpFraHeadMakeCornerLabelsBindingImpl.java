/*
 * Fills the corner-label binding: mapBindings gathers the root LinearLayout and six id'd views
 * into a seven-slot array, slots 1 to 6 go to the superclass and a first pass is queued.
 * setOnClickListener only stores the value for getOnClickListener; it sets no dirty bit and asks
 * for no rebind. executeBindings writes nothing to the views and only clears the flags that
 * hasPendingBindings reads.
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

public class VbpFraHeadMakeCornerLabelsBindingImpl extends VbpFraHeadMakeCornerLabelsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root; every view with an id has its own slot.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rv, 1);
    sViewsWithIds.put(R.id.rv2, 2);
    sViewsWithIds.put(R.id.tab_position1, 3);
    sViewsWithIds.put(R.id.tab_position2, 4);
    sViewsWithIds.put(R.id.tab_position3, 5);
    sViewsWithIds.put(R.id.tab_position4, 6);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * Nonzero means a pass is pending; invalidateAll sets 0x2 and executeBindings resets it to 0.
   */
  private long mDirtyFlags = -1L;

  public VbpFraHeadMakeCornerLabelsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 slots: the root at 0 and the six ids at 1 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private VbpFraHeadMakeCornerLabelsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.RadioButton) bindings[3]
        , (android.widget.RadioButton) bindings[4]
        , (android.widget.RadioButton) bindings[5]
        , (android.widget.RadioButton) bindings[6]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's mapping tag; setRootTag then attaches this binding to the root.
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
    // Only BR.onClickListener is accepted; any other id returns false, so the caller knows it was
    // not handled.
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
    // No observed fields, since the superclass got a local field count of 0.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
