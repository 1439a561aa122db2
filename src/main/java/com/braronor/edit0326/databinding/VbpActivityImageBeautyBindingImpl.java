/*
 * Binds the vbp_activity_image_beauty layout. It resolves seven slots, keeps the root LinearLayout
 * and applies one checked-change listener to the four radio buttons. Of the three variables, only
 * setOnCheckedChangeListener marks a dirty bit (0x2), notifies observers and requests a rebind.
 * setCheckedIndex and setOnClickListener just store their values, which never reach the views
 * here. invalidateAll sets bit 0x8, and executeBindings takes and clears the flags under the lock,
 * applying the listener when 0x2 or 0x8 is present.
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

public class VbpActivityImageBeautyBindingImpl extends VbpActivityImageBeautyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root; every view with an id has its own slot.
    sViewsWithIds = new SparseIntArray();
    // The image view and the seek bar are resolved here, but executeBindings never binds them.
    sViewsWithIds.put(R.id.iv_img_edit, 1);
    sViewsWithIds.put(R.id.radiobutton_four, 2);
    sViewsWithIds.put(R.id.radiobutton_one, 3);
    sViewsWithIds.put(R.id.radiobutton_three, 4);
    sViewsWithIds.put(R.id.radiobutton_two, 5);
    sViewsWithIds.put(R.id.seekbar, 6);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  private long mDirtyFlags = -1L;

  public VbpActivityImageBeautyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // There are seven slots: the root plus the six views that have ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private VbpActivityImageBeautyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.RadioButton) bindings[2]
        , (android.widget.RadioButton) bindings[3]
        , (android.widget.RadioButton) bindings[4]
        , (android.widget.RadioButton) bindings[5]
        , (android.widget.SeekBar) bindings[6]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Only the root's tag is cleared; the views listed in sViewsWithIds are not.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // This sets the flags to 0x8, so the first executeBindings passes the 0xa test and wires the
    // listener. The listener is null until one is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x8 differs from the setter's 0x2 bit but lies inside the 0xa mask, so invalidation
        // alone forces the listener onto the buttons.
        mDirtyFlags = 0x8L;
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
    if (BR.checkedIndex == variableId) {
      // The value is cast to Integer and unboxed, so a null throws NullPointerException and a
      // non-Integer value throws ClassCastException.
      setCheckedIndex((Integer) variable);
    }
    else if (BR.onCheckedChangeListener == variableId) {
      setOnCheckedChangeListener((android.widget.CompoundButton.OnCheckedChangeListener) variable);
    }
    else if (BR.onClickListener == variableId) {
      setOnClickListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCheckedIndex(int CheckedIndex) {
    // This only stores the value. It sets no dirty bit, calls no notifyPropertyChanged and
    // requests no rebind, so this call changes nothing on screen.
    this.mCheckedIndex = CheckedIndex;
  }

  @Override
  public void setOnCheckedChangeListener(@Nullable android.widget.CompoundButton.OnCheckedChangeListener OnCheckedChangeListener) {
    this.mOnCheckedChangeListener = OnCheckedChangeListener;
    synchronized(this) {
      // 0x2 is the one bit that any setter in this class sets.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.onCheckedChangeListener);
    super.requestRebind();
  }

  @Override
  public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
    // As with setCheckedIndex, only the field changes, and executeBindings never reads it.
    this.mOnClickListener = OnClickListener;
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
      // Taking and zeroing the flags under one lock keeps a concurrent setter's bit for the next
      // pass.
      mDirtyFlags = 0;
    }
    android.widget.CompoundButton.OnCheckedChangeListener mOnCheckedChangeListener = this.mOnCheckedChangeListener;
    // The mask 0xa is 0x8 | 0x2. For example, after a new listener the flags are 0x2, and 0x2 &
    // 0xa = 0x2, so all four buttons get it. With flags at 0, nothing is updated.
    if ((dirtyFlags & 0xaL) != 0) {
        this.radiobuttonOne.setOnCheckedChangeListener(mOnCheckedChangeListener);
        this.radiobuttonTwo.setOnCheckedChangeListener(mOnCheckedChangeListener);
        this.radiobuttonThree.setOnCheckedChangeListener(mOnCheckedChangeListener);
        this.radiobuttonFour.setOnCheckedChangeListener(mOnCheckedChangeListener);
    }
  }
}
