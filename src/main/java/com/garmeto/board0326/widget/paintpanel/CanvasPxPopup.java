/*
 * Shows a dropdown of fixed canvas pixel sizes. show inflates the popup once and reuses it,
 * rebuilds the list on each call and aligns the popup's right edge with the anchor's right edge.
 * Choosing a row passes its label string to the listener and closes the popup.
 */
package com.garmeto.board0326.widget.paintpanel;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.viterbi.common.base.BaseRecylerAdapter;
import com.garmeto.board0326.R;
import com.garmeto.board0326.adapter.CanvasPxAdapter;
import com.garmeto.board0326.databinding.Dbl01LayoutCanvasPxBinding;

import java.util.ArrayList;
import java.util.List;

public class CanvasPxPopup {
    private Context context;
    private Dbl01LayoutCanvasPxBinding binding;
    private PopupWindow popupWindow;
    /**
     * May be null; item clicks then only close the popup.
     */
    private BaseRecylerAdapter.OnItemClickLitener<String> listener;

    public CanvasPxPopup(Context context, BaseRecylerAdapter.OnItemClickLitener<String> listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Needs the binding that show creates. It runs on every show, so each opening gets a fresh
     * adapter.
     */
    private void setupList() {
        // The listener receives these label strings exactly as written, so any parsing of the size
        // is left to the caller.
        List<String> pxList = new ArrayList<>();
        pxList.add("64x64 px");
        pxList.add("128x128 px");
        pxList.add("256x256 px");
        pxList.add("512x512 px");
        pxList.add("720x1080 px");
        pxList.add("1080x1920 px");

        binding.rv.setLayoutManager(new LinearLayoutManager(context));

        BaseRecylerAdapter<String> adapter = new CanvasPxAdapter(context,
                pxList,
                R.layout.dbl_01_item_canvas_px);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<String>() {
            @Override
            public void onItemClick(View view, int position, String s) {
                if (listener != null) {
                    listener.onItemClick(view, position, s);
                }
                // Closes after forwarding, even when no listener was given.
                dismiss();
            }
        });
        binding.rv.setAdapter(adapter);
    }

    public int getContentWidth() {
        // A spec of 0 is UNSPECIFIED on both axes, giving the wrap-content natural width. Since
        // popupWindow is created in show, this needs show to have run first.
        popupWindow.getContentView().measure(0, 0);
        return popupWindow.getContentView().getMeasuredWidth();
    }

    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    public void show(View anchor) {
        if (context == null) {
            return;
        }
        // Built only once, so repeated shows reuse the same window and binding.
        if (popupWindow == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dbl_01_layout_canvas_px, null, false);
            popupWindow = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            popupWindow.setFocusable(true);
            // A transparent background drawable lets an outside touch dismiss the window without
            // drawing anything around the content.
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        setupList();

        // With no anchor, the popup anchors to its own content view.
        if (anchor == null) {
            anchor = popupWindow.getContentView();
        }

        int[] location = new int[2];
        anchor.getLocationOnScreen(location);

        // The x offset aligns right edges: with an anchor 200 px wide and content 150 px wide, the
        // offset is 50.
        popupWindow.showAsDropDown(anchor, anchor.getMeasuredWidth() - getContentWidth(), 0, Gravity.NO_GRAVITY);
    }

}
