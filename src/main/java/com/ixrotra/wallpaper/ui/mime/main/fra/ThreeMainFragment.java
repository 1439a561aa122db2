/*
 * Lists saved image records from the database in a two-column grid and lets the user download,
 * rename or delete each one from a bottom sheet. On every resume, showList reloads the shared list
 * from the record DAO, hands it to the adapter and posts it to recList, whose observer toggles the
 * empty-state views. Tapping an item opens the bottom sheet with that item's position and entity;
 * its actions change the same list slot by position and write the change to the DAO. showList and
 * the dialogs rely on initView having created the list and the adapter.
 */
package com.ixrotra.wallpaper.ui.mime.main.fra;

import android.Manifest;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lgzgykc.cmbz.R;
import com.viterbi.basecore.PageEventManager;
import com.viterbi.basecore.PageKeys;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.utils.ImageSaveUtil;
import com.viterbi.common.utils.PermissionUtil;
import com.viterbi.common.utils.ToastUtil;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.selmenix.edit.utils.FileNameGenerator;
import com.ixrotra.wallpaper.adapter.WallpaperRecordAdapter;
import com.ixrotra.wallpaper.dao.DatabaseManager;
import com.ixrotra.wallpaper.databinding.FraMainThreeBinding;
import com.ixrotra.wallpaper.entitys.RecordImageEntity;
import com.ixrotra.wallpaper.entitys.WallpaperEntity;
import com.ixrotra.wallpaper.ui.mime.main.MainPresenter;
import com.ixrotra.wallpaper.ui.mime.main.MainView;
import com.ixrotra.wallpaper.ui.mime.wallpaperDetails.utils.DensityUtil;
import com.ixrotra.wallpaper.ui.mime.wallpaperDetails.utils.PermissionHelper;
import com.ixrotra.wallpaper.utils.BitmapUtil;

import java.util.ArrayList;
import java.util.List;

public class ThreeMainFragment extends BaseFragment<FraMainThreeBinding, MainPresenter> implements MainView {
    /**
     * Holds the value returned by the last download save; an empty or null value is reported to
     * the user as a failed save.
     */
    private String saveFileName;
    /**
     * Bitmap decoded from the record's file during the most recent download.
     */
    private Bitmap bitmap;
    /**
     * Starts as an empty list so the empty-state observer has a value from the start; showList and
     * delete post the same list object each time.
     */
    private MutableLiveData<List<RecordImageEntity>> recList = new MutableLiveData<>(new ArrayList<>());
    /**
     * Same instance that is handed to the adapter and posted to recList. Rename and delete index
     * it by adapter position, so it must stay in the order the adapter shows.
     */
    List<RecordImageEntity> list = null;
    WallpaperRecordAdapter adapter = null;

    public static ThreeMainFragment newInstance() {
        return new ThreeMainFragment();
    }

    /**
     * Captures what the recycler currently draws as a bitmap and saves it under photo_saves with a
     * generated .jpg name.
     */
    private void saveEditResult() {
        ImageSaveUtil.saveBitmap(mContext, BitmapUtil.captureView(binding.recycler), "photo_saves",
                FileNameGenerator.generateName() + ".jpg", true);
        ToastUtil.show("保存成功");
    }

