/*
 * Concrete activity_main binding: mapBindings fills ten slots, with the root in slot 0 and the
 * nine id'd views after it. The constructor then hands the views to the parent in its parameter
 * order and schedules a first rebind. No variables or observed fields exist, so executeBindings
 * only clears the dirty flags.
 */
package com.alravia.edit03.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lgzgykc.cmbz.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The slot numbers follow the order the ids are listed here, not the field order. For example,
    // rb_my is slot 9, while rbOne is slot 6.
    sViewsWithIds.put(R.id.main_page, 1);
    sViewsWithIds.put(R.id.iv_01, 2);
    sViewsWithIds.put(R.id.iv_02, 3);
    sViewsWithIds.put(R.id.iv_03, 4);
    sViewsWithIds.put(R.id.iv_04, 5);
    sViewsWithIds.put(R.id.rb_one, 6);
    sViewsWithIds.put(R.id.rb_two, 7);
    sViewsWithIds.put(R.id.rb_three, 8);
    sViewsWithIds.put(R.id.rb_my, 9);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are reordered to fit the parent's parameters: the four image views are slots 2 to 5,
    // the pager is slot 1, then the buttons are rbMy 9, rbOne 6, rbThree 8 and rbTwo 7.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (androidx.viewpager2.widget.ViewPager2) bindings[1]
        , (android.widget.RadioButton) bindings[9]
        , (android.widget.RadioButton) bindings[6]
        , (android.widget.RadioButton) bindings[8]
        , (android.widget.RadioButton) bindings[7]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the "layout/activity_main_0" tag from the root once the mapper has matched it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // One bit marks the first full bind, since the layout has no variables that need their own
      // flags.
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
    // Every variable id is refused, because activity_main declares none.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flags under the lock ends the pending state; no view values are set.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
