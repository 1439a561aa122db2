/*
 * Binds fourteen clickable views of one board screen to a single shared click listener. The
 * constructor finds every view once through mapBindings and the static id table, then queues a
 * first pass with invalidateAll. setOnCLickListener and invalidateAll each record a bit in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object's lock and, if either bit is set, gives the current listener to every clickable view.
 * setVariable is the generic entry point that routes the listener id into setOnCLickListener.
 */
package com.garmeto.board0326.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garmeto.board0326.R;

public class Dbl01FragmentBoard02BindingImpl extends Dbl01FragmentBoard02Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views that have an id but get no listener are listed here; each id goes to a fixed
        // slot from 15 to 22 of the bindings array, after the root at slot 0 and the tagged views
        // at slots 1 to 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cv_top, 15);
        sViewsWithIds.put(R.id.layout_top, 16);
        sViewsWithIds.put(R.id.status_bar, 17);
        sViewsWithIds.put(R.id.ll_top, 18);
        sViewsWithIds.put(R.id.fl_board_layer, 19);
        sViewsWithIds.put(R.id.board_view, 20);
        sViewsWithIds.put(R.id.cv_bottom, 21);
        sViewsWithIds.put(R.id.ll_bottom, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts with every bit set, so the binding counts as pending until the first pass. Bit 0x1
     * marks a new listener and bit 0x2 a full refresh, as the flag mapping below records.
     */
    private long mDirtyFlags = -1L;

    public Dbl01FragmentBoard02BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an array of 23 slots, one more than
        // the highest slot used (22), which the private constructor then casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private Dbl01FragmentBoard02BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks its view by position, so this argument order must match the parent
        // constructor's parameters exactly; 0 is the number of observed local fields, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (com.garmeto.board0326.widget.BoardView02) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[18]
            , (com.viterbi.common.widget.view.StatusBarView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[7]
            );
        // Clearing the tags that mapBindings used to find these views frees them again; only the
        // root keeps a tag, set by setRootTag.
        this.ivFullScreen.setTag(null);
        this.ivLayer.setTag(null);
        this.ivRedo.setTag(null);
        this.ivUndo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
        // Queues the first pass, so the views are bound even if no listener is ever set; in that
        // case each of them receives null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped, but executeBindings tests
                // both bits together, so the listener is still applied.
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
        // Any other id returns false and changes nothing; a matching id with a value that is not
        // an OnClickListener throws ClassCastException, while null is accepted and later clears
        // every listener.
        if (com.garmeto.board0326.ToolModes.ON_CLICK_LISTENER == variableId) {
            setOnCLickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnCLickListener(@Nullable android.view.View.OnClickListener OnCLickListener) {
        // The field is written before the flag is set, so the rebind that follows reads the new
        // value.
        this.mOnCLickListener = OnCLickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.garmeto.board0326.ToolModes.ON_CLICK_LISTENER);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so nothing here ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a listener set while the views are
        // updated raises a fresh bit for the next pass. Example: after construction the flags are
        // 0x2; setOnCLickListener makes them 0x3; this pass reads 0x3 and leaves 0.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener oCLickListener = mOnCLickListener;

        // Either bit, 0x1 or 0x2, causes all fourteen views to be reassigned together; with flags
        // at 0 the whole pass does nothing.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivFullScreen.setOnClickListener(oCLickListener);
            this.ivLayer.setOnClickListener(oCLickListener);
            this.ivRedo.setOnClickListener(oCLickListener);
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
