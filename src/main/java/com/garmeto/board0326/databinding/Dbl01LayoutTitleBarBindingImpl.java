/*
 * Binds a title-bar layout to three variables: the title text, the right-hand button text and one
 * click listener. Each setter stores its value, sets its own bit in mDirtyFlags, announces the
 * change and asks for a rebind. executeBindings later takes and clears those bits under the object
 * lock, then updates only the views whose bits were set. The bits are 0x1 for the title, 0x2 for
 * the listener, 0x4 for the right-hand text and 0x8 for everything at once.
 */
package com.garmeto.board0326.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class Dbl01LayoutTitleBarBindingImpl extends Dbl01LayoutTitleBarBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The view with id status_bar is put at slot 5 of the bindings array, which is how the
        // status bar is passed to the superclass below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garmeto.board0326.R.id.status_bar, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public Dbl01LayoutTitleBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 6-slot array, so the view indices used below run from 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private Dbl01LayoutTitleBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is the right image button, 1 the left back button, 5 the status bar and 3 the
        // right text button; slots 0 (root) and 2 (title text) are kept as fields of this class.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.viterbi.common.widget.view.StatusBarView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // The tags that mapBindings used to find these views are cleared, and setRootTag then ties
        // this binding to the root view.
        this.ivBtRight.setTag(null);
        this.ivLeftBack.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvBtRight.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass applies all three values, even
        // those never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone is enough because every mask in
                // executeBindings includes the 0x8 bit.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x8 from invalidateAll, means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown variable ids fall through to false, so the caller can tell the id does not
        // belong to this layout.
        if (com.garmeto.board0326.ToolModes.TITLE_STR == variableId) {
            setTitleStr((java.lang.String) variable);
        }
        else if (com.garmeto.board0326.ToolModes.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (com.garmeto.board0326.ToolModes.TITLE_RIGHT == variableId) {
            setTitleRight((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleStr(@Nullable java.lang.String TitleStr) {
        this.mTitleStr = TitleStr;
        synchronized(this) {
            // Bit 0x1 marks the title as changed; 0x2 and 0x4 below do the same for the listener
            // and the right-hand text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.garmeto.board0326.ToolModes.TITLE_STR);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.garmeto.board0326.ToolModes.onClickListener);
        super.requestRebind();
    }
    @Override
    public void setTitleRight(@Nullable java.lang.String titleRight) {
        this.mTitleRight = titleRight;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.garmeto.board0326.ToolModes.TITLE_RIGHT);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // None of the variables is an observable field, so field changes never cause a rebind
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset inside the lock, so a setter that runs during this
            // pass sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleStr = mTitleStr;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        java.lang.String titleRight = mTitleRight;

        // 0xa is 0x8 | 0x2, so this runs when the listener changed or after invalidateAll; the
        // same listener goes to all three buttons.
        if ((dirtyFlags & 0xaL) != 0) {
            this.ivBtRight.setOnClickListener(onClickListener);
            this.ivLeftBack.setOnClickListener(onClickListener);
            this.tvBtRight.setOnClickListener(onClickListener);
        }
        // 0x9 is 0x8 | 0x1: the title view updates when the title changed or after a full
        // invalidation.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, titleStr);
        }
        // 0xc is 0x8 | 0x4: the right-hand text updates when it changed or after a full
        // invalidation.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBtRight, titleRight);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
