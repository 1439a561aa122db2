package com.garmeto.board0326.widget.colorpicker;

/**
 * Told of every colour a picker stage emits. shouldPropagate is false for intermediate values
 * while a stage only reports on touch-up.
 */
public interface ColorChangeListener {
    void onColor(int color, boolean fromUser, boolean shouldPropagate);
}
