/*
 * Centred dialog holding a two-slider panel in which only the first slider is visible. Its
 * progress starts at the value passed to the constructor, and each slider move is kept in a field;
 * nothing reaches the caller until the dialog closes. onCreate sets up the window and binding,
 * then bindSeekBars wires the sliders, and onDismiss hands both kept values to the listener. A
 * click routed to the content through the layout's click binding closes the dialog and so triggers
 * that report.
 */
package com.garmeto.board0326.widget.paintpanel;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.SizeUtils;
import com.garmeto.board0326.listener.PaintEventListener;
import com.garmeto.board0326.R;
import com.garmeto.board0326.databinding.Dbl01LayoutBoardEraserBinding;
import com.garmeto.board0326.widget.PaintSeekBarView;

public class EraserDialog extends Dialog implements DialogInterface.OnDismissListener {
    private final Context context;
    private PaintEventListener listener;
    private int primaryValue;
    /**
     * Starts at 0 and changes only when the hidden second slider reports a value, so otherwise the
     * listener is given 0 as the index.
     */
    private int secondaryValue;
    private Dbl01LayoutBoardEraserBinding binding;

    public EraserDialog(@NonNull Context context, int primaryValue, PaintEventListener listener) {
        super(context);
        this.context = context;
        this.primaryValue = primaryValue;
        this.listener = listener;
    }

    /**
     * Must run after onCreate has inflated binding, since every line here dereferences it.
     */
    private void bindSeekBars(){
        binding.include.tvTitle.setText(context.getString(R.string.dbl_01_title_01));
        binding.include.tvDesc.setText(context.getString(R.string.dbl_01_title_01));
        binding.include.psv1.setProgress(primaryValue);
        binding.include.psv1.setListener(new PaintSeekBarView.ProgressListener() {
            @Override
            public void onValueChanged(int value) {
                primaryValue = value;
            }
        });
        // INVISIBLE rather than GONE keeps the slider's space in the layout, so the panel keeps
        // the height it has with both sliders shown.
        binding.include.psv2.setVisibility(View.INVISIBLE);
        binding.include.psv2.setListener(new PaintSeekBarView.ProgressListener() {
            @Override
            public void onValueChanged(int value) {
                secondaryValue = value;
            }
        });
    }

    public void onContentClick(View v){
        dismiss();
        v.getId();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE |
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        window.setGravity(Gravity.CENTER);
        SizeUtils.dp2px(12);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.requestFeature(Window.FEATURE_NO_TITLE);
        WindowManager.LayoutParams attributes = window.getAttributes();
        window.setAttributes(attributes);
        // The binding is inflated without a parent and attached by setContentView, so the dialog
        // window, not a parent view group, sizes it.
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.dbl_01_layout_board_eraser, null, false);
        setContentView(binding.getRoot());
        binding.setOnClickListener(this::onContentClick);
        // Registering the dialog as its own dismiss listener routes every close, whether by click,
        // back key or cancel, through onDismiss.
        setOnDismissListener(this);
        bindSeekBars();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // With no listener the chosen values are simply dropped.
        if(listener==null) return;
        listener.onValueChanged(primaryValue);
        listener.onIndexChanged(secondaryValue);
    }
}
