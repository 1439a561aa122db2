/*
 * Connects the template layout's thirty views with ids to the abstract binding, and applies its
 * one variable, a click listener, to three menu views and six text views. The constructor maps the
 * root and views into 31 slots, passes slots 1 to 30 in order to the super constructor, then marks
 * everything dirty. Setting the listener sets bit 0x1 and schedules a rebind, while invalidateAll
 * sets bit 0x2. executeBindings takes and clears the bits under the lock and, if either was set,
 * hands the same listener to all nine views.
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

public class VbpActivityTemplateBindingImpl extends VbpActivityTemplateBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root; every view with an id has its own slot.
    sViewsWithIds = new SparseIntArray();
    // The slot numbers decide where each view lands in the bindings array: seek_bar_text is slot
    // 27, so bindings[27] becomes seekBarText. Renumbering an entry without the constructor's cast
    // list sends a view to the wrong field or fails the cast.
    sViewsWithIds.put(R.id.con_text, 1);
    sViewsWithIds.put(R.id.con_text_03, 2);
    sViewsWithIds.put(R.id.con_text_04, 3);
    sViewsWithIds.put(R.id.con_text_05, 4);
    sViewsWithIds.put(R.id.et_text, 5);
    sViewsWithIds.put(R.id.iv_menu_01, 6);
    sViewsWithIds.put(R.id.iv_menu_02, 7);
    sViewsWithIds.put(R.id.iv_menu_04, 8);
    sViewsWithIds.put(R.id.iv_text_01, 9);
    sViewsWithIds.put(R.id.iv_text_02, 10);
    sViewsWithIds.put(R.id.iv_text_03, 11);
    sViewsWithIds.put(R.id.iv_text_04, 12);
    sViewsWithIds.put(R.id.iv_text_05, 13);
    sViewsWithIds.put(R.id.iv_text_06, 14);
    sViewsWithIds.put(R.id.layout_img, 15);
    sViewsWithIds.put(R.id.ll_01, 16);
    sViewsWithIds.put(R.id.ll_02, 17);
    sViewsWithIds.put(R.id.ll_text_01, 18);
    sViewsWithIds.put(R.id.rb_duiqi_01, 19);
    sViewsWithIds.put(R.id.rb_duiqi_02, 20);
    sViewsWithIds.put(R.id.rb_duiqi_03, 21);
    sViewsWithIds.put(R.id.rb_duiqi_04, 22);
    sViewsWithIds.put(R.id.recycler_layout, 23);
    sViewsWithIds.put(R.id.recycler_sticker, 24);
    sViewsWithIds.put(R.id.recycler_text, 25);
    sViewsWithIds.put(R.id.recycler_typeface, 26);
    sViewsWithIds.put(R.id.seek_bar_text, 27);
    sViewsWithIds.put(R.id.seek_bar_text_spacing_01, 28);
    sViewsWithIds.put(R.id.seek_bar_text_spacing_02, 29);
    sViewsWithIds.put(R.id.sticker, 30);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * Bit 0x1 means the listener changed and bit 0x2 means everything is stale. The initial -1 is
   * replaced by 0x2 in the constructor's invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public VbpActivityTemplateBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 31 is the root in slot 0 plus the 30 views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
  }
  private VbpActivityTemplateBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.EditText) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.FrameLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.RadioButton) bindings[19]
        , (android.widget.RadioButton) bindings[20]
        , (android.widget.RadioButton) bindings[21]
        , (android.widget.RadioButton) bindings[22]
        , (androidx.recyclerview.widget.RecyclerView) bindings[23]
        , (androidx.recyclerview.widget.RecyclerView) bindings[24]
        , (androidx.recyclerview.widget.RecyclerView) bindings[25]
        , (androidx.recyclerview.widget.RecyclerView) bindings[26]
        , (android.widget.SeekBar) bindings[27]
        , (android.widget.SeekBar) bindings[28]
        , (android.widget.SeekBar) bindings[29]
        , (com.xiaopo.flying.sticker.StickerView) bindings[30]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's view tag once mapping has used it; setRootTag then ties this binding to
    // the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks everything dirty, so the first executeBindings applies the listener even if it is
    // still null.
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
    if (BR.onClickListener == variableId) {
      // A value of another type makes this cast throw ClassCastException. Any other variable id
      // returns false and changes nothing.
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
      // The OR keeps a pending 0x2 from invalidateAll. notifyPropertyChanged then tells observers
      // of this binding that onClickListener changed.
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
    // The field is read once, so all nine views get the same listener. If another thread sets a
    // new one meanwhile, that later call marks 0x1 again and requests its own rebind.
    android.view.View.OnClickListener mOnClickListener = this.mOnClickListener;
    // 0x3 covers both bits, so a listener change alone (0x1) or a full invalidation (0x2) each
    // apply the listener. Passing null clears the views' click handlers.
    if ((dirtyFlags & 0x3L) != 0) {
        this.ivMenu01.setOnClickListener(mOnClickListener);
        this.ivMenu02.setOnClickListener(mOnClickListener);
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
