/*
 * A source of colour changes that listeners register with, and whose current colour can be read at
 * any time.
 */
package com.garmeto.board0326.widget.colorpicker;

public interface ColorObservable {
    void addListener(ColorChangeListener listener);

    void removeListener(ColorChangeListener listener);

    int getColor();
}
