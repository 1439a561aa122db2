/*
 * Connects the mosaic screen's layout to one variable, a click listener, which it hands to the
 * five text views; the brush view is only exposed. The constructor maps the inflated views into
 * slots, passes them in slot order to the abstract binding, then marks everything dirty. Setting
 * the listener sets a dirty bit and schedules a rebind. executeBindings later reads and clears the
 * bits under the lock and applies the listener when either bit is set.
 */
package com.selmenix.edit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.braronor.edit0326.BR;
import com.selmenix.edit.R;

public class VbpActivityMosaicBindingImpl extends VbpActivityMosaicBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root; every view with an id has its own slot.
    sViewsWithIds = new SparseIntArray();
    // Slot numbers fix the index into the bindings array: tv_03 is slot 4, so bindings[4] becomes
    // tv03 in the constructor below.
    sViewsWithIds.put(R.id.mosaic, 1);
    sViewsWithIds.put(R.id.tv_01, 2);
    sViewsWithIds.put(R.id.tv_02, 3);
    sViewsWithIds.put(R.id.tv_03, 4);
    sViewsWithIds.put(R.id.tv_04, 5);
    sViewsWithIds.put(R.id.tv_05, 6);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * Bit 0x1 means the listener changed and bit 0x2 means a full rebind. Starting at -1 sets every
   * bit until the constructor's invalidateAll narrows it to 0x2.
   */
  private long mDirtyFlags = -1L;

  public VbpActivityMosaicBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 is the slot count: the root in slot 0 plus the brush view and the five text views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private VbpActivityMosaicBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.selmenix.edit.widget.view.mosaic.MosaicBrushView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is an assignment, not an OR, so a pending 0x1 is dropped; 0x2 alone still passes
        // the 0x3 test in executeBindings, so the listener is applied anyway.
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
    // The field is read once, so all five views get the same listener even if another thread sets
    // a new one meanwhile.
    android.view.View.OnClickListener mOnClickListener = this.mOnClickListener;
    // Either bit applies the listener. A null listener is passed through as is and clears the
    // views' click handlers.
    if ((dirtyFlags & 0x3L) != 0) {
        this.tv01.setOnClickListener(mOnClickListener);
        this.tv02.setOnClickListener(mOnClickListener);
        this.tv03.setOnClickListener(mOnClickListener);
        this.tv04.setOnClickListener(mOnClickListener);
        this.tv05.setOnClickListener(mOnClickListener);
    }
  }
}
