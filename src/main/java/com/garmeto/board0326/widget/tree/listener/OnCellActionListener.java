/*
 * Receives tap and long-press events on one cell, given by row and cell index, with an action code
 * on tap.
 */
package com.garmeto.board0326.widget.tree.listener;

import android.view.View;

public interface OnCellActionListener {

    void onCellAction(int destRow, int destCell, int action, View view);

    void onCellLongAction(int destRow, int destCell, View view);
}
