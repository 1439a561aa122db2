/*
 * Concrete binding for the layer_03 layout: a LinearLayout root with ivAddLayer in slot 1, the
 * included item layout's binding in slot 2, and the RecyclerView, found by id, in slot 3. A new
 * click listener is stored, flagged with 0x2, and a rebind is requested. executeBindings clears
 * the flags, sets the listener when 0x2 or 0x4 is set and always runs the included binding
 * afterwards. The include is both a contained binding and local field 0, so invalidation, pending
 * checks and the lifecycle owner reach it.
 */
package com.garmeto.board0326.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.garmeto.board0326.R;
import com.garmeto.board0326.ToolModes;

public class Dbl01LayoutBoardLayer03BindingImpl extends Dbl01LayoutBoardLayer03Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Four slots; the root (index 0) holds the dbl_01_item_layer_03 include, whose binding is put
    // in slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0,
        new String[] {"dbl_01_item_layer_03"},
        new int[] {2},
        new int[] {R.layout.dbl_01_item_layer_03});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rv_layer, 3);
  }
  @NonNull
  private final LinearLayout mboundView0;
  private long mDirtyFlags = -1L;

  public Dbl01LayoutBoardLayer03BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private Dbl01LayoutBoardLayer03BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass expects bgLayer, ivAddLayer, rvLayer, so the slots are passed as 2, 1, 3
    // rather than in index order.
    super(bindingComponent, root, 1
        , (Dbl01ItemLayer03Binding) bindings[2]
        , (TextView) bindings[1]
        , (RecyclerView) bindings[3]
        );
    // Links the include to this binding so the include's rebind requests go through this one.
    setContainedBinding(this.bgLayer);
    this.ivAddLayer.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    // Invalidates the include too, so a full rebind also refreshes its views.
    bgLayer.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (bgLayer.hasPendingBindings()) {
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
    bgLayer.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeBgLayer((Dbl01ItemLayer03Binding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBgLayer(Dbl01ItemLayer03Binding BgLayer, int fieldId) {
    // Returning true asks for a rebind; bit 0x1 alone does not pass the 0x6 check, so such a pass
    // only reruns the include.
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
    // Example: flags 0x1 give 0x1 & 0x6 = 0, so the listener is skipped; flags 0x4 from
    // invalidateAll give 0x4, so it is set.
    if ((dirtyFlags & 0x6L) != 0) {
      this.ivAddLayer.setOnClickListener(onClickListener);
    }
    executeBindingsOn(bgLayer);
  }
}
