/*
 * Shows a centered, full-width popup with a replace option and forwards a tap on it to the
 * caller's listener before closing.
 */
package com.braronor.edit0326.widget.pop;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.viterbi.common.widget.pop.PopupWindowBase;
import com.braronor.edit0326.R;

public class ReplacePopup extends PopupWindowBase {

    public ReplacePopup(Activity context) {
        mContext = context;
    }

    public void show(View anchor, final OnClickListener clickListener) {
        // A new view and window are built on each show, so the listener attached below belongs
        // only to this showing.
        view = LayoutInflater.from(mContext).inflate(R.layout.vbp_pop_replace, null, false);
        popWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        packagePopWindow();
        popWindow.showAtLocation(anchor, Gravity.CENTER, 0, 0);
        ((TextView) view.findViewById(R.id.tv_replace)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null listener the tap is ignored and the popup stays open.
                if (clickListener != null) {
                    clickListener.onClick(v);
                    popWindow.dismiss();
                }
            }
        });
    }
}
