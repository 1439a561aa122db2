/*
 * Concrete binding for the canvas-choice layout: views are mapped into six slots and the title bar
 * binding is attached as a contained child. A dirty-flag word under the object lock records what
 * changed: 0x1 the title bar, 0x2 the listener, 0x4 a full invalidation. executeBindings takes and
 * clears the flags, applies the title and listeners as the bits demand, then runs the title bar's
 * own pending bindings.
 */
package com.garmeto.board0326.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.garmeto.board0326.ToolModes;
import com.garmeto.board0326.R;

public class Dbl01ActivityCreateCanvas03BindingImpl extends Dbl01ActivityCreateCanvas03Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // The title bar layout is included at the root and receives slot 4.
    sIncludes.setIncludes(0, 
            new String[] {"dbl_01_layout_title_bar"},
            new int[] {4},
            new int[] {R.layout.dbl_01_layout_title_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fl_container, 5);
  }
  @NonNull
  private final LinearLayout rootLayout;
  private long mDirtyFlags = -1L;

  public Dbl01ActivityCreateCanvas03BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private Dbl01ActivityCreateCanvas03BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots: 5 container, 4 title bar, 1 blank, 3 photo, 2 texture; photo and texture are not in
    // argument order, so keep each pairing intact.
    super(bindingComponent, root, 1
        , (FrameLayout) bindings[5]
        , (Dbl01LayoutTitleBarBinding) bindings[4]
        , (TextView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    // Registers the title bar as local field 0, whose changes arrive through onFieldChange.
    setContainedBinding(this.includeTitleBar);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvCanvasBlank.setTag(null);
    this.tvCanvasPhoto.setTag(null);
    this.tvCanvasTexture.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any pending bits with the full bit and invalidates the title bar too, so both
        // rebind together.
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
    if (includeTitleBar.hasPendingBindings()) {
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
    // Marks the listener bit so the next executeBindings reapplies the listener to the three
    // option views.
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(ToolModes.onClickListener);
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
    // Only a change to all of the title bar's properties marks bit 0x1; other field ids return
    // false.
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
    android.view.View.OnClickListener mOnClickListener = this.mOnClickListener;

    // The title text is loaded from resources only on a full invalidation, as right after
    // construction.
    if ((dirtyFlags & 0x4L) != 0) {
        includeTitleBar.setTitleStr(getRoot().getResources().getString(R.string.dbl_01_hint_06));
    }
    // After setOnClickListener the flags are 0x2: 0x2 & 0x4 is 0, so the title is skipped, but 0x2
    // & 0x6 is 0x2, so all three views get the listener.
    if ((dirtyFlags & 0x6L) != 0) {
            this.tvCanvasBlank.setOnClickListener(mOnClickListener);
            this.tvCanvasPhoto.setOnClickListener(mOnClickListener);
            this.tvCanvasTexture.setOnClickListener(mOnClickListener);
    }
    executeBindingsOn(includeTitleBar);
  }
}
