/*
 * Applies one click listener to twenty-five clickable views of the dbl_01_fragment_board_03
 * screen. The constructor finds every view once through mapBindings and the static id table, fills
 * the parent's typed fields by position, and queues a first pass with invalidateAll.
 * setOnCLickListener and invalidateAll record change bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the object's lock and, if either is set,
 * assigns the current listener to every clickable view. setVariable routes the
 * ToolModes.ON_CLICK_LISTENER id into setOnCLickListener.
 */
package com.garmeto.board0326.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.viterbi.common.widget.view.StatusBarView;
import com.garmeto.board0326.ToolModes;
import com.garmeto.board0326.R;
import com.garmeto.board0326.widget.BoardView02;
import com.garmeto.board0326.widget.CustomRadioButton;
import com.garmeto.board0326.widget.RingView;
import com.garmeto.board0326.widget.VerticalSeekBar;

public class Dbl01FragmentBoard03BindingImpl extends Dbl01FragmentBoard03Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Lists the fourteen views that have an id but no listener, each at a fixed slot from 26
        // to 39. Slot 0 is the root and slots 1 to 25 are the tagged views that receive the
        // listener.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_top, 26);
        sViewsWithIds.put(R.id.layout_top, 27);
        sViewsWithIds.put(R.id.status_bar, 28);
        sViewsWithIds.put(R.id.ll_top, 29);
        sViewsWithIds.put(R.id.ll_top_group, 30);
        sViewsWithIds.put(R.id.fl_board_layer, 31);
        sViewsWithIds.put(R.id.board_view, 32);
        sViewsWithIds.put(R.id.ll_paint_size_alpha, 33);
        sViewsWithIds.put(R.id.seekBar_size, 34);
        sViewsWithIds.put(R.id.seekBar_alpha, 35);
        sViewsWithIds.put(R.id.iv_alpha, 36);
        sViewsWithIds.put(R.id.cv_bottom, 37);
        sViewsWithIds.put(R.id.ll_bottom, 38);
        sViewsWithIds.put(R.id.rg_paint_group, 39);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Starts with all bits set, so the binding counts as pending before the first pass. Bit 0x1
     * means a new listener and bit 0x2 a full refresh, as the flag mapping at the end records.
     */
    private long mDirtyFlags = -1L;

    public Dbl01FragmentBoard03BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 40 is one more than the highest slot in use (39); a view added to the table needs a slot
        // below this size or mapBindings cannot place it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }

    private Dbl01FragmentBoard03BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts pick views by position in the parent constructor's parameter list, so a slot
        // mismatch throws ClassCastException or silently swaps two views of the same type.
        super(bindingComponent, root, 0
                , (BoardView02) bindings[32]
                , (CardView) bindings[37]
                , (CardView) bindings[26]
                , (FrameLayout) bindings[31]
                , (ImageView) bindings[36]
                , (RingView) bindings[5]
                , (ImageView) bindings[4]
                , (ImageView) bindings[8]
                , (ImageView) bindings[6]
                , (ImageView) bindings[10]
                , (CustomRadioButton) bindings[20]
                , (CustomRadioButton) bindings[21]
                , (CustomRadioButton) bindings[22]
                , (CustomRadioButton) bindings[23]
                , (CustomRadioButton) bindings[24]
                , (CustomRadioButton) bindings[25]
                , (ImageView) bindings[2]
                , (ImageView) bindings[12]
                , (ImageView) bindings[3]
                , (ImageView) bindings[11]
                , (LinearLayout) bindings[27]
                , (LinearLayout) bindings[38]
                , (LinearLayout) bindings[33]
                , (LinearLayout) bindings[29]
                , (LinearLayout) bindings[30]
                , (RadioGroup) bindings[39]
                , (VerticalSeekBar) bindings[35]
                , (VerticalSeekBar) bindings[34]
                , (StatusBarView) bindings[28]
                , (TextView) bindings[19]
                , (ImageView) bindings[7]
                , (ImageView) bindings[17]
                , (ImageView) bindings[1]
                , (ImageView) bindings[15]
                , (ImageView) bindings[16]
                , (CheckBox) bindings[14]
                , (ImageView) bindings[13]
                , (ImageView) bindings[18]
                , (ImageView) bindings[9]
        );
        // Clears the tags mapBindings used to locate each view; only the root keeps a tag, set by
        // setRootTag below.
        this.ivColorSelector.setTag(null);
        this.ivFullScreen.setTag(null);
        this.ivFullScreenExit.setTag(null);
        this.ivLayer.setTag(null);
        this.ivLayer1.setTag(null);
        this.ivPaint1.setTag(null);
        this.ivPaint2.setTag(null);
        this.ivPaint3.setTag(null);
        this.ivPaint4.setTag(null);
        this.ivPaint5.setTag(null);
        this.ivPaint6.setTag(null);
        this.ivPaintEraser.setTag(null);
        this.ivRedo.setTag(null);
        this.ivShape.setTag(null);
        this.ivUndo.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBoardLayer.setTag(null);
        this.tvClear.setTag(null);
        this.tvColorSelector.setTag(null);
        this.tvExit.setTag(null);
        this.tvPaint.setTag(null);
        this.tvPaintEraser.setTag(null);
        this.tvPaintPencil.setTag(null);
        this.tvPaintShape.setTag(null);
        this.tvPaintTools.setTag(null);
        this.tvSave.setTag(null);
        setRootTag(root);
        // Queues the first pass, so all 25 views are bound even if no listener is ever set, each
        // then getting null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, so a pending 0x1 is lost, but the mask in
            // executeBindings covers both bits, so the current listener is still applied.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, whichever change caused it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for every other id and leaves the binding untouched; a non-listener value
        // under this id throws ClassCastException on the cast.
        if (ToolModes.ON_CLICK_LISTENER == variableId) {
            setOnCLickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnCLickListener(@Nullable View.OnClickListener OnCLickListener) {
        // The field is set before the flag is raised, so the rebind that follows reads the new
        // listener.
        this.mOnCLickListener = OnCLickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this property are notified before the rebind is scheduled.
        notifyPropertyChanged(ToolModes.ON_CLICK_LISTENER);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was built with 0 local fields, so no field change can make the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a listener set during the updates
        // below leaves a fresh bit and is applied on the next pass rather than lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener oCLickListener = mOnCLickListener;

        // Example: setVariable(ToolModes.ON_CLICK_LISTENER, null) stores null and sets bit 0x1;
        // this pass reads 0x1, 0x1 & 0x3 is nonzero, and all 25 views get
        // setOnClickListener(null), which removes their listeners. With flags at 0 the pass does
        // nothing.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivColorSelector.setOnClickListener(oCLickListener);
            this.ivFullScreen.setOnClickListener(oCLickListener);
            this.ivFullScreenExit.setOnClickListener(oCLickListener);
            this.ivLayer.setOnClickListener(oCLickListener);
            this.ivLayer1.setOnClickListener(oCLickListener);
            this.ivPaint1.setOnClickListener(oCLickListener);
            this.ivPaint2.setOnClickListener(oCLickListener);
            this.ivPaint3.setOnClickListener(oCLickListener);
            this.ivPaint4.setOnClickListener(oCLickListener);
            this.ivPaint5.setOnClickListener(oCLickListener);
            this.ivPaint6.setOnClickListener(oCLickListener);
            this.ivPaintEraser.setOnClickListener(oCLickListener);
            this.ivRedo.setOnClickListener(oCLickListener);
            this.ivShape.setOnClickListener(oCLickListener);
            this.ivUndo.setOnClickListener(oCLickListener);
            this.tvBoardLayer.setOnClickListener(oCLickListener);
            this.tvClear.setOnClickListener(oCLickListener);
            this.tvColorSelector.setOnClickListener(oCLickListener);
            this.tvExit.setOnClickListener(oCLickListener);
            this.tvPaint.setOnClickListener(oCLickListener);
            this.tvPaintEraser.setOnClickListener(oCLickListener);
            this.tvPaintPencil.setOnClickListener(oCLickListener);
            this.tvPaintShape.setOnClickListener(oCLickListener);
            this.tvPaintTools.setOnClickListener(oCLickListener);
            this.tvSave.setOnClickListener(oCLickListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): OnCLickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
