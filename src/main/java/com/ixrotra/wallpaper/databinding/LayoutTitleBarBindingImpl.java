/*
 * Concrete title-bar binding that turns the three bindable values into view state. Each setter
 * stores its value, sets its own bit in mDirtyFlags under the lock, notifies property observers
 * and requests a rebind. executeBindings then snapshots and clears the flags, and updates only the
 * views whose own bit or the invalidateAll bit is set. setVariable routes generic variable ids to
 * the same setters.
 */
package com.ixrotra.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alravia.edit03.BR;
import com.lgzgykc.cmbz.R;

public class LayoutTitleBarBindingImpl extends LayoutTitleBarBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  /**
   * Slot 4, the title text view; unlike the other three bound views it has no public field.
   */
  @NonNull
  private final android.widget.TextView mboundView4;

  // dirty flags: 0x1L setOnClickListener, 0x2L setTitleStr, 0x4L setTitleRight, 0x8L invalidateAll
  private long mDirtyFlags = -1L;

  public LayoutTitleBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private LayoutTitleBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.ivTitleBack.setTag(null);
    this.ivTitleRight.setTag(null);
    this.tvTitleRight.setTag(null);
    setRootTag(root);
    // Sets the flags to 0x8 and schedules the first executeBindings, which then fills every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    if (BR.onClickListener == variableId) {
      setOnClickListener((android.view.View.OnClickListener) variable);
    }
    else if (BR.titleStr == variableId) {
      setTitleStr((java.lang.String) variable);
    }
    else if (BR.titleRight == variableId) {
      setTitleRight((java.lang.String) variable);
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
    notifyPropertyChanged(BR.onClickListener);
    super.requestRebind();
  }

  @Override
  public void setTitleStr(@Nullable java.lang.String TitleStr) {
    this.mTitleStr = TitleStr;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.titleStr);
    super.requestRebind();
  }

  @Override
  public void setTitleRight(@Nullable java.lang.String TitleRight) {
    this.mTitleRight = TitleRight;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.titleRight);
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
      // Clearing inside the lock means a setter that runs after the snapshot sets its bit again
      // and triggers another pass.
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener onClickListener = mOnClickListener;
    // 0xa is the titleStr bit 0x2 plus the invalidateAll bit 0x8. After only setTitleRight the
    // flags are 0x4, 0x4 & 0xa is 0, and the title view is left alone.
    if ((dirtyFlags & 0xaL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mTitleStr);
    }
    // 0xc is the titleRight bit 0x4 plus the invalidateAll bit 0x8.
    if ((dirtyFlags & 0xcL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleRight, mTitleRight);
    }
    // 0x9 is the listener bit 0x1 plus the invalidateAll bit 0x8. After construction the flags are
    // 0x8, so all three branches run on the first pass.
    if ((dirtyFlags & 0x9L) != 0) {
      this.ivTitleBack.setOnClickListener(onClickListener);
      this.ivTitleRight.setOnClickListener(onClickListener);
      this.tvTitleRight.setOnClickListener(onClickListener);
    }
  }
}
