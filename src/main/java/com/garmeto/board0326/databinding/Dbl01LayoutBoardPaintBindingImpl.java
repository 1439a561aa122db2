/*
 * Wires a single click listener to the confirm view of the paint layout through a dirty-flag
 * bitmask. The constructor maps the root and six id views into a seven-slot array, clears the root
 * tag and calls invalidateAll. setOnClickListener and setVariable set bit 0x1 and request a
 * rebind. executeBindings takes and clears the mask under the lock and sets the listener on
 * tvConfirm when bit 0x1 or 0x2 was set.
 */
package com.garmeto.board0326.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garmeto.board0326.R;
import com.garmeto.board0326.ToolModes;

public class Dbl01LayoutBoardPaintBindingImpl extends Dbl01LayoutBoardPaintBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Each id maps to its bindings slot; slot 0 is the root, so these six fill slots 1 to 6.
    sViewsWithIds.put(R.id.paint_preview, 1);
    sViewsWithIds.put(R.id.psv1, 2);
    sViewsWithIds.put(R.id.psv2, 3);
    sViewsWithIds.put(R.id.rv, 4);
    sViewsWithIds.put(R.id.tv_confirm, 5);
    sViewsWithIds.put(R.id.tv_title, 6);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public Dbl01LayoutBoardPaintBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 slots: the root LinearLayout plus six id views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private Dbl01LayoutBoardPaintBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.garmeto.board0326.widget.PaintPreviewView) bindings[1]
        , (com.garmeto.board0326.widget.PaintSeekBarView) bindings[2]
        , (com.garmeto.board0326.widget.PaintSeekBarView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Makes the first pass bind tvConfirm even before any listener is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 stands for a full rebind and overwrites any pending bits.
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
    // Returns true only for the listener id; other ids leave the binding untouched.
    if (ToolModes.onClickListener == variableId) {
      setOnClickListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
    // Assigned before the flag is raised, so the pending pass sees it.
    this.mOnClickListener = OnClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers hear of the change before the rebind is scheduled.
    notifyPropertyChanged(ToolModes.onClickListener);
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
      // Zeroing inside the lock means a listener set mid-pass raises bit 0x1 again and gets its
      // own pass.
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener onClickListener = mOnClickListener;
    // After construction the mask is 0x2, and 0x2 & 0x3 is 2, nonzero, so tvConfirm gets the
    // current listener, possibly null.
    if ((dirtyFlags & 0x3L) != 0) {
      this.tvConfirm.setOnClickListener(onClickListener);
    }
  }
  /**
   * All ones at first, narrowed to 0x2 by the constructor.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
