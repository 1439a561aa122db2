/*
 * Concrete binding for dbl_01_layout_board_pencil. It finds four views through an id-to-slot table
 * and a root LinearLayout through its binding tag, then hands the four views to the parent class.
 * Because the layout has no expressions, the dirty mask uses only bit 0x1 for invalidateAll.
 * executeBindings just resets that mask, setVariable accepts no variable, and nothing is ever
 * written to the views.
 */
package com.garmeto.board0326.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garmeto.board0326.R;
import com.garmeto.board0326.widget.PaintSeekBarView;

public class Dbl01LayoutBoardPencilBindingImpl extends Dbl01LayoutBoardPencilBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // These views have ids but no binding expressions, so mapBindings places them by id: tv_title
    // in slot 1, tv_desc in 2, psv1 in 3 and psv2 in 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.tv_desc, 2);
    sViewsWithIds.put(R.id.psv1, 3);
    sViewsWithIds.put(R.id.psv2, 4);
  }
  @NonNull
  private final LinearLayout mboundView0;
  /**
   * Starts as -1 so pending work is reported before invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  public Dbl01LayoutBoardPencilBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 5 covers the root in slot 0 plus the four id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private Dbl01LayoutBoardPencilBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 3 and 4 become psv1 and psv2, slot 2 becomes tvDesc and slot 1 becomes tvTitle.
    super(bindingComponent, root, 0
        , (PaintSeekBarView) bindings[3]
        , (PaintSeekBarView) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Only the root carried a binding tag, so it is the only view whose tag needs clearing.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only bit this binding uses.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Returns true between a change and the next pass, for example right after construction.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Every variable id is rejected, because the layout declares no variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so this never reports a change.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The pass only resets the mask so hasPendingBindings turns false; the views are left as
      // they were.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
