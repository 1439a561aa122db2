/*
 * Edits a brush, size and alpha in a dialog. The constructor takes the current values, the views
 * change working copies held in the fields, and dismissal reports them. The brush list is an
 * expandable adapter of five groups, each holding one item that is a whole list of brushes.
 * Picking a brush updates the working brush and the preview. A bound click, back or an outside tap
 * all close the dialog and end in onDismiss, so the values are reported however it closes.
 */
package com.garmeto.board0326.widget.paintpanel;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garmeto.board0326.R;
import com.garmeto.board0326.adapter.PaintGroupAdapter;
import com.garmeto.board0326.databinding.Dbl01LayoutBoardPaintBinding;
import com.garmeto.board0326.listener.PaintEventListener;
import com.garmeto.board0326.model.PaintModel;
import com.garmeto.board0326.widget.PaintSeekBarView;
import com.garmeto.board0326.widget.tree.data.DataHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Brush dialog of the draw01 board: brush groups, size and alpha. Closing it reports the chosen
 * brush, size and alpha through onPaintChanged.
 */
public class PaintDialog extends Dialog implements DialogInterface.OnDismissListener {
    private final Context context;
    private final PaintEventListener listener;
    /**
     * These are working copies: the seek bars and the adapter change them, and onDismiss reports
     * whatever they hold at that moment.
     */
    private PaintModel selectedModel;
    private int paintSize;
    private int alpha;
    private Dbl01LayoutBoardPaintBinding binding;

    public PaintDialog(@NonNull Context context, PaintModel selectedModel, int paintSize, int alpha, PaintEventListener listener) {
        super(context);
        this.context = context;
        this.selectedModel = selectedModel;
        this.paintSize = paintSize;
        this.alpha = alpha;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dbl_01_layout_board_paint, null, false);
        setContentView(binding.getRoot());
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // Every click the layout binds closes the dialog; there is no separate apply step.
        binding.setOnClickListener(v -> dismiss());
        // Registering itself here is what makes onDismiss run and report the values.
        setOnDismissListener(this);

        binding.tvTitle.setText(context.getString(R.string.dbl_01_title_02));
        binding.paintPreview.setModel(selectedModel, paintSize);
        binding.psv1.setProgress(paintSize);
        binding.psv1.setListener(new PaintSeekBarView.ProgressListener() {
            @Override
            public void onValueChanged(int value) {
                paintSize = value;
                // Only the size refreshes the preview; alpha is just stored for the report.
                binding.paintPreview.setPaintSize(paintSize);
            }
        });
        binding.psv2.setProgress(alpha);
        binding.psv2.setListener(new PaintSeekBarView.ProgressListener() {
            @Override
            public void onValueChanged(int value) {
                alpha = value;
            }
        });

        List<DataHolder<String, List<PaintModel>>> groups = new ArrayList<>();
        // Each group holds one item, a full brush list, which getItem(0) returns further down.
        groups.add(new DataHolder<>(context.getString(R.string.dbl_01_title_04), Collections.singletonList(PaintModel.getPaintList1()), false));
        groups.add(new DataHolder<>(context.getString(R.string.dbl_01_title_06), Collections.singletonList(PaintModel.getPaintList2()), false));
        groups.add(new DataHolder<>(context.getString(R.string.dbl_01_title_07), Collections.singletonList(PaintModel.getPaintList3()), false));
        groups.add(new DataHolder<>(context.getString(R.string.dbl_01_title_08), Collections.singletonList(PaintModel.getPaintList4()), false));
        groups.add(new DataHolder<>(context.getString(R.string.dbl_01_title_14), Collections.singletonList(PaintModel.getPaintList5()), false));
        PaintGroupAdapter adapter = new PaintGroupAdapter(context, groups, new PaintGroupAdapter.OnPaintSelectedListener() {
            @Override
            public void onPaintSelected(int groupPosition, int childPosition, PaintModel model) {
                selectedModel = model;
                binding.paintPreview.setModel(selectedModel, paintSize);
            }
        });
        // Finds the group that holds the incoming brush by comparing ids, not references, so the
        // adapter starts with that brush selected.
        if (selectedModel != null) {
            for (int i = 0; i < groups.size(); i++) {
                for (PaintModel model : groups.get(i).getItem(0)) {
                    if (model.getId() == selectedModel.getId()) {
                        adapter.selectedModel(i, selectedModel);
                    }
                }
            }
        }
        binding.rv.setLayoutManager(new LinearLayoutManager(context));
        binding.rv.setAdapter(adapter);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (listener != null) {
            // A null brush is reported as is when none was passed in and none was picked.
            listener.onPaintChanged(selectedModel, paintSize, alpha);
        }
    }
}
