/*
 * Ties layout vbp_activity_jigsaw_layout to one click-listener variable. The constructor has
 * mapBindings gather the root and 49 id-carrying views into a 50-slot array, passes slots 1 to 49
 * to the superclass, keeps slot 0 as the root, and marks everything dirty. setOnClickListener and
 * setVariable store the listener and raise a dirty bit. The queued rebind then runs
 * executeBindings, which takes and clears the bits under the instance lock and applies the
 * listener to fifteen views. Other views, such as the radio buttons, seek bars and recyclers, get
 * no listener from this class.
 */
package com.selmenix.edit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.braronor.edit0326.BR;
import com.selmenix.edit.R;

public class VbpActivityJigsawLayoutBindingImpl extends VbpActivityJigsawLayoutBinding {

  /**
   * Null because the layout has no included layouts, so mapBindings creates no nested bindings.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot number; slot n must match the bindings[n] cast in the private
   * constructor and the n-th view parameter of the superclass constructor.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root; every view with an id has its own slot.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.con_bitmap, 1);
    sViewsWithIds.put(R.id.con_more, 2);
    sViewsWithIds.put(R.id.con_one, 3);
    sViewsWithIds.put(R.id.con_root, 4);
    sViewsWithIds.put(R.id.con_text, 5);
    sViewsWithIds.put(R.id.con_text_03, 6);
    sViewsWithIds.put(R.id.con_text_04, 7);
    sViewsWithIds.put(R.id.con_text_05, 8);
    sViewsWithIds.put(R.id.degree_seek_bar, 9);
    sViewsWithIds.put(R.id.et_text, 10);
    sViewsWithIds.put(R.id.iv_bg_puzzle, 11);
    sViewsWithIds.put(R.id.iv_bitmap_01, 12);
    sViewsWithIds.put(R.id.iv_bitmap_02, 13);
    sViewsWithIds.put(R.id.iv_bitmap_03, 14);
    sViewsWithIds.put(R.id.iv_bitmap_04, 15);
    sViewsWithIds.put(R.id.iv_bitmap_05, 16);
    sViewsWithIds.put(R.id.iv_menu_01, 17);
    sViewsWithIds.put(R.id.iv_menu_02, 18);
    sViewsWithIds.put(R.id.iv_menu_03, 19);
    sViewsWithIds.put(R.id.iv_menu_04, 20);
    sViewsWithIds.put(R.id.iv_text_01, 21);
    sViewsWithIds.put(R.id.iv_text_02, 22);
    sViewsWithIds.put(R.id.iv_text_03, 23);
    sViewsWithIds.put(R.id.iv_text_04, 24);
    sViewsWithIds.put(R.id.iv_text_05, 25);
    sViewsWithIds.put(R.id.iv_text_06, 26);
    sViewsWithIds.put(R.id.ll01, 27);
    sViewsWithIds.put(R.id.ll02, 28);
    sViewsWithIds.put(R.id.ll03, 29);
    sViewsWithIds.put(R.id.ll_text_01, 30);
    sViewsWithIds.put(R.id.mMixtureAvatarView, 31);
    sViewsWithIds.put(R.id.puzzle_view, 32);
    sViewsWithIds.put(R.id.rb_duiqi_01, 33);
    sViewsWithIds.put(R.id.rb_duiqi_02, 34);
    sViewsWithIds.put(R.id.rb_duiqi_03, 35);
    sViewsWithIds.put(R.id.rb_duiqi_04, 36);
    sViewsWithIds.put(R.id.recycler_bg_01, 37);
    sViewsWithIds.put(R.id.recycler_bg_02, 38);
    sViewsWithIds.put(R.id.recycler_layout, 39);
    sViewsWithIds.put(R.id.recycler_text, 40);
    sViewsWithIds.put(R.id.recycler_typeface, 41);
    sViewsWithIds.put(R.id.seekBar, 42);
    sViewsWithIds.put(R.id.seekBar02, 43);
    sViewsWithIds.put(R.id.seekBarText, 44);
    sViewsWithIds.put(R.id.seekBarTextSpacing01, 45);
    sViewsWithIds.put(R.id.seekBarTextSpacing02, 46);
    sViewsWithIds.put(R.id.sticker, 47);
    sViewsWithIds.put(R.id.tv_pro_01, 48);
    sViewsWithIds.put(R.id.tv_pro_02, 49);
  }
  /**
   * Root LinearLayout from slot 0, kept here only so its tag can be cleared.
   */
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * Bit 0x1 marks a listener change and 0x2 a full refresh; the starting -1 is overwritten with
   * 0x2 by the constructor's invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public VbpActivityJigsawLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Size 50 holds the root at slot 0 and ids at slots 1 to 49; a new view at slot 50 would need
    // a size of 51, or it has no place in the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
  }
  private VbpActivityJigsawLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 0 means no observable objects are watched; each cast must agree with the
    // layout's view type, or construction fails with ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.FrameLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.FrameLayout) bindings[6]
        , (android.widget.FrameLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (com.selmenix.edit.widget.view.DegreeSeekBar) bindings[9]
        , (android.widget.EditText) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.ImageView) bindings[19]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[26]
        , (android.widget.LinearLayout) bindings[27]
        , (android.widget.LinearLayout) bindings[28]
        , (android.widget.LinearLayout) bindings[29]
        , (android.widget.LinearLayout) bindings[30]
        , (com.selmenix.edit.widget.view.MixtureAvatarView) bindings[31]
        , (com.xiaopo.flying.puzzle.PuzzleView) bindings[32]
        , (android.widget.RadioButton) bindings[33]
        , (android.widget.RadioButton) bindings[34]
        , (android.widget.RadioButton) bindings[35]
        , (android.widget.RadioButton) bindings[36]
        , (androidx.recyclerview.widget.RecyclerView) bindings[37]
        , (androidx.recyclerview.widget.RecyclerView) bindings[38]
        , (androidx.recyclerview.widget.RecyclerView) bindings[39]
        , (androidx.recyclerview.widget.RecyclerView) bindings[40]
        , (androidx.recyclerview.widget.RecyclerView) bindings[41]
        , (android.widget.SeekBar) bindings[42]
        , (android.widget.SeekBar) bindings[43]
        , (android.widget.SeekBar) bindings[44]
        , (android.widget.SeekBar) bindings[45]
        , (android.widget.SeekBar) bindings[46]
        , (com.xiaopo.flying.sticker.StickerView) bindings[47]
        , (android.widget.TextView) bindings[48]
        , (android.widget.TextView) bindings[49]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag, which mapBindings used to find it, before setRootTag stores this
    // binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Queues the first pass; it applies the listener set by the time it runs, or null if none.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment, because 0x2 makes executeBindings redo all fifteen assignments
        // whatever other bits were set.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Stays true from construction until the first executeBindings clears the flags, and again
      // after any setter call.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns true only for BR.onClickListener; other ids report false, and a value that is not a
    // View.OnClickListener fails the cast.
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
      // Updated under the same lock executeBindings uses, so the bit cannot fall between its read
      // and its clear.
      mDirtyFlags |= 0x1L;
    }
    // Notifies registered property callbacks before the views are updated, since the views change
    // only in the later pass.
    notifyPropertyChanged(BR.onClickListener);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false: with zero local fields no observable change reaches this binding.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshotting and clearing together means a setter call during the pass raises a new bit
      // and triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Reads the field once so all fifteen views get the same listener even if it changes mid-pass.
    android.view.View.OnClickListener mOnClickListener = this.mOnClickListener;
    // Example: flags 0x2 after invalidateAll give 0x2 & 0x3 nonzero, so the current listener, even
    // null, is reapplied to every listed view.
    if ((dirtyFlags & 0x3L) != 0) {
        this.ivBitmap01.setOnClickListener(mOnClickListener);
        this.ivBitmap02.setOnClickListener(mOnClickListener);
        this.ivBitmap03.setOnClickListener(mOnClickListener);
        this.ivBitmap04.setOnClickListener(mOnClickListener);
        this.ivBitmap05.setOnClickListener(mOnClickListener);
        this.ivMenu01.setOnClickListener(mOnClickListener);
        this.ivMenu02.setOnClickListener(mOnClickListener);
        this.ivMenu03.setOnClickListener(mOnClickListener);
        this.ivMenu04.setOnClickListener(mOnClickListener);
        this.ivText01.setOnClickListener(mOnClickListener);
        this.ivText02.setOnClickListener(mOnClickListener);
        this.ivText03.setOnClickListener(mOnClickListener);
        this.ivText04.setOnClickListener(mOnClickListener);
        this.ivText05.setOnClickListener(mOnClickListener);
        this.ivText06.setOnClickListener(mOnClickListener);
    }
  }
}
