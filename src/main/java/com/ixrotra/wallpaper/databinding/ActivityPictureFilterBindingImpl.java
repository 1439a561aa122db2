/*
 * Wires the picture-filter screen's views and its two included bindings together. mapBindings
 * fills eight slots, and the constructor registers both includes as contained bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each forward to both includes. On a
 * rebind, executeBindings applies the click listener to the close and confirm views and to the
 * title bar binding, then runs the includes' own pending bindings.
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

public class ActivityPictureFilterBindingImpl extends ActivityPictureFilterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    // Both includes sit under the root view at slot 0, each with its layout resource: the title
    // bar goes to slot 6 and the filter panel to slot 7.
    sIncludes.setIncludes(0,
        new String[] {"layout_title_bar", "layout_image_edit_filter_layout"},
        new int[] {6, 7},
        new int[] {R.layout.layout_title_bar, R.layout.layout_image_edit_filter_layout});
    sViewsWithIds = new SparseIntArray();
    // Views found by id fill slots 3 to 5; slots 1 and 2 are the close and confirm text views.
    sViewsWithIds.put(R.id.fl_canvas, 3);
    sViewsWithIds.put(R.id.iv_img, 4);
    sViewsWithIds.put(R.id.stickers_layout, 5);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  // dirty flags: 0x1L is set by setOnClickListener, 0x2L by invalidateAll
  private long mDirtyFlags = -1L;

  public ActivityPictureFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityPictureFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
        , (android.widget.FrameLayout) bindings[3]
        , (LayoutTitleBarBinding) bindings[6]
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (LayoutImageEditFilterLayoutBinding) bindings[7]
        , (com.xiaopo.flying.sticker.StickerView) bindings[5]
        );
    // Registering the includes routes their rebind requests through this binding.
    setContainedBinding(this.include6);
    setContainedBinding(this.layoutFilterAdd);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.ivClose.setTag(null);
    this.ivOk.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    // The included bindings are invalidated too, so a full refresh reaches the title bar and the
    // filter panel.
    include6.invalidateAll();
    layoutFilterAdd.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in either include also counts, even when this binding's own flags are clear.
    return include6.hasPendingBindings() || layoutFilterAdd.hasPendingBindings();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included bindings get the same lifecycle owner as this one.
    include6.setLifecycleOwner(lifecycleOwner);
    layoutFilterAdd.setLifecycleOwner(lifecycleOwner);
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener onClickListener = mOnClickListener;
    if ((dirtyFlags & 0x3L) != 0) {
      this.ivClose.setOnClickListener(onClickListener);
      this.ivOk.setOnClickListener(onClickListener);
      // The title bar binding receives the same listener through its own setter.
      include6.setOnClickListener(onClickListener);
    }
    // Runs on every pass, not only when flags are set, so changes inside the includes are applied
    // too.
    executeBindingsOn(include6);
    executeBindingsOn(layoutFilterAdd);
  }
}
