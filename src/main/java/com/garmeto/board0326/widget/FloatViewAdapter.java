/*
 * Abstract source for a floating menu: subclasses supply the item count and, for each index, its
 * text, icon and click handling. The concrete methods turn those answers into views. Both view
 * factories inflate or construct with the context field, which FloatViewGroup.setAdapter fills in
 * before it asks for any views.
 */
package com.garmeto.board0326.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.garmeto.board0326.R;

/**
 * Supplies the item views and the main button of a FloatViewGroup.
 */
public abstract class FloatViewAdapter {
    /**
     * Package-private and assigned by FloatViewGroup.setAdapter, not by a constructor.
     */
    Context context;

    public abstract int getItemCount();

    public abstract void onItemClick(int index);

    public abstract int getItemIconRes(int index);

    public abstract String getItemText(int index);

    public abstract int getMainIconRes();

    public View createItemView(final int position) {
        View viewItem = LayoutInflater.from(context).inflate(R.layout.dbl_01_widget_float_view, null);
        TextView tv = (TextView) viewItem.findViewById(R.id.hint);
        tv.setText(getItemText(position));
        ImageView item = (ImageView) viewItem.findViewById(R.id.function_button);
        // An icon resource of 0 means no icon was given, so a default switch drawable is shown
        // instead.
        if (getItemIconRes(position) == 0) {
            item.setImageResource(R.drawable.dbl_01_ic_float_switch);
        } else {
            item.setImageResource(getItemIconRes(position));
        }
        // Only the image, not the hint text or the whole row, calls onItemClick with the position
        // captured when the view was made.
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //调用abstract接口点击事件
                onItemClick(position);
            }
        });
        return viewItem;
    }

    public Context getContext() {
        return context;
    }

    public ImageView createMainButton() {
        ImageView btn_add = new ImageView(context);
        // A fixed 56 dp square, converted to pixels for the current screen density.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(SizeUtils.dp2px(56f), SizeUtils.dp2px(56f));
        btn_add.setLayoutParams(params);
        btn_add.setImageResource(getMainIconRes());
        return btn_add;
    }

}
