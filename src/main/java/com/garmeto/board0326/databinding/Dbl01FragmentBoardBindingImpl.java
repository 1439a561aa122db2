/*
 * Concrete binding for the board layout. mapBindings finds the views, the constructor hands them
 * to the abstract parent, and the binding then keeps ten clickable views in step with the shared
 * click listener. setOnCLickListener and invalidateAll record work in mDirtyFlags under the
 * instance lock and call requestRebind. When the rebind runs, executeBindings takes and clears the
 * flags, and if either flag was set it assigns the current listener to all ten views.
 */
package com.garmeto.board0326.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garmeto.board0326.R;
import com.garmeto.board0326.ToolModes;

public class Dbl01FragmentBoardBindingImpl extends Dbl01FragmentBoardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots of the bindings array for views that have no binding expression.
        // For example, R.id.board_view goes to slot 16, which the constructor passes on as
        // boardView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_top, 11);
        sViewsWithIds.put(R.id.layout_top, 12);
        sViewsWithIds.put(R.id.status_bar, 13);
        sViewsWithIds.put(R.id.ll_top, 14);
        sViewsWithIds.put(R.id.fl_board_layer, 15);
        sViewsWithIds.put(R.id.board_view, 16);
        sViewsWithIds.put(R.id.cv_bottom, 17);
        sViewsWithIds.put(R.id.ll_bottom, 18);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public Dbl01FragmentBoardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 19 slots: the root at 0, the ten clickable views at 1 to 10, and the eight
        // id-matched views at 11 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private Dbl01FragmentBoardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order, so any change to the layout must keep these
        // indices and the sViewsWithIds values in step.
        super(bindingComponent, root, 0
            , (com.garmeto.board0326.widget.BoardView) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[14]
            , (com.viterbi.common.widget.view.StatusBarView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (com.garmeto.board0326.widget.ImageTextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (com.garmeto.board0326.widget.ImageTextView) bindings[1]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.garmeto.board0326.widget.ImageTextView) bindings[4]
            , (com.garmeto.board0326.widget.ImageTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags on the root and on the ten bound views, which mapBindings found by tag
        // rather than by id.
        this.mboundView0.setTag(null);
        this.tvBoardLayer.setTag(null);
        this.tvClear.setTag(null);
        this.tvColorSelector.setTag(null);
        this.tvExit.setTag(null);
        this.tvPaint.setTag(null);
        this.tvPaintEraser.setTag(null);
        this.tvPaintPencil.setTag(null);
        this.tvPaintShape.setTag(null);
        this.tvSave.setTag(null);
        this.tvShare.setTag(null);
        // Stores this binding on the root so that DataBindingUtil.getBinding on that view returns
        // it.
        setRootTag(root);
        // Ensures that executeBindings runs at least once after construction, even while the
        // listener is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1L flag is dropped. Nothing is lost,
                // because executeBindings treats either bit the same way.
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
        // Only the listener variable is known here. Any other id changes nothing and returns
        // false, and a value of the wrong type fails the cast with ClassCastException.
        if (ToolModes.onCLickListener == variableId) {
            setOnCLickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnCLickListener(@Nullable android.view.View.OnClickListener OnCLickListener) {
        this.mOnCLickListener = OnCLickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The field is written before the flag and before requestRebind, so the scheduled pass
        // reads the new listener.
        notifyPropertyChanged(ToolModes.onCLickListener);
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
            // Copies and clears the flags under the lock. A setter call made while the views are
            // being updated therefore raises a fresh flag and causes another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onCLickListener = mOnCLickListener;
        // The 0x3L mask covers both flags. For example, after only a setter call dirtyFlags is
        // 0x1L, and 0x1L & 0x3L is nonzero, so the views are updated. A null listener is passed on
        // too and replaces any earlier one.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvBoardLayer.setOnClickListener(onCLickListener);
            this.tvClear.setOnClickListener(onCLickListener);
            this.tvColorSelector.setOnClickListener(onCLickListener);
            this.tvExit.setOnClickListener(onCLickListener);
            this.tvPaint.setOnClickListener(onCLickListener);
            this.tvPaintEraser.setOnClickListener(onCLickListener);
            this.tvPaintPencil.setOnClickListener(onCLickListener);
            this.tvPaintShape.setOnClickListener(onCLickListener);
            this.tvSave.setOnClickListener(onCLickListener);
            this.tvShare.setOnClickListener(onCLickListener);
        }
    }
    // dirty flags: 0x1L is set by setOnCLickListener, 0x2L by invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
