/*
 * Lets the user pick a highlighter style and stroke size, in a popup centred horizontally just
 * above an anchor. The popup and its listeners are built once on the first showAt. Clicks and seek
 * bar callbacks update the style index, size and alpha held in fields. The result is reported only
 * from onDismiss, so a style tap, an outside touch and back all report the current selection.
 */
package com.garmeto.board0326.widget.paintpanel;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ScreenUtils;
import com.garmeto.board0326.R;
import com.garmeto.board0326.databinding.Dbl01LayoutBoardHighlighterBinding;
import com.garmeto.board0326.widget.PaintSeekBarView;

public class HighlighterPopup implements PopupWindow.OnDismissListener {

    public interface Listener {
        void onPaintChosen(int painter, int paintSize, int alpha);
    }

    private final Context context;
    private Dbl01LayoutBoardHighlighterBinding binding;
    private PopupWindow popupWindow;
    private Listener listener;
    /**
     * Set to 1 to 5 by the style clicks, and overwritten by the painter argument of showAt.
     */
    private int highlighterIndex = 1;
    private int paintSize;
    /**
     * The constructor overwrites this default. psv2 is the only thing that changes it, and that
     * bar is kept invisible.
     */
    private int alpha = 100;

    public HighlighterPopup(@NonNull Context context, int paintSize, int alpha, Listener listener) {
        this.context = context;
        this.paintSize = paintSize;
        this.alpha = alpha;
        this.listener = listener;
    }


    private void setupSeekBars() {
        // Runs only at the first showAt, so the preview gets the index and size current at that
        // moment.
        binding.paintPreview.setPaintEffect(highlighterIndex, paintSize);

        binding.psv1.setProgress(paintSize);
        binding.psv1.setListener(new PaintSeekBarView.ProgressListener() {
            @Override
            public void onValueChanged(int progress) {
                // The field and the live preview change together, so the size reported on dismiss
                // matches what the preview showed.
                paintSize = progress;
                binding.paintPreview.setPaintSize(paintSize);
            }
        });

        binding.psv2.setVisibility(View.INVISIBLE);
        binding.psv2.setListener(new PaintSeekBarView.ProgressListener() {
            @Override
            public void onValueChanged(int progress) {
                alpha = progress;
            }
        });
    }

    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * An id outside the five styles leaves the index unchanged but still closes the popup.
     */
    public void onHighlighterClick(View v) {
        if (v.getId() == R.id.iv_highlighter_01) {
            highlighterIndex = 1;
        } else if (v.getId() == R.id.iv_highlighter_02) {
            highlighterIndex = 2;
        } else if (v.getId() == R.id.iv_highlighter_03) {
            highlighterIndex = 3;
        } else if (v.getId() == R.id.iv_highlighter_04) {
            highlighterIndex = 4;
        } else if (v.getId() == R.id.iv_highlighter_05) {
            highlighterIndex = 5;
        }
        // Closing fires onDismiss, which is what delivers the chosen index to the listener.
        dismiss();
    }

    public int getContentWidth() {
        // UNSPECIFIED measure gives the natural width. This needs the popup created by showAt.
        popupWindow.getContentView().measure(0, 0);
        return popupWindow.getContentView().getMeasuredWidth();
    }

    public int getContentHeight() {
        // Same UNSPECIFIED measure, giving the natural height used to place the popup above the
        // anchor.
        popupWindow.getContentView().measure(0, 0);
        return popupWindow.getContentView().getMeasuredHeight();
    }

    @Override
    public void onDismiss() {
        if (listener != null) {
            // Reports after every close, even if nothing was changed.
            listener.onPaintChosen(highlighterIndex, paintSize, alpha);
        }
    }

    public void showAt(View anchor, int painter) {
        // Stored before the lazy setup so the first preview uses the caller's index.
        this.highlighterIndex = painter;
        if (popupWindow == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dbl_01_layout_board_highlighter, null, false);
            popupWindow = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            popupWindow.setFocusable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));

            binding.setOnClickListener(this::onHighlighterClick);
            popupWindow.setOnDismissListener(this);
            setupSeekBars();
        }

        if (anchor == null) {
            anchor = popupWindow.getContentView();
        }

        int[] location = new int[2];
        anchor.getLocationOnScreen(location);

        // Centres horizontally and puts the bottom at the anchor's top. For example, a 1080 px
        // screen and 600 px content give x 240, and an anchor top of 1500 with 400 px content
        // gives y 1100.
        popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, (ScreenUtils.getScreenWidth() - getContentWidth()) / 2, location[1] - getContentHeight());
    }


}
