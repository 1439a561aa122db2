/*
 * Links the views of the vbp_fra_head_make layout to typed fields and keeps one click listener on
 * two of them. The constructor gathers the root and fourteen id'd views into an array through
 * mapBindings, hands slots 1 to 14 to the superclass and queues a first pass. Setting the listener
 * marks bit 0x1 and asks for a rebind, while invalidateAll marks bit 0x2. executeBindings takes
 * and clears the flags under the lock and, when either bit is set, gives the listener to btnChange
 * and img.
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

public class VbpFraHeadMakeBindingImpl extends VbpFraHeadMakeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root; every view with an id has its own slot.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bg, 1);
    sViewsWithIds.put(R.id.bg_card_view, 2);
    sViewsWithIds.put(R.id.btn_change, 3);
    sViewsWithIds.put(R.id.cv_cornerlabels, 4);
    sViewsWithIds.put(R.id.img, 5);
    sViewsWithIds.put(R.id.img_cardview, 6);
    sViewsWithIds.put(R.id.iv_cornerlabels, 7);
    sViewsWithIds.put(R.id.layout_cornerlabels, 8);
    sViewsWithIds.put(R.id.main_page, 9);
    sViewsWithIds.put(R.id.stickers_layout, 10);
    sViewsWithIds.put(R.id.tab_four, 11);
    sViewsWithIds.put(R.id.tab_one, 12);
    sViewsWithIds.put(R.id.tab_three, 13);
    sViewsWithIds.put(R.id.tab_two, 14);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * Bit 0x1 means the listener changed and bit 0x2 means a full rebind. It starts with every bit
   * set, but the constructor's invalidateAll replaces that with 0x2.
   */
  private long mDirtyFlags = -1L;

  public VbpFraHeadMakeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 15 slots: the root at 0 plus the fourteen ids placed at 1 to 14 above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private VbpFraHeadMakeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields: nothing here is observed, which is why onFieldChange always returns
    // false.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (androidx.cardview.widget.CardView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (androidx.cardview.widget.CardView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (androidx.cardview.widget.CardView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.FrameLayout) bindings[8]
        , (androidx.viewpager2.widget.ViewPager2) bindings[9]
        , (android.widget.FrameLayout) bindings[10]
        , (android.widget.RadioButton) bindings[11]
        , (android.widget.RadioButton) bindings[12]
        , (android.widget.RadioButton) bindings[13]
        , (android.widget.RadioButton) bindings[14]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Queues the first binding pass, so the listener, which is null until set, is applied to both
    // views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment drops a pending 0x1 bit, which is harmless because 0x2 alone passes the
        // 0x3 test in executeBindings.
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
    // Notifies observers of BR.onClickListener; the rebind below then writes the listener to the
    // views.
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
      // Copy and clear under the lock, so a listener set while this runs sets its bit again and
      // gets its own pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener mOnClickListener = this.mOnClickListener;
    if ((dirtyFlags & 0x3L) != 0) {
        this.btnChange.setOnClickListener(mOnClickListener);
        this.img.setOnClickListener(mOnClickListener);
    }
  }
}
