/*
 * Ties the px-canvas layout to its binding through a bindings array and three dirty bits. Static
 * tables place each id'd view and the included title bar in an array slot, and the constructor
 * casts those slots into the parent's fields. Bit 0x4 triggers a full refresh that loads the title
 * string, bit 0x2 a listener update, and bit 0x1 records a title bar change. Setters set bits and
 * ask for a rebind. executeBindings then takes and clears the bits under a lock, sets the listener
 * on the preset row and the confirm label, and runs the title bar's own pass.
 */
package com.garmeto.board0326.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.garmeto.board0326.R;
import com.garmeto.board0326.ToolModes;

public class Dbl01ActivityPxCanvasBindingImpl extends Dbl01ActivityPxCanvasBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are eight slots. Slot 0 is the root LinearLayout, 1 is the preset row, 2 is the
    // confirm label, and 3 is the title bar. Slots 4 to 7 hold the preset label, width, height and
    // ppi fields found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0,
        new String[] {"dbl_01_layout_title_bar"},
        new int[] {3},
        new int[] {R.layout.dbl_01_layout_title_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_preset, 4);
    sViewsWithIds.put(R.id.et_width, 5);
    sViewsWithIds.put(R.id.et_height, 6);
    sViewsWithIds.put(R.id.et_ppi, 7);
  }
  @NonNull
  private final LinearLayout mboundView0;
  /**
   * The constructor's call to invalidateAll replaces this all-ones start value with 0x4.
   */
  private long mDirtyFlags = -1L;

  public Dbl01ActivityPxCanvasBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private Dbl01ActivityPxCanvasBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field is observed, namely the title bar binding as field 0.
    super(bindingComponent, root, 1
        , (EditText) bindings[6]
        , (EditText) bindings[7]
        , (EditText) bindings[5]
        , (Dbl01LayoutTitleBarBinding) bindings[3]
        , (LinearLayout) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        );
    // Registering the title bar as a child binding sends its changes to onFieldChange.
    setContainedBinding(this.includeTitleBar);
    this.llPreset.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Removes the lookup tags mapBindings relied on, now that the views sit in fields.
    this.tvConfirm.setTag(null);
    setRootTag(root);
    // Schedules the initial pass so the title and listeners are applied without a setter call.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Because this assigns, a pending 0x1 or 0x2 is lost, yet 0x4 alone still triggers both
      // branches of executeBindings.
      mDirtyFlags = 0x4L;
    }
    includeTitleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Work pending in the included title bar counts too.
    if (includeTitleBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any variable id but onClickListener returns false. A value that is not a
    // View.OnClickListener fails the cast with ClassCastException.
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
    // The views are updated only when this requested pass runs.
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includeTitleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeTitleBar((Dbl01LayoutTitleBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeTitleBar(Dbl01LayoutTitleBarBinding IncludeTitleBar, int fieldId) {
    // Only whole-object changes set bit 0x1. Other field ids return false.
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
      // Reading and zeroing the flags under the lock ensures that a setter running mid-pass leaves
      // its bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener onClickListener = mOnClickListener;
    if ((dirtyFlags & 0x4L) != 0) {
      includeTitleBar.setTitleStr(getRoot().getResources().getString(R.string.dbl_01_hint_04));
    }
    // Both views share the one listener. With flags 0x4 from invalidateAll, 0x4 & 0x6 is 4, so
    // both receive it. With 0x1 alone, 0x1 & 0x6 is 0, so neither is touched.
    if ((dirtyFlags & 0x6L) != 0) {
      this.llPreset.setOnClickListener(onClickListener);
      this.tvConfirm.setOnClickListener(onClickListener);
    }
    // Runs last so the title set above shows in the title bar during this pass.
    executeBindingsOn(includeTitleBar);
  }
}
