/*
 * Receives tap and long-press events on a row, given as destination and source row, with an action
 * code on tap.
 */
package com.garmeto.board0326.widget.tree.listener;

import android.view.View;

public interface OnRowActionListener {

    void onRowAction(int destRow, int srcRow, int action, View view);

    void onRowLongAction(int destRow, int srcRow, View view);

}
