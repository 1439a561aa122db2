/*
 * Shows the wallpapers whose collected flag is true in a three-column grid and lets the user
 * remove them from the collection. The right title switches state: the first tap enters edit mode
 * and reveals cancel and delete, and later taps toggle select-all. Item taps flip the in-memory
 * selection only while isEdit is true. Delete gathers the selected items, asks for confirmation,
 * clears their collected flag through the DAO, and drops them from the shown list.
 */
package com.ixrotra.wallpaper.ui.mime.like;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lgzgykc.cmbz.R;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.garmeto.board0326.widget.GridSpacesItemDecoration;
import com.ixrotra.wallpaper.adapter.WallpaperCAdapter;
import com.alravia.edit03.dao.DatabaseManager;
import com.ixrotra.wallpaper.databinding.ActivityCollectionBinding;
import com.alravia.edit03.entitys.WallpaperEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的喜欢,收藏界面
 */
public class CollectionActivity extends WrapperBaseActivity<ActivityCollectionBinding, BasePresenter> {
    private WallpaperCAdapter adapter;
    private List<WallpaperEntity> list;
    /**
     * isEdit tells whether selection mode is on. isAll holds the last select-all state and is
     * reset to false each time edit mode starts.
     */
    private boolean isEdit, isAll;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_collection);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        setRightTitleOnClickListener();
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<WallpaperEntity>() {
            @Override
            public void onItemClick(View view, int position, WallpaperEntity data) {
                if (isEdit) {
                    // The flag is flipped on the list entry at the clicked position, and
                    // notifyItemChanged redraws only that row.
                    list.get(position).setSe(!list.get(position).isSe());
                    adapter.notifyItemChanged(position);
                }

            }
        });
    }

    @Override
    public void initView() {
        initToolBar("我喜欢的");
        showRightTitle();
        getRightTitle().setText("管理");
        // Only rows stored with the collected flag true are loaded, and each starts with isSe
        // false because that field is not persisted.
        list = DatabaseManager.getInstance(mContext).getWallpaperDao().queryCollected(true);
        adapter = new WallpaperCAdapter(mContext, list, R.layout.item_wallpaper_05);
        binding.recycler.setLayoutManager(new GridLayoutManager(mContext, 3));
        // The span count of 3 matches the GridLayoutManager columns, with 8dp spacing and no outer
        // edge spacing.
        binding.recycler.addItemDecoration(new GridSpacesItemDecoration(3, SizeUtils.dp2px(8), false));
        binding.recycler.setAdapter(adapter);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tv_title_right:
                //管理
                if (isEdit) {
                    // Example: the first tap after entering edit mode turns isAll from false to
                    // true and selects every item; the next tap clears them all. Taps on single
                    // items do not change isAll.
                    isAll = !isAll;
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setSe(isAll);
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    isEdit = true;
                    // isEdit was just set to true, so the title always becomes 全选 here.
                    getRightTitle().setText(isEdit ? "全选" : "管理");
                    adapter.setShowEdit(isEdit);
                    adapter.notifyDataSetChanged();
                    isAll = false;
                    binding.tvCancle.setVisibility(View.VISIBLE);
                    binding.tvDelete.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_cancle:
                //取消
                binding.tvCancle.setVisibility(View.GONE);
                binding.tvDelete.setVisibility(View.GONE);
                // Cancel hides the edit controls and leaves each item's isSe as it was.
                isEdit = false;
                getRightTitle().setText(isEdit ? "全选" : "管理");
                adapter.setShowEdit(isEdit);
                adapter.notifyDataSetChanged();
                break;
            case R.id.tv_delete:
                //删除
                List<WallpaperEntity> selectedList = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isSe()) {
                        selectedList.add(list.get(i));
                    }
                }
                // With nothing selected the user gets a toast and no dialog opens.
                if (selectedList.size() == 0) {
                    ToastUtils.showShort("请先选择需要取消收藏的壁纸");
                    return;
                }
                DialogUtil.showConfirmRreceiptDialog(mContext, "", "点击确定开始删除", new ConfirmDialog.OnDialogClickListener() {
                    @Override
                    public void confirm() {
                        // The rows stay in the table with the collected flag false, which keeps
                        // them out of the next queryCollected(true).
                        for (int i = 0; i < selectedList.size(); i++) {
                            selectedList.get(i).setSc(false);
                        }
                        DatabaseManager.getInstance(mContext).getWallpaperDao().update(selectedList);

                        // WallpaperEntity does not override equals, so removeAll matches by
                        // identity. That works because selectedList holds the same objects taken
                        // from list.
                        list.removeAll(selectedList);
                        adapter.addAllAndClear(list);
                    }

                    @Override
                    public void cancel() {

                    }
                });
                break;
        }
    }
}
