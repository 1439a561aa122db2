/*
 * Concrete binding for the highlighter layout. mapBindings fills nine slots: the LinearLayout root
 * in 0, the five highlighter ImageViews in 1 to 5 by binding tag, and the preview and two seek
 * bars in 6 to 8 by id. Setting the listener marks bit 0x1 and requests a rebind. executeBindings
 * then gives the same listener to all five ImageViews, so the clicked view tells them apart. There
 * are no includes and no observed fields.
 */
package com.garmeto.board0326.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garmeto.board0326.R;
import com.garmeto.board0326.ToolModes;
import com.garmeto.board0326.widget.PaintPreviewView;
import com.garmeto.board0326.widget.PaintSeekBarView;

public class Dbl01LayoutBoardHighlighterBindingImpl extends Dbl01LayoutBoardHighlighterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The three views that receive no bindings are found by id: paint_preview in slot 6, psv1 in
    // 7, psv2 in 8.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.paint_preview, 6);
    sViewsWithIds.put(R.id.psv1, 7);
    sViewsWithIds.put(R.id.psv2, 8);
  }
  @NonNull
  private final LinearLayout mboundView0;
  private long mDirtyFlags = -1L;

  public Dbl01LayoutBoardHighlighterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private Dbl01LayoutBoardHighlighterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ImageView) bindings[2]
        , (ImageView) bindings[3]
        , (ImageView) bindings[4]
        , (ImageView) bindings[5]
        , (PaintPreviewView) bindings[6]
        , (PaintSeekBarView) bindings[7]
        , (PaintSeekBarView) bindings[8]
        );
    // Clears the binding tags used to find the ImageViews; the id-mapped views in slots 6 to 8 are
    // left alone.
    this.ivHighlighter01.setTag(null);
    this.ivHighlighter02.setTag(null);
    this.ivHighlighter03.setTag(null);
    this.ivHighlighter04.setTag(null);
    this.ivHighlighter05.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 means full invalidation; with 0x1 for a new listener, the 0x3 check in executeBindings
      // fires on either.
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
    // Any id other than onClickListener is refused with false.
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
    // Flags of 0x2 after construction or 0x1 after setOnClickListener both give a non-zero result
    // here, so all five views get the current listener, even when it is null.
    if ((dirtyFlags & 0x3L) != 0) {
      this.ivHighlighter01.setOnClickListener(onClickListener);
      this.ivHighlighter02.setOnClickListener(onClickListener);
      this.ivHighlighter03.setOnClickListener(onClickListener);
      this.ivHighlighter04.setOnClickListener(onClickListener);
      this.ivHighlighter05.setOnClickListener(onClickListener);
    }
  }
}