    /**
     * On confirm, writes the typed text into the entity, including an empty string, replaces slot
     * position in the list, updates the row through the DAO, then passes the list back to the
     * adapter. Cancel only closes the dialog.
     */
    public void RenameAlertDialog(int position, RecordImageEntity recordImageEntity) {
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(mContext);
        View dialogLayout = View.inflate(mContext, R.layout.activity_alter_dialog_setview, null);
        EditText et_text = dialogLayout.findViewById(R.id.EditText01);
        ImageView bottom_queding = dialogLayout.findViewById(R.id.bottom_queding);
        ImageView bottom_quxiao = dialogLayout.findViewById(R.id.bottom_quxiao);
        alertDialog.setTitle("").setView(dialogLayout).create();
        // show() returns the built dialog, which both button listeners need in order to dismiss
        // it.
        final AlertDialog dialog = alertDialog.show();
        bottom_queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recordImageEntity.setName(et_text.getText().toString());
                list.set(position, recordImageEntity);
                DatabaseManager.getInstance(mContext).getRecordImageDao().update(recordImageEntity);
                adapter.addAllAndClear(list);
                dialog.dismiss();
            }
        });
        bottom_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    @Override
    public void initView() {
        // Created here and shared with the adapter, so later clear and addAll calls change what
        // the adapter was given.
        list = new ArrayList<>();
        adapter = new WallpaperRecordAdapter(mContext, list, R.layout.item_wallpaper_03);
        binding.recycler.setLayoutManager(new GridLayoutManager(mContext, 2));
        binding.recycler.setAdapter(adapter);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<RecordImageEntity>() {
            @Override
            public void onItemClick(View view, int position, RecordImageEntity item) {
                // Position and item are passed on so the sheet's actions can change this exact
                // list slot and row.
                showBottomSheetDialog(position, item);
            }
        });
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // Observation follows the fragment's lifecycle. A null or empty list shows both
        // placeholder views; any records hide them.
        recList.observe(this, new Observer<List<RecordImageEntity>>() {
            @Override
            public void onChanged(List<RecordImageEntity> recordImageEntities) {
                if (recordImageEntities == null || recordImageEntities.size() <= 0) {
                    binding.imageView11.setVisibility(View.VISIBLE);
                    binding.zangwujilu.setVisibility(View.VISIBLE);
                } else {
                    binding.zangwujilu.setVisibility(View.GONE);
                    binding.imageView11.setVisibility(View.GONE);
                }
            }
        });
    }
    
    /**
     * Asks for storage permissions first and does nothing else until the callback runs. When they
     * are granted, it decodes the file at the record's path and saves a copy into photo_saves
     * under a name built from the current time in milliseconds plus .jpg.
     */
    public void downImage(RecordImageEntity entity) {
        PermissionUtil.requestPermissions(mContext, true, true, "", "当前功能需要使用存储权限,点击确定获取", true, PermissionHelper.needRequest(mContext), new PermissionUtil.PermissionCallback() {
            @Override
            public void onResult(boolean success) {
                if (success) {
                    bitmap = BitmapUtil.getLoacalBitmap(entity.getPath());
                    saveFileName = ImageSaveUtil.saveBitmap(mContext, bitmap, "photo_saves", System.currentTimeMillis() + ".jpg", true);
                    ToastUtil.show(StringUtils.isEmpty(saveFileName) ? "图片保存失败" : "图片保存成功");
                } else {
                    ToastUtil.show("图片下载失败,请重新打开");
                }
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

    }



    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_three;
    }

    /**
     * Clicks routed from the binding arrive here and currently have no effect.
     */
    @Override
    public void onClickCallback(View view) {

    }

    /**
     * This screen does not use wallpaper results from the presenter.
     */
    @Override
    public void getWallpaperSuccess(List<WallpaperEntity> entityList) {

    }

    public void showBottomSheetDialog(int position, RecordImageEntity item) {
        // 创建对话框
        final BottomSheetDialog dialog = new BottomSheetDialog(mContext, R.style.BottomSheetDialog);
        // 获取对话框的布局
        View view = LayoutInflater.from(mContext).inflate(R.layout.bottom_sheet_layout2, null);

        // 将布局设置给对话框
        dialog.setContentView(view);

        // After setContentView the view has layout params from its parent. The cast assumes they
        // support margins; 13dp right and 24dp bottom are converted to pixels for the current
        // screen.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        layoutParams.rightMargin = DensityUtil.dp2px(mContext, 13);
        layoutParams.bottomMargin = DensityUtil.dp2px(mContext, 24);
        view.setLayoutParams(layoutParams);

        // 获取对话框所在的窗体
        Window dialogWindow = dialog.getWindow();
        // 设置Dialog从窗体底部弹出
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialog.show();

        TextView record_down = view.findViewById(R.id.record_down);
        TextView record_rename = view.findViewById(R.id.record_rename);
        TextView record_delete = view.findViewById(R.id.record_delete);

        TextView cancelTv = view.findViewById(R.id.cancel);
        record_down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each action closes the sheet before starting its follow-up, so only one dialog
                // is open at a time.
                dialog.dismiss();
                downImage(item);
            }
        });
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        record_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // Deletion happens only in the confirm callback, not here.
                com.viterbi.common.widget.dialog.ConfirmDialogUtil.showConfirmDialog(mContext, "", "确认删除此条记录？", new DeleteConfirmListener());
            }

            // cancel leaves everything unchanged. confirm removes the slot by position, deletes
            // the row, refreshes the adapter and posts the list. For example, deleting the only
            // record at position 0 leaves the list empty, so the observer shows the placeholders.
            class DeleteConfirmListener implements ConfirmDialog.OnConfirmListener {

                @Override
                public void cancel() {
                }

                @Override
                public void confirm() {
                    ToastUtil.show("删除成功");
                    list.remove(position);
                    DatabaseManager.getInstance(mContext).getRecordImageDao().delete(item);
                    adapter.addAllAndClear(list);
                    recList.setValue(list);
                }
            }
        });
        record_rename.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                RenameAlertDialog(position, item);
            }
        });

    }

    /**
     * Clears and refills the existing list rather than replacing it, so the adapter and recList
     * keep referring to the same object.
     */
    public void showList() {
        list.clear();
        list.addAll(DatabaseManager.getInstance(mContext).getRecordImageDao().queryAll());
        adapter.addAllAndClear(list);
        recList.setValue(list);
    }

    @Override
    public void hideLoading() {

    }
    
    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so records added while this page was not showing appear when it
        // returns.
        showList();
        // Reports this page as resumed under the THREE_MAIN key.
        PageEventManager.getInstance().onPageResume(getActivity(), PageKeys.THREE_MAIN);
    }
}
