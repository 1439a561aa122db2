/*
 * Shows a three-column grid of nine board background choices and reports which one the user
 * picked. The view inflates its layout into itself and fills a RecyclerView from a fixed list
 * built in getData. The adapter keeps the selected index, which starts at the first item. Tapping
 * an item moves the selection and rebinds the whole list, so only the chosen cell shows the
 * selected marker. getBoardBg returns that index and getBoardBgModel the matching model.
 */
package com.garmeto.board0326.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.garmeto.board0326.widget.GridSpacesItemDecoration;
import com.garmeto.board0326.R;
import com.garmeto.board0326.model.BgLayerModel;

import java.util.ArrayList;
import java.util.List;

public class BgLayerView extends LinearLayout {

    private MyAdapter adapter;

    public BgLayerView(Context context) {
        this(context, null);
    }

    public BgLayerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BgLayerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // With this as the root, the layout is attached directly to this LinearLayout, and the
        // returned view is this view itself.
        View view = inflater.inflate(R.layout.dbl_01_layout_bg_layer_view, this);
        RecyclerView rv = (RecyclerView) view.findViewById(R.id.rv);
        rv.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // Adds 15dp spacing for a grid of three columns, matching the span count of the layout
        // manager above.
        rv.addItemDecoration(new GridSpacesItemDecoration(3, SizeUtils.dp2px(15), false));
        adapter = new MyAdapter(getContext(), getData(), R.layout.dbl_01_layout_bg_layer_view_item);
        rv.setAdapter(adapter);
    }

    /**
     * Builds the choices in display order with ids 0 to 8, so a list position equals the model's
     * id. The first three carry one resource and the other six carry a second one.
     */
    private List<BgLayerModel> getData(){
        List<BgLayerModel> list = new ArrayList<>();
        BgLayerModel bgLayerModel1 = new BgLayerModel(0, R.mipmap.dbl_01_icon_layer_bg_preview_01);
        list.add(bgLayerModel1);

        BgLayerModel bgLayerModel2 = new BgLayerModel(1, R.mipmap.dbl_01_icon_layer_bg_preview_02);
        list.add(bgLayerModel2);

        BgLayerModel bgLayerModel3 = new BgLayerModel(2, R.mipmap.dbl_01_icon_layer_bg_preview_03);
        list.add(bgLayerModel3);

        BgLayerModel bgLayerModel4 = new BgLayerModel(3, R.mipmap.dbl_01_icon_layer_bg_preview_04, R.mipmap.dbl_01_icon_layer_bg_04);
        list.add(bgLayerModel4);

        BgLayerModel bgLayerModel5 = new BgLayerModel(4, R.mipmap.dbl_01_icon_layer_preview_bg_05, R.mipmap.dbl_01_icon_layer_bg_05);
        list.add(bgLayerModel5);

        BgLayerModel bgLayerModel6 = new BgLayerModel(5, R.mipmap.dbl_01_icon_layer_preview_bg_06, R.mipmap.dbl_01_icon_layer_bg_06);
        list.add(bgLayerModel6);

        BgLayerModel bgLayerModel7 = new BgLayerModel(6, R.mipmap.dbl_01_icon_layer_preview_bg_07, R.mipmap.dbl_01_icon_layer_bg_07);
        list.add(bgLayerModel7);

        BgLayerModel bgLayerModel8 = new BgLayerModel(7, R.mipmap.dbl_01_icon_layer_preview_bg_08, R.mipmap.dbl_01_icon_layer_bg_08);
        list.add(bgLayerModel8);

        BgLayerModel bgLayerModel9 = new BgLayerModel(8, R.mipmap.dbl_01_icon_layer_preview_bg_09, R.mipmap.dbl_01_icon_layer_bg_09);
        list.add(bgLayerModel9);

        return list;
    }

    private static class MyAdapter extends BaseRecylerAdapter<BgLayerModel> {

        /**
         * Index of the highlighted cell. It starts at 0, so the first background counts as chosen
         * before any tap.
         */
        private int selectedPosition = 0;

        public MyAdapter(Context mContext, List<BgLayerModel> mList, int mLayoutId) {
            super(mContext, mList, mLayoutId);
        }

        @Override
        public void convert(MyRecylerViewHolder myViewHolder, int position) {
            BgLayerModel bgLayerModel = getItem(position);
            myViewHolder.getView(R.id.iv).setBackgroundResource(bgLayerModel.getResId());
            // Views are recycled, so the marker is set or cleared on every bind. Without the else
            // branch, a reused cell would keep a stale marker.
            if (selectedPosition == position) {
                myViewHolder.getView(R.id.iv_select).setBackgroundResource(R.mipmap.dbl_01_icon_layer_bg_selected);
            }else {
                myViewHolder.getView(R.id.iv_select).setBackground(null);
            }
            myViewHolder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener keeps the bind-time position. The list never changes, so that
                    // position stays correct, and notifyDataSetChanged rebinds every cell to move
                    // the marker.
                    selectedPosition = position;
                    notifyDataSetChanged();
                }
            });
        }

        public int getSelectedPosition() {
            return selectedPosition;
        }
    }

    public int getBoardBg() {
        return adapter.getSelectedPosition();
    }

    public BgLayerModel getBoardBgModel() {
        // Returns the model at the selected index. With the fixed list that index always lies
        // between 0 and 8.
        return adapter.getItem(adapter.getSelectedPosition());
    }
}
