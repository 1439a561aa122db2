/*
 * Concrete binding for the canvas photo layout. mapBindings fills 18 slots, the constructor passes
 * them to the parent, and only flCanvasPhoto and tvConfirm are bound, each receiving the shared
 * click listener. setOnClickListener and invalidateAll raise bits in mDirtyFlags under the
 * instance lock and request a rebind. executeBindings later consumes those bits and assigns the
 * current listener to both views.
 */
package com.garmeto.board0326.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garmeto.board0326.R;
import com.garmeto.board0326.ToolModes;

public class Dbl01FragmentCanvasPhoto03BindingImpl extends Dbl01FragmentCanvasPhoto03Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 17 come from these ids, for views without a binding expression. For example,
        // R.id.et_ppi goes to slot 17 and is passed on as etPpi.
        sViewsWithIds.put(R.id.iv_canvas_photo, 3);
        sViewsWithIds.put(R.id.tv_photo_size, 4);
        sViewsWithIds.put(R.id.tv_add_photo, 5);
        sViewsWithIds.put(R.id.tv_1, 6);
        sViewsWithIds.put(R.id.et_width, 7);
        sViewsWithIds.put(R.id.tv_2, 8);
        sViewsWithIds.put(R.id.iv_center, 9);
        sViewsWithIds.put(R.id.tv_3, 10);
        sViewsWithIds.put(R.id.et_height, 11);
        sViewsWithIds.put(R.id.tv_4, 12);
        sViewsWithIds.put(R.id.tv_px_range, 13);
        sViewsWithIds.put(R.id.tv_5, 14);
        sViewsWithIds.put(R.id.v_line, 15);
        sViewsWithIds.put(R.id.tv_6, 16);
        sViewsWithIds.put(R.id.et_ppi, 17);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public Dbl01FragmentCanvasPhoto03BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 18 slots: the root LinearLayout at 0, flCanvasPhoto at 1, tvConfirm at 2, and the
        // fifteen id-matched views at 3 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private Dbl01FragmentCanvasPhoto03BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order. Each cast must match the view type in the
        // layout, or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[7]
            , (android.widget.FrameLayout) bindings[1]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[15]
            );
        // Tags are cleared only on the two bound views and the root, because only they were found
        // by tag.
        this.flCanvasPhoto.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvConfirm.setTag(null);
        // Stores this binding on the root so that DataBindingUtil.getBinding on that view returns
        // it.
        setRootTag(root);
        // Ensures that executeBindings runs once after construction, even with a null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending 0x1L flag. That is harmless, because either bit leads to
                // the same work.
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
        // Any id other than the listener's returns false and changes nothing. A value of the wrong
        // type fails the cast with ClassCastException.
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
        // Runs after the field and flag are set, so callbacks and the scheduled pass both see the
        // new listener.
        notifyPropertyChanged(ToolModes.onClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no field change can mark this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so a setter call made during this pass
            // raises a new flag and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // Either 0x1L or 0x2L passes the 0x3L mask. When dirtyFlags is 0, both views keep their
        // current listeners.
        if ((dirtyFlags & 0x3L) != 0) {
            this.flCanvasPhoto.setOnClickListener(onClickListener);
            this.tvConfirm.setOnClickListener(onClickListener);
        }
    }
    // dirty flags: 0x1L is set by setOnClickListener, 0x2L by invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
