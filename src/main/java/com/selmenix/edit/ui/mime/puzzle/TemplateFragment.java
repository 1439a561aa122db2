/*
 * Shows background items in a two-column staggered grid and lets the user pick one for editing.
 * The "key" argument, read in onSetLayoutId, picks the content: "all" gives every item from the
 * eight background sources in shuffled order, and any other key gives 15 random picks. showList
 * builds the list and measures each item's aspect ratio on an IO thread, then binds it on the main
 * thread. A tap opens TemplateActivity, and a non-empty "image" result is handed to the hosting
 * TemplateShowActivity. onDestroyView disposes the load so its callbacks do not run after the view
 * is gone.
 */
package com.selmenix.edit.ui.mime.puzzle;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.VtbLogUtil;
import com.selmenix.edit.R;
import com.selmenix.edit.data.BackgroundSource;
import com.selmenix.edit.entity.PuzzleBgItem;
import com.selmenix.edit.databinding.VbpFraTemplateBinding;
import com.selmenix.edit.ui.adapter.WaterfallImageAdapter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class TemplateFragment extends BaseFragment<VbpFraTemplateBinding, BasePresenter> {

    /**
     * Read from the arguments in onSetLayoutId and read again by the background task in showList,
     * so it must be set before that task runs.
     */
    private String key;

    /**
     * Backing list shared by the adapter and the click handler; click positions index into it, so
     * it must stay in step with what the adapter shows.
     */
    private ArrayList<PuzzleBgItem> mDatas = new ArrayList<>();

    WaterfallImageAdapter mAdapter;

    private Disposable listDisposable;

    /**
     * Registered as a field initializer because AndroidX requires result launchers to be
     * registered before the fragment is created. On RESULT_OK with a non-empty "image" extra, the
     * path is forwarded to the host. The cast assumes the host is TemplateShowActivity and throws
     * ClassCastException under any other host.
     */
    private ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                String image = result.getData().getStringExtra("image");
                if (!StringUtils.isEmpty(image)) {
                    VtbLogUtil.e("----------------", image);
                   ((TemplateShowActivity)mContext).setFinish(image);
                }
            }
        }
    });

    /**
     * Appends rather than replaces, so a second call adds to the items already shown. A null or
     * empty list leaves the grid unchanged.
     */
    private void bindView(List<PuzzleBgItem> bgItems) {
        if (null != bgItems && null != binding.recycler && bgItems.size() > 0) {
            mDatas.addAll(bgItems);
            mAdapter.setData(mDatas);
            binding.recycler.setAdapter(mAdapter);
        }
    }

    public static TemplateFragment newInstance(String key) {
        TemplateFragment fragment = new TemplateFragment();
        Bundle args = new Bundle();
        args.putString("key", key);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void bindEvent() {
        // Relies on mAdapter, which initView creates, so initView must run before this. The
        // position indexes mDatas, which gives the "size" and "id" extras passed to
        // TemplateActivity.
        mAdapter.setOnItemClickListener(new WaterfallImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                Intent intent = new Intent(mContext, TemplateActivity.class);
                intent.putExtra("size", mDatas.get(pos).getSize());
                intent.putExtra("id", mDatas.get(pos).getId());
                launcher.launch(intent);
            }
        });

    }

    @Override
    public void onClickCallback(View view) {

    }

    @Override
    public void initView() {
        mAdapter = new WaterfallImageAdapter(mContext);
        StaggeredGridLayoutManager layoutManager =
                new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);//防止出现左右图片位置随意调换的问题
        binding.recycler.setLayoutManager(layoutManager);
        showList();
    }

    @Override
    public int onSetLayoutId() {
        // The key is captured here, during layout setup, so it is already set when initView starts
        // the list load.
        key = getArguments().getString("key");
        return R.layout.vbp_fra_template;
    }

    /**
     * Reads each resource's pixel size through BitmapFactory.Options and stores width divided by
     * height as the aspect ratio. For example, 600 by 900 gives 0.6667. Float division means a
     * zero height gives Infinity rather than throwing.
     */
    private void setScale(List<PuzzleBgItem> templates) {
        for (PuzzleBgItem item : templates) {
            int resId = item.getResId();
            BitmapFactory.Options options = new BitmapFactory.Options();
            BitmapFactory.decodeResource(mContext.getResources(), resId, options);
            int h = options.outHeight;
            int w = options.outWidth;
            float v = (float) w / (float) h;
            VtbLogUtil.e("---------------------", v + "width" + w + "height" + h);
            item.setAspectRatio(v);
        }
    }

    private void showList() {
        showLoadingDialog();
        listDisposable = Observable.create(new ObservableOnSubscribe<List<PuzzleBgItem>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<PuzzleBgItem>> emitter) throws Exception {
                        List<PuzzleBgItem> puzzleTemplateItems = new ArrayList<>();
                        puzzleTemplateItems.addAll(BackgroundSource.getBackgrounds1());
                        puzzleTemplateItems.addAll(BackgroundSource.getBackgrounds2());
                        puzzleTemplateItems.addAll(BackgroundSource.getBackgrounds3());
                        puzzleTemplateItems.addAll(BackgroundSource.getBackgrounds4());
                        puzzleTemplateItems.addAll(BackgroundSource.getBackgrounds5());
                        puzzleTemplateItems.addAll(BackgroundSource.getBackgrounds6());
                        puzzleTemplateItems.addAll(BackgroundSource.getBackgrounds7());
                        puzzleTemplateItems.addAll(BackgroundSource.getBackgrounds8());
                        List<PuzzleBgItem> resultList = new ArrayList<>();
                        if ("all".equals(key)) {
                            resultList.addAll(puzzleTemplateItems);
                            Collections.shuffle(resultList);
                        } else {
                            // Each pick is independent, so the same item can appear more than once
                            // among the 15. If all eight sources are empty, nextInt(0) throws
                            // IllegalArgumentException, which reaches the error consumer below.
                            int size = 15;
                            for (int i = 0; i < size; i++) {
                                int index = new Random().nextInt(puzzleTemplateItems.size());
                                resultList.add(puzzleTemplateItems.get(index));
                            }
                        }
                        // Ratios are computed on the IO thread with the rest of the work, so
                        // decoding never blocks the UI.
                        setScale(resultList);
                        emitter.onNext(resultList);
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<PuzzleBgItem>>() {
                    @Override
                    public void accept(List<PuzzleBgItem> item) throws Exception {
                        // The dialog is hidden on both the success and error paths, so it cannot
                        // stay on screen after the load ends.
                        hideLoadingDialog();
                        if (null != item) {
                            bindView(item);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        hideLoadingDialog();
                        VtbLogUtil.e("---------------------", String.valueOf(throwable));
                    }
                });

    }

    @Override
    public void onDestroyView() {
        // Disposing stops a pending load from calling bindView after the binding is torn down.
        // Nulling the field makes a repeated call harmless.
        if (listDisposable != null) {
            listDisposable.dispose();
            listDisposable = null;
        }
        super.onDestroyView();
    }
}
