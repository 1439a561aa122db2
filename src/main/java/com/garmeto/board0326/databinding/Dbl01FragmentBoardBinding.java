/*
 * Declares the abstract binding for the dbl_01_fragment_board layout. It holds one final field per
 * view of that layout, filled once by the constructor, and a single click listener that the
 * concrete subclass applies to the clickable views. Callers get an instance through the static
 * inflate or bind methods. The short overloads pass DataBindingUtil's default component to the
 * deprecated overloads, which hand the layout id to ViewDataBinding. After inflation,
 * setOnCLickListener supplies the listener, the subclass stores it in mOnCLickListener, and
 * getOnCLickListener reads it back.
 */
package com.garmeto.board0326.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.viterbi.common.widget.view.StatusBarView;
import com.garmeto.board0326.R;
import com.garmeto.board0326.widget.BoardView;
import com.garmeto.board0326.widget.ImageTextView;

public abstract class Dbl01FragmentBoardBinding extends ViewDataBinding {
    /**
     * Each view reference is assigned once in the constructor from the matching argument and
     * cannot be reassigned because it is final.
     */
    @NonNull
    public final BoardView boardView;

    @NonNull
    public final CardView cvBottom;

    @NonNull
    public final CardView cvTop;

    @NonNull
    public final FrameLayout flBoardLayer;

    @NonNull
    public final LinearLayout layoutTop;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final LinearLayout llTop;

    @NonNull
    public final StatusBarView statusBar;

    @NonNull
    public final TextView tvBoardLayer;

    @NonNull
    public final ImageTextView tvClear;

    @NonNull
    public final TextView tvColorSelector;

    @NonNull
    public final ImageTextView tvExit;

    /**
     * tvPaint and the two fields after it are CheckBoxes, so a tap also toggles their checked
     * state in addition to reaching the shared click listener.
     */
    @NonNull
    public final CheckBox tvPaint;

    @NonNull
    public final CheckBox tvPaintEraser;

    @NonNull
    public final CheckBox tvPaintPencil;

    @NonNull
    public final TextView tvPaintShape;

    @NonNull
    public final ImageTextView tvSave;

    @NonNull
    public final ImageTextView tvShare;

    /**
     * One listener object serves every clickable view of the layout, so it has to tell the clicks
     * apart itself, for example by View.getId(). It is null until a setter call stores one.
     */
    @Bindable
    protected View.OnClickListener mOnCLickListener;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable fields this binding
     * tracks.
     */
    protected Dbl01FragmentBoardBinding(Object _bindingComponent, View _root,
            int _localFieldCount, BoardView boardView, CardView cvBottom, CardView cvTop,
            FrameLayout flBoardLayer, LinearLayout layoutTop, LinearLayout llBottom,
            LinearLayout llTop, StatusBarView statusBar, TextView tvBoardLayer,
            ImageTextView tvClear, TextView tvColorSelector, ImageTextView tvExit, CheckBox tvPaint,
            CheckBox tvPaintEraser, CheckBox tvPaintPencil, TextView tvPaintShape,
            ImageTextView tvSave, ImageTextView tvShare) {
        super(_bindingComponent, _root, _localFieldCount);
        this.boardView = boardView;
        this.cvBottom = cvBottom;
        this.cvTop = cvTop;
        this.flBoardLayer = flBoardLayer;
        this.layoutTop = layoutTop;
        this.llBottom = llBottom;
        this.llTop = llTop;
        this.statusBar = statusBar;
        this.tvBoardLayer = tvBoardLayer;
        this.tvClear = tvClear;
        this.tvColorSelector = tvColorSelector;
        this.tvExit = tvExit;
        this.tvPaint = tvPaint;
        this.tvPaintEraser = tvPaintEraser;
        this.tvPaintPencil = tvPaintPencil;
        this.tvPaintShape = tvPaintShape;
        this.tvSave = tvSave;
        this.tvShare = tvShare;
    }

    /**
     * The subclass both stores the listener and schedules a rebind so the views receive it.
     * Writing mOnCLickListener directly would skip the rebind.
     */
    public abstract void setOnCLickListener(@Nullable View.OnClickListener onCLickListener);

    @Nullable
    public View.OnClickListener getOnCLickListener() {
        // Returns whatever the last setter call stored, or null if there has been none.
        return mOnCLickListener;
    }

    @NonNull
    public static Dbl01FragmentBoardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, so the result matches the four-argument
        // overload called with that component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Dbl01FragmentBoardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // view hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static Dbl01FragmentBoardBinding bind(@NonNull View view) {
        // The view must be the root of an inflated dbl_01_fragment_board layout, because
        // ViewDataBinding.bind resolves the binding by that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static Dbl01FragmentBoardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here, which ties this class to R.layout.dbl_01_fragment_board.
        return ViewDataBinding.<Dbl01FragmentBoardBinding>inflateInternal(inflater, R.layout.dbl_01_fragment_board, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static Dbl01FragmentBoardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<Dbl01FragmentBoardBinding>inflateInternal(inflater, R.layout.dbl_01_fragment_board, null, false, component);
    }

    @Deprecated
    public static Dbl01FragmentBoardBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because ViewDataBinding.bind returns the base binding type.
        return (Dbl01FragmentBoardBinding)bind(component, view, R.layout.dbl_01_fragment_board);
    }
}
