/*
 * Concrete binding for the eraser2 layout. mapBindings fills five slots: the LinearLayout root in
 * 0, the three radio buttons in 1 to 3, and the RadioGroup, found by id, in 4. Setting the click
 * listener marks bit 0x1 and requests a rebind. executeBindings then hands the same listener to
 * all three buttons, so the listener receives the clicked button as its view argument. There are
 * no includes or observed fields.
 */
package com.garmeto.board0326.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garmeto.board0326.R;
import com.garmeto.board0326.ToolModes;

public class Dbl01LayoutBoardEraser2BindingImpl extends Dbl01LayoutBoardEraser2Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only rg is resolved by id; the buttons carry binding tags instead, which the constructor
    // clears once they are mapped.
    sViewsWithIds.put(R.id.rg, 4);
  }
  @NonNull
  private final LinearLayout mboundView0;
  /**
   * Bit 0x1 marks a new listener, 0x2 a full invalidation.
   */
  private long mDirtyFlags = -1L;

  public Dbl01LayoutBoardEraser2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private Dbl01LayoutBoardEraser2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RadioButton) bindings[1]
        , (RadioButton) bindings[2]
        , (RadioButton) bindings[3]
        , (RadioGroup) bindings[4]
        );
    this.ivPaintEraser1.setTag(null);
    this.ivPaintEraser2.setTag(null);
    this.ivPaintEraser3.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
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
    // Any other variable id returns false so the caller knows this layout does not declare it.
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
      mDirtyFlags |= 0x1L;
    }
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
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener onClickListener = mOnClickListener;
    // 0x3 matches either bit. Right after construction the flags are 0x2, so the first pass sets
    // the listener, which may still be null, on each button.
    if ((dirtyFlags & 0x3L) != 0) {
      this.ivPaintEraser1.setOnClickListener(onClickListener);
      this.ivPaintEraser2.setOnClickListener(onClickListener);
      this.ivPaintEraser3.setOnClickListener(onClickListener);
    }
  }
}
