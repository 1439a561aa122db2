/*
 * show() builds a new dialog each time it is called, from settings that Builder fixed at build
 * time. It inflates the layout and sets whether the old swatch, the new swatch and the hex text
 * are shown. It switches the alpha slider on or off and attaches a listener that repaints the new
 * swatch and hex text on every colour. Only then does it pass the initial colour, so if the picker
 * reports that colour, the swatch and hex start from it. The positive button reads the picker's
 * colour at click time and hands it to the caller's listener.
 */
package com.garmeto.board0326.widget.colorpicker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.garmeto.board0326.R;

/**
 * Colour picker in a dialog: wheel, brightness slider and optional alpha slider, with an optional
 * swatch of the new (and the initial) colour and its hex value. The listener hears the colour
 * only when the positive button is pressed.
 */
public class ColorPickerDialog {

    /**
     * Separate from the package's ColorChangeListener. It gets one final colour, with no fromUser
     * or propagation flags.
     */
    public interface ColorChangeListener {
        void onColorChanged(int color);
    }

    private final Context context;
    private final int initialColor;
    private final boolean showAlphaSlider, showHex, showPreview, showOldColor;
    private final String positiveText, negativeText;

    /**
     * Copies every builder field, so changing the builder later does not affect a dialog already
     * built.
     */
    private ColorPickerDialog(Builder builder) {
        context = builder.context;
        initialColor = builder.initialColor;
        showAlphaSlider = builder.showAlphaSlider;
        showHex = builder.showHex;
        showPreview = builder.showPreview;
        showOldColor = builder.showOldColor;
        positiveText = builder.positiveText;
        negativeText = builder.negativeText;
    }

    /**
     * The dialog is centred on the screen whatever the anchor.
     */
    public void show(View anchor, ColorChangeListener listener) {
        View view = LayoutInflater.from(context).inflate(R.layout.dbl_01_dialog_color_picker, null);
        ColorPickerView picker = view.findViewById(R.id.color_picker_view);
        View oldColor = view.findViewById(R.id.v_color_old);
        View newColor = view.findViewById(R.id.v_color_new);
        TextView hex = view.findViewById(R.id.tv_color_hex);
        oldColor.setBackgroundColor(initialColor);
        // The old swatch needs both flags. With showPreview off, both swatches are hidden whatever
        // showOldColor says.
        oldColor.setVisibility(showPreview && showOldColor ? View.VISIBLE : View.GONE);
        newColor.setVisibility(showPreview ? View.VISIBLE : View.GONE);
        hex.setVisibility(showHex ? View.VISIBLE : View.GONE);
        // Must be set before the initial colour, so that the alpha stage is in the state the
        // dialog wants when the colour first flows through.
        picker.setEnabledAlpha(showAlphaSlider);
        // Written with its full name because the nested ColorChangeListener above hides the
        // package interface of the same name.
        picker.addListener(new com.garmeto.board0326.widget.colorpicker.ColorChangeListener() {
            @Override
            public void onColor(int color, boolean fromUser, boolean shouldPropagate) {
                newColor.setBackgroundColor(color);
                // %08X prints all four bytes, alpha first. For example 0xFF00FF00 becomes
                // "#FF00FF00"; a negative int still prints as eight hex digits.
                hex.setText(String.format("#%08X", color));
            }
        });
        picker.setInitialColor(initialColor);
        new AlertDialog.Builder(context)
                .setView(view)
                .setPositiveButton(positiveText, (dialog, which) -> {
                    // A null listener is allowed. The button then only closes the dialog.
                    if (listener != null) listener.onColorChanged(picker.getColor());
                })
                .setNegativeButton(negativeText, null)
                .show();
    }

    public static class Builder {
        private final Context context;
        /**
         * Opaque black unless setInitialColor is called.
         */
        private int initialColor = 0xFF000000;
        /**
         * All display options are off by default.
         */
        private boolean showAlphaSlider, showHex, showPreview, showOldColor;
        private String positiveText, negativeText;

        public Builder(Context context) {
            this.context = context;
            // Button labels default to the platform's OK and Cancel strings.
            positiveText = context.getString(android.R.string.ok);
            negativeText = context.getString(android.R.string.cancel);
        }

        public Builder setInitialColor(int initialColor) {
            this.initialColor = initialColor;
            return this;
        }

        public Builder setShowAlphaSlider(boolean showAlphaSlider) {
            this.showAlphaSlider = showAlphaSlider;
            return this;
        }

        public Builder setShowHex(boolean showHex) {
            this.showHex = showHex;
            return this;
        }

        public Builder setShowPreview(boolean showPreview) {
            this.showPreview = showPreview;
            return this;
        }

        public Builder setShowOldColor(boolean showOldColor) {
            this.showOldColor = showOldColor;
            return this;
        }

        public Builder setPositiveText(String positiveText) {
            this.positiveText = positiveText;
            return this;
        }

        public Builder setNegativeText(String negativeText) {
            this.negativeText = negativeText;
            return this;
        }

        public ColorPickerDialog build() {
            return new ColorPickerDialog(this);
        }
    }
}
