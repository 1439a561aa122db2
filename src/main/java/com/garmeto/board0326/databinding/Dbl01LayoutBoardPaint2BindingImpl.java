/*
 * Routes one click listener to the six paint-type text views of paint2 through a dirty-flag
 * bitmask. sViewsWithIds places the id views in slots 7 to 13. Slots 1 to 6 are absent from that
 * map, so mapBindings fills them from the views' binding tags, and the constructor then clears
 * those tags and the root's. setOnClickListener sets bit 0x1 and invalidateAll sets 0x2.
 * executeBindings clears the mask under the object lock, then reapplies the listener to all six
 * views when either bit was set.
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
import androidx.recyclerview.widget.RecyclerView;

import com.garmeto.board0326.R;
import com.garmeto.board0326.ToolModes;
import com.garmeto.board0326.widget.PaintPreviewView;
import com.garmeto.board0326.widget.PaintSeekBarView;

public class Dbl01LayoutBoardPaint2BindingImpl extends Dbl01LayoutBoardPaint2Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Id views take the high slots 7 to 13 because slots 1 to 6 are held for the tagged paint-type
    // views.
    sViewsWithIds.put(R.id.tv_title, 7);
    sViewsWithIds.put(R.id.tv_desc, 8);
    sViewsWithIds.put(R.id.paint_preview, 9);
    sViewsWithIds.put(R.id.ll_group, 10);
    sViewsWithIds.put(R.id.rv, 11);
    sViewsWithIds.put(R.id.psv1, 12);
    sViewsWithIds.put(R.id.psv2, 13);
  }
  @NonNull
  private final LinearLayout mboundView0;
  /**
   * Initialised to all ones; the constructor's invalidateAll then sets it to 0x2.
   */
  private long mDirtyFlags = -1L;

  public Dbl01LayoutBoardPaint2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 is the array length: slot 0 for the root, 1 to 6 for the paint-type views and 7 to 13 for
    // the id views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private Dbl01LayoutBoardPaint2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the parent's parameter order, so slot numbers appear out of sequence: 10 is
    // llGroup, 9 paintPreview, 12 and 13 the sliders, 11 the RecyclerView, 8 tvDesc, 1 to 6 the
    // paint-type views and 7 tvTitle.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[10]
        , (PaintPreviewView) bindings[9]
        , (PaintSeekBarView) bindings[12]
        , (PaintSeekBarView) bindings[13]
        , (RecyclerView) bindings[11]
        , (TextView) bindings[8]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clearing the binding tags leaves the paint-type views with no tag once mapping is done.
    this.tvPaintType1.setTag(null);
    this.tvPaintType2.setTag(null);
    this.tvPaintType3.setTag(null);
    this.tvPaintType4.setTag(null);
    this.tvPaintType5.setTag(null);
    this.tvPaintType6.setTag(null);
    setRootTag(root);
    // Starts a full first pass so all six views get the current listener, which is null at first.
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
    // Any other variable id returns false; a value that is not a View.OnClickListener under this
    // id fails the cast.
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
    // The field is written before the dirty bit, so the next pass reads the new listener.
    this.mOnClickListener = OnClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies property observers, then asks the superclass to schedule a rebind.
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
      // Snapshot and reset happen together under the lock; a listener set during the pass marks
      // the mask again and triggers another pass.
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener onClickListener = mOnClickListener;
    // Either bit reapplies the listener; after setOnClickListener the mask is 0x1, 0x1 & 0x3 is 1,
    // so all six views are updated.
    if ((dirtyFlags & 0x3L) != 0) {
      this.tvPaintType1.setOnClickListener(onClickListener);
      this.tvPaintType2.setOnClickListener(onClickListener);
      this.tvPaintType3.setOnClickListener(onClickListener);
      this.tvPaintType4.setOnClickListener(onClickListener);
      this.tvPaintType5.setOnClickListener(onClickListener);
      this.tvPaintType6.setOnClickListener(onClickListener);
    }
  }
}
