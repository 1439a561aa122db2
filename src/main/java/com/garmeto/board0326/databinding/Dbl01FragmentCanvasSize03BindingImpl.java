/*
 * Concrete binding for dbl_01_fragment_canvas_size_03. It locates the layout's views once, then
 * keeps the click listener applied to the two tab labels. setOnClickListener sets bit 0x1 in
 * mDirtyFlags and invalidateAll writes 0x2; both then request a rebind. executeBindings later
 * takes and clears the flags under the same lock and pushes the listener onto tvTab1 and tvTab2.
 * Bit 0x1 therefore means the listener changed, and bit 0x2 means a full refresh.
 */
package com.garmeto.board0326.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garmeto.board0326.R;
import com.garmeto.board0326.ToolModes;

public class Dbl01FragmentCanvasSize03BindingImpl extends Dbl01FragmentCanvasSize03Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps view ids to slots in the bindings array. Slot 0 is the root, and slots 1 and 2 are
    // absent because the two tabs are found by their binding tags rather than by id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rv, 3);
    sViewsWithIds.put(R.id.ll_canvas_size, 4);
    sViewsWithIds.put(R.id.fl_canvas_preview, 5);
    sViewsWithIds.put(R.id.v_canvas_preview, 6);
    sViewsWithIds.put(R.id.tv_canvas_preview, 7);
    sViewsWithIds.put(R.id.et_width, 8);
    sViewsWithIds.put(R.id.et_height, 9);
    sViewsWithIds.put(R.id.et_ppi, 10);
  }
  @NonNull
  private final LinearLayout mboundView0;
  /**
   * Starting at -1 sets every bit, so a fresh binding counts as pending. The constructor then
   * replaces this value with 0x2 through invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public Dbl01FragmentCanvasSize03BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 is the slot count: the root, the two tagged tabs, and eight id-mapped views in slots 3 to
    // 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private Dbl01FragmentCanvasSize03BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 observable fields, then unpacks slots in the parent constructor's parameter order.
    // For example, slot 9 (et_height) becomes etHeight and slot 8 becomes etWidth.
    super(bindingComponent, root, 0
        , (EditText) bindings[9]
        , (EditText) bindings[10]
        , (EditText) bindings[8]
        , (FrameLayout) bindings[5]
        , (LinearLayout) bindings[4]
        , (RecyclerView) bindings[3]
        , (TextView) bindings[7]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (View) bindings[6]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tags that mapBindings used on the root and on the two tabs once mapping is done.
    this.mboundView0.setTag(null);
    this.tvTab1.setTag(null);
    this.tvTab2.setTag(null);
    // Stores this binding on the root view so it can be looked up from the view later.
    // invalidateAll then schedules the first binding pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns the value rather than OR-ing it, so a pending 0x1 is dropped. The listener is
      // still applied because executeBindings tests both bits together.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, including the initial -1.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Accepts only the id ToolModes.onClickListener. Any other id returns false and changes
    // nothing; a value that is not a listener fails the cast.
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
    // The field is written before the dirty bit is set, so the pass that the bit triggers reads
    // the new listener.
    this.mOnClickListener = OnClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies property observers first, then schedules the rebind that actually moves the
    // listener onto the views.
    notifyPropertyChanged(ToolModes.onClickListener);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change ever asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the flags under the lock, so any change made during the pass sets fresh
      // bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener onClickListener = mOnClickListener;
    // The mask 0x3 matches either bit. Example: after construction the flags are 0x2, and
    // setOnClickListener makes them 0x3. The pass reads 0x3, resets the flags to 0, and sets the
    // listener, which may be null, on both tabs.
    if ((dirtyFlags & 0x3L) != 0) {
      this.tvTab1.setOnClickListener(onClickListener);
      this.tvTab2.setOnClickListener(onClickListener);
    }
  }
}
