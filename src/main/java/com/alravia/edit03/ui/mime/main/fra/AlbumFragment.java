/*
 * Scans the device's image store for five image MIME types and shows the results, newest taken
 * first, in a three-column grid; tapping an image passes its path to the parent TwoMainFragment's
 * showImg with false. onResume drives loading: with storage permission granted and an empty list
 * it hides the warning view and runs the scan, and without permission it shows the warning view,
 * whose click asks for the permissions. The scan runs on an IO thread and fills listAda and the
 * adapter on the main thread. initView must run before bindEvent and onResume, because both use
 * the adapter and list it creates.
 */
package com.alravia.edit03.ui.mime.main.fra;

import android.Manifest;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alravia.edit03.databinding.FraMainHeadBinding;
import com.alravia.edit03.entitys.ImageEntity;
import com.alravia.edit03.ui.adapter.AlbumAdapter;
import com.alravia.edit03.utils.VTBStringUtils;
import com.lgzgykc.cmbz.R;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.utils.XXPermissionManager;
import com.viterbi.common.widget.view.ItemDecorationPading;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AlbumFragment extends BaseFragment<FraMainHeadBinding, BasePresenter> {


    /**
     * Backing list handed to the adapter; onResume only rescans while it is empty, so once images
     * have loaded, coming back to this page does not query again.
     */
    private List<ImageEntity> listAda;

    private AlbumAdapter adapter;

    public static AlbumFragment newInstance() {
        AlbumFragment fragment = new AlbumFragment();
        return fragment;
    }

    /**
     * 扫描本地图片
     */
    private void showImage() {

        // Both exits of the subscribe body call onNext, and a thrown exception reaches the error
        // consumer, so every path dismisses this dialog.
        showLoadingDialog();

        Observable.create(new ObservableOnSubscribe<List<ImageEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<ImageEntity>> emitter) throws Exception {
                List<ImageEntity> dataList = new ArrayList<>();
                Map<String, List<ImageEntity>> groupMap = new HashMap<>();
                Uri mImgUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
//        查询语句,过滤各种图片格式
                String selection = MediaStore.Images.ImageColumns.MIME_TYPE + "=? or " +
                        MediaStore.Images.ImageColumns.MIME_TYPE + "=? or " +
                        MediaStore.Images.ImageColumns.MIME_TYPE + "=? or " +
                        MediaStore.Images.ImageColumns.MIME_TYPE + "=? or " +
                        MediaStore.Images.ImageColumns.MIME_TYPE + "=?";
                // Each argument fills one "=?" placeholder in order, so adding a format needs both
                // another clause in selection and another entry here.
                String[] selectionArgs = {"image/jpeg", "image/png", "image/jpg", "image/bmp", "image/webp"};
//        最后查询的结果会按拍摄时间降序
                String order = MediaStore.Images.Media.DATE_TAKEN + " DESC";
//        执行查询
                Cursor mCursor = mContext.getContentResolver().
                        query(mImgUri, null, selection, selectionArgs, order);
//        如果查询结果为空,直接返回
                if (null == mCursor) {
                    // A null cursor is reported as an empty list, which the consumer then uses to
                    // clear the grid.
                    emitter.onNext(dataList);
                    return;
                }
//        遍历查询结果,将结果添加到数据列表并按相册分组
                try {
                // Rows come sorted by DATE_TAKEN descending, so dataList and the grid keep the
                // newest image first.
                while (mCursor.moveToNext()) {
//                    获取图片绝对路径
                    String path = mCursor.getString(mCursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA));
                    // A null DATA value makes new File throw NullPointerException, which ends the
                    // scan through the error consumer and leaves the grid as it was.
                    File file = new File(path);
                    File file1 = file.getParentFile();
                    // A path with no parent folder, such as a bare file name, is skipped and never
                    // shown.
                    if (file1 == null) {
                        continue;
                    }
                    file1.getAbsolutePath();
//                    parentName 就是手机上对应的相册名称,同一个相册下面有多张图片
                    String parentName = file1.getName();
                    ImageEntity entity = new ImageEntity();
                    entity.setPath(path);
                    // The entity's name is the folder name; for
                    // /storage/emulated/0/DCIM/Camera/a.jpg it is "Camera".
                    entity.setName(parentName);
                    dataList.add(entity);

                    // Groups entities by folder name: two images under .../Camera end up in one
                    // list stored under the key "Camera".
                    if (groupMap.get(parentName) == null) {
                        List<ImageEntity> groupDataList = new ArrayList<>();
                        groupDataList.add(entity);
                        groupMap.put(parentName, groupDataList);
                    } else {
                        List<ImageEntity> groupDataList = groupMap.get(parentName);
                        groupDataList.add(entity);
                        groupMap.put(parentName, groupDataList);
                    }
                }
                } finally {
                    // Closing in finally releases the cursor even if reading a row throws.
                    mCursor.close();
                }
                emitter.onNext(dataList);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<ImageEntity>>() {
                    @Override
                    public void accept(List<ImageEntity> imageEntities) throws Exception {
                        hideLoadingDialog();
                        // Clearing before addAll makes listAda mirror only the latest scan instead
                        // of adding to earlier results.
                        listAda.clear();
                        listAda.addAll(imageEntities);
                        adapter.addAllAndClear(listAda);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On failure only the dialog is hidden; listAda and the grid keep their
                        // previous contents.
                        hideLoadingDialog();
                    }
                });
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);

        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<ImageEntity>() {
            @Override
            public void onItemClick(View itemView, int position, ImageEntity item) {
                // The cast requires this fragment to be hosted inside a TwoMainFragment; any other
                // parent throws ClassCastException on tap.
                TwoMainFragment frag = (TwoMainFragment) getParentFragment();
                frag.showImg(item.getPath(), false);
            }
        });


    }


    @Override
    public void initView() {

        listAda = new ArrayList<>();

        // Three columns, scrolling vertically, not reversed.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false);
        binding.recycler.setLayoutManager(layoutManager);
        binding.recycler.addItemDecoration(new ItemDecorationPading(10));
        adapter = new AlbumAdapter(mContext, listAda, R.layout.item_album);
        binding.recycler.setAdapter(adapter);


    }

    @Override
    public void onClickCallback(View v) {
        // Only the warning view reacts to clicks; loading after permission is granted is left to
        // the check in onResume.
        if (v.getId() == R.id.tv_warn) {
            XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(AlbumFragment.this, true, true, "",
                    "当前功能需要使用存储权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                        @Override
                        public void requestResult(boolean b) {

                        }
                    }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }


    @Override
    public void onResume() {
        super.onResume();

        // Granted with an empty list triggers a scan; granted with images already loaded does
        // nothing; not granted shows the warning without clearing the list.
        if (listAda.size() == 0 && XXPermissionManager.isGranted(mContext, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            binding.tvWarn.setVisibility(View.GONE);
            showImage();
        } else if (!XXPermissionManager.isGranted(mContext, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            binding.tvWarn.setVisibility(View.VISIBLE);

        }

    }


    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_head;
    }

}
