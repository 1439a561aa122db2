/*
 * A horizontal color strip that inflates a layout holding a RecyclerView, fills it from the shared
 * thirty-color palette and forwards color taps to a ColorCallback. The list and adapter are built
 * in the constructor, so setCallback can be called any time after construction. It then wires the
 * adapter's listener.
 */
package com.garmeto.board0326.widget.color;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.garmeto.board0326.R;

import java.util.ArrayList;
import java.util.List;

public class ColorSelectorView extends FrameLayout {

    private boolean hasAddItem = false;
    private boolean smallWidget;

    private Context context;

    private RecyclerView recyclerView;
    private ColorSelectorAdapter adapter;
    private ColorCallback callback;

    public ColorSelectorView(@NonNull Context context) {
        this(context, null);
    }

    public ColorSelectorView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorSelectorView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        setupRecycler();
    }

    private void setupRecycler() {
        LayoutInflater.from(context).inflate(R.layout.dbl_01_layout_color_selector, this);
        recyclerView = findViewById(R.id.rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        recyclerView.addItemDecoration(new ItemDecorationPading(SizeUtils.dp2px(6)));
        int[] colors = ColorPalette.getInstance(context).getColors();
        List<ColorItem> list = new ArrayList<>();
        // hasAddItem is still false when the constructor runs this, so the list holds only the
        // thirty palette entries and position 0 starts selected. With an add entry first, nothing
        // would start selected and palette indices would shift by one.
        if (hasAddItem) {
            list.add(new ColorItem(true));
        }
        for (int n: colors) {
            list.add(new ColorItem(n, false));
        }
        adapter = new ColorSelectorAdapter(context, list, hasAddItem ? -1 : 0);
        recyclerView.setAdapter(adapter);
    }

    public void setCallback(ColorCallback callback) {
        this.callback = callback;
        // adapter is set in the constructor, so this branch runs whenever setCallback is called,
        // and each call replaces the previous listener.
        if (adapter != null) {
            adapter.setListener(new ColorSelectorAdapter.ItemListener() {
                @Override
                public void onAddClick() {
                    hideAndShowPicker();
                }

                @Override
                public void onPickerClick() {

                }

                @Override
                public void onColorSelected(int color) {
                    callback.onColorSelected(color);
                }
            });
        }
    }

    private void hideAndShowPicker() {

    }


    public void setSmallWidget(boolean smallWidget) {
        this.smallWidget = smallWidget;
    }

    public static abstract class ColorCallback {
        public abstract void onColorSelected(int color);
    }


}
