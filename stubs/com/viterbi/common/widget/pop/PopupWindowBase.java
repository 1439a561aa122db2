// Stand-in for the maker's base library (com.viterbi.common): base of the app's popup windows.
package com.viterbi.common.widget.pop;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.PopupWindow;

public abstract class PopupWindowBase {
    /** Click callback of a popup's action. */
    public interface OnClickListener {
        void onClick(View view);
    }

    protected Activity mContext;
    protected View view;
    protected PopupWindow popWindow;

    /** Common window settings: dismissed by a touch outside or by Back. */
    protected void packagePopWindow() {
        popWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popWindow.setOutsideTouchable(true);
        popWindow.setFocusable(true);
    }
}
