/*
 * Fills the view fields of the manual-remove binding and carries no variables. The constructor has
 * mapBindings collect the root and eleven id-carrying views into a twelve-slot array, passes slots
 * 1 to 11 to the superclass, and marks the binding dirty. The only dirty bit, 0x1, comes from
 * invalidateAll, and executeBindings just clears it, so rebinding never changes a view.
 */
package com.selmenix.edit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmenix.edit.R;

public class VbpActivityManualRemoveBindingImpl extends VbpActivityManualRemoveBinding {

  /**
   * Null because the layout includes no other layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root; every view with an id has its own slot.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.footer, 1);
    sViewsWithIds.put(R.id.ic_eraser, 2);
    sViewsWithIds.put(R.id.ic_eraser_disable, 3);
    sViewsWithIds.put(R.id.ic_mosaic, 4);
    sViewsWithIds.put(R.id.ic_mosaic_disable, 5);
    sViewsWithIds.put(R.id.ic_redo, 6);
    sViewsWithIds.put(R.id.ic_redo_disable, 7);
    sViewsWithIds.put(R.id.ic_undo, 8);
    sViewsWithIds.put(R.id.ic_undo_disable, 9);
    sViewsWithIds.put(R.id.remove_view, 10);
    sViewsWithIds.put(R.id.seek_bar, 11);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  private long mDirtyFlags = -1L;

  public VbpActivityManualRemoveBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Twelve slots: the root at 0 plus ids 1 to 11; adding a view at slot 12 requires raising this
    // to 13.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private VbpActivityManualRemoveBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields, so nothing observable is tracked and onFieldChange returns false.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (com.selmenix.edit.widget.view.matting.ManualRemoveView) bindings[10]
        , (android.widget.SeekBar) bindings[11]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag before setRootTag stores this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only bit used, and it only makes hasPendingBindings true until the next pass
        // clears it.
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
    boolean variableSet = true;
    // Every variable id reports false, since the layout declares no variables.
    variableSet = false;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Clearing the flags makes hasPendingBindings return false after a pass, even though no view
      // is touched.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // No variable reaches a view of this layout.
  }
}
