/*
 * Binds the eraser layout: a LinearLayout root, a TextView in slot 1 and an included pencil layout
 * whose binding sits in slot 2. A listener passed in is stored in mOnClickListener, marked by bit
 * 0x2, and a rebind is requested. The next executeBindings snapshots and clears the flags, sets
 * the listener on the TextView when needed and always runs the include's bindings afterwards.
 * Invalidation, pending-binding checks and the lifecycle owner are all passed on to the include.
 */
package com.garmeto.board0326.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.garmeto.board0326.R;
import com.garmeto.board0326.ToolModes;

public class Dbl01LayoutBoardEraserBindingImpl extends Dbl01LayoutBoardEraserBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Declares that the root view (index 0) holds one include, dbl_01_layout_board_pencil, whose
    // binding goes into slot 2 of the three-slot array.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0,
        new String[] {"dbl_01_layout_board_pencil"},
        new int[] {2},
        new int[] {R.layout.dbl_01_layout_board_pencil});
    sViewsWithIds = null;
  }
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView1;
  /**
   * Bits: 0x1 include changed, 0x2 listener changed, 0x4 full invalidation; -1 starts with all
   * set.
   */
  private long mDirtyFlags = -1L;

  public Dbl01LayoutBoardEraserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private Dbl01LayoutBoardEraserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field: the include is observed as field 0, which is the case handled in
    // onFieldChange.
    super(bindingComponent, root, 1
        , (Dbl01LayoutBoardPencilBinding) bindings[2]
        );
    setContainedBinding(this.include);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the flags rather than adding to them, because 0x4 alone already passes the 0x6
      // check in executeBindings.
      mDirtyFlags = 0x4L;
    }
    include.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A pending change inside the include also counts, even when this binding's own flags are
    // clear.
    if (include.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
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
    this.mOnClickListener = OnClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(ToolModes.onClickListener);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Keeps the include on the same lifecycle owner as this binding.
    include.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeInclude((Dbl01LayoutBoardPencilBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeInclude(Dbl01LayoutBoardPencilBinding Include, int fieldId) {
    // Only a whole-object change notice (ToolModes._all) is tracked; other field ids return false
    // and mark nothing.
    if (fieldId == ToolModes._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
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
    // Example: after invalidateAll the flags are 0x4, and 0x4 & 0x6 = 0x4, so the listener is
    // applied; flags of only 0x1 give 0 and leave it as is.
    if ((dirtyFlags & 0x6L) != 0) {
      this.mboundView1.setOnClickListener(onClickListener);
    }
    // Runs the include's pending bindings after this layout's own, on every pass.
    executeBindingsOn(include);
  }
}
