/*
 * Concrete binding for dbl_01_layout_board_tools_text. The root and tvConfirm are found by their
 * binding tags, while etContent and textColorSelector are found by id because no expression
 * touches them. A mask with bit 0x1 for a new listener and bit 0x2 for a full refresh records
 * pending work. The setter and invalidateAll set bits and request a rebind; executeBindings clears
 * the mask and gives the listener to tvConfirm alone. All access to the mask is synchronized on
 * the instance.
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

import com.garmeto.board0326.R;
import com.garmeto.board0326.ToolModes;
import com.garmeto.board0326.widget.color.ColorSelectorView;

public class Dbl01LayoutBoardToolsTextBindingImpl extends Dbl01LayoutBoardToolsTextBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Only the views without expressions are listed here: et_content goes to slot 2 and
    // text_color_selector to slot 3. tvConfirm reaches slot 1 through its binding tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.et_content, 2);
    sViewsWithIds.put(R.id.text_color_selector, 3);
  }
  @NonNull
  private final LinearLayout mboundView0;
  /**
   * Starts as -1 so pending work is reported before invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  public Dbl01LayoutBoardToolsTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 4 is the root in slot 0 plus the three child views in slots 1 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private Dbl01LayoutBoardToolsTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (EditText) bindings[2]
        , (ColorSelectorView) bindings[3]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Only the root and tvConfirm had binding tags, so only those two tags are cleared.
    this.mboundView0.setTag(null);
    this.tvConfirm.setTag(null);
    // Stores this binding on the root view for later lookup from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwriting loses nothing, because 0x1 and 0x2 lead to the same work.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Returns true from any change until the next pass resets the mask.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Other variable ids return false, which signals that this layout does not declare them.
    if (ToolModes.onClickListener == variableId) {
      // The cast throws if the value is not null and is not an OnClickListener.
      setOnClickListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
    // The field is set before the bit, so the pass that sees the bit also reads the new listener.
    this.mOnClickListener = OnClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(ToolModes.onClickListener);
    // The rebind is only scheduled; tvConfirm gets the listener on the next pass.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so this never marks the binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and resetting the mask under one lock means a later setter call queues a fresh
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener onClickListener = mOnClickListener;
    // A setter alone leaves 0x1 and invalidateAll leaves 0x2; either one passes this test, and a
    // mask of 0 skips the assignment.
    if ((dirtyFlags & 0x3L) != 0) {
      this.tvConfirm.setOnClickListener(onClickListener);
    }
  }
}
