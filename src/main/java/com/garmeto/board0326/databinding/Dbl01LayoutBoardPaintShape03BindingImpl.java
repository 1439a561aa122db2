/*
 * Concrete binding for dbl_01_layout_board_paint_shape_03. It collects seven tagged views (the
 * root LinearLayout and six images) and records pending work in a bit mask: 0x1 means a new
 * listener and 0x2 means a full refresh. setOnCLickListener and invalidateAll set these bits and
 * request a rebind. executeBindings later reads the mask, clears it, and if either bit was set it
 * assigns the one listener to all six images. Every read and write of the mask happens while
 * holding the instance lock, so a setter and a rebind always see a consistent value.
 */
package com.garmeto.board0326.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garmeto.board0326.ToolModes;

public class Dbl01LayoutBoardPaintShape03BindingImpl extends Dbl01LayoutBoardPaintShape03Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Both tables are null because the layout has no included layouts and no views that carry only
    // an id; mapBindings finds all seven views through their binding tags.
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  private final LinearLayout mboundView0;
  /**
   * Starts as -1, with every bit set, so hasPendingBindings already returns true while the
   * constructor is still running and before invalidateAll is called.
   */
  private long mDirtyFlags = -1L;

  public Dbl01LayoutBoardPaintShape03BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 7 is the size of the view array: slot 0 is the root LinearLayout and slots 1 to 6 are
    // the images.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private Dbl01LayoutBoardPaintShape03BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The array slots map to the parent's parameters as 4 rect, 1 curve, 2 line, 6 polygon, 3
    // round, 5 triangle. The 0 means this binding tracks no observable fields.
    super(bindingComponent, root, 0
        , (ImageView) bindings[4]
        , (ImageView) bindings[1]
        , (ImageView) bindings[2]
        , (ImageView) bindings[6]
        , (ImageView) bindings[3]
        , (ImageView) bindings[5]
        );
    // Clears the binding tags that mapBindings used to locate each view, so no leftover tag
    // remains on the views after setup.
    this.iVPaintRect.setTag(null);
    this.ivPaintCurve.setTag(null);
    this.ivPaintLine.setTag(null);
    this.ivPaintPolygon.setTag(null);
    this.ivPaintRound.setTag(null);
    this.ivPaintTriangle.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Records this binding on the root view so the library can look the binding up from that view
    // later.
    setRootTag(root);
    // Queues the first pass, which installs the current listener; before any setter call that
    // listener is null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A plain assignment is enough here: both the 0x2 bit and the 0x1 bit send executeBindings
      // down the same path, so losing a pending 0x1 changes nothing.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // The mask only returns to 0 inside executeBindings, so this returns true from the moment
      // anything changes until the next pass runs.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // A variable id that belongs to another layout returns false and leaves this binding
    // unchanged.
    if (ToolModes.onCLickListener == variableId) {
      // The cast throws ClassCastException if the value is not null and is not an OnClickListener.
      setOnCLickListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOnCLickListener(@Nullable android.view.View.OnClickListener OnCLickListener) {
    // The field is written before the bit is set, so a pass that sees the bit also sees the new
    // listener.
    this.mOnCLickListener = OnCLickListener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(ToolModes.onCLickListener);
    // The rebind is scheduled rather than run at once; the views get the listener on the next
    // pass, or right away if executePendingBindings is called.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so a change is never reported here and never marks this
    // binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The mask is copied and cleared under the lock. A setter call that arrives after this point
      // sets its bit again and causes one more pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener onCLickListener = mOnCLickListener;
    // The mask 0x3 covers both bits. Examples: a setter alone gives 0x1, and 0x1 & 0x3 = 1, so the
    // listener is applied; invalidateAll gives 0x2, which also applies it; a pass with a mask of 0
    // does nothing.
    if ((dirtyFlags & 0x3L) != 0) {
      this.ivPaintCurve.setOnClickListener(onCLickListener);
      this.ivPaintLine.setOnClickListener(onCLickListener);
      this.ivPaintRound.setOnClickListener(onCLickListener);
      this.iVPaintRect.setOnClickListener(onCLickListener);
      this.ivPaintTriangle.setOnClickListener(onCLickListener);
      this.ivPaintPolygon.setOnClickListener(onCLickListener);
    }
  }
}
