/*
 * Builds a horizontal strip of filter previews for one image and reports which filter the user
 * taps. The constructor stores its inputs and runs initView, which sets up the list and adapter
 * and then has Glide load a 70dp thumbnail of the image. When the thumbnail is ready, applyFilters
 * renders one preview per entry in the filters string array on an io thread and hands the whole
 * list to the adapter on the main thread. The adapter must exist before the Glide callback fires,
 * because applyFilters writes into it.
 */
package com.ixrotra.wallpaper.ui.mime.select.presenter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lgzgykc.cmbz.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.ixrotra.wallpaper.adapter.FilterAdapter;
import com.ixrotra.wallpaper.databinding.LayoutImageEditFilterLayoutBinding;
import com.xinlan.imageeditlibrary.editimage.fliter.PhotoProcessing;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class FilterPresenter {
    private LayoutImageEditFilterLayoutBinding binding;
    private Context context;
    private String imagePath;
    private FilterAdapter adapter;
    /**
     * May be null; every use checks for null first.
     */
    private FilterCallback listener;

    public FilterPresenter(Context context, LayoutImageEditFilterLayoutBinding binding,String imagePath,FilterCallback listener) {
        this.context = context;
        this.binding = binding;
        this.imagePath = imagePath;
        this.listener = listener;
        // Runs from the constructor, so the binding's views must already be inflated when the
        // presenter is created.
        initView();
    }

    private void initView() {
        binding.rv.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false));
        binding.rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Every item, including the last, gets 12dp of space on its right.
                outRect.right = SizeUtils.dp2px(12);
            }
        });
        // The adapter starts with no data; the bitmaps arrive later through addAllAndClear in
        // applyFilters.
        adapter = new FilterAdapter(context,null,R.layout.vbp_item_image_filter);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object o) {
                // A full refresh is used so the previously selected item also redraws without its
                // highlight.
                adapter.setSelectedIndex(position);
                adapter.notifyDataSetChanged();
                if(listener!=null){
                    // Reports the tapped position together with the adapter's getFilters entry for
                    // that same position.
                    listener.onFilter(position,adapter.getFilters(position));
                }
            }
        });
        binding.rv.setAdapter(adapter);
        // Load a small thumbnail used as the source for the filter previews
        Glide.with(context)
                .asBitmap()
                .load(imagePath)
                .override(SizeUtils.dp2px(70),SizeUtils.dp2px(70))
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // Glide calls this on the main thread with the downscaled thumbnail, which
                        // becomes the shared source for every preview.
                        applyFilters(resource);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
    }

    private void applyFilters(Bitmap resource) {
        // The names are given to the adapter before the empty check, so the adapter has them even
        // when no previews are rendered.
        String[] filters = context.getResources().getStringArray(R.array.filters);
        adapter.setFilters(filters);
        // With no filters, no background work starts and the strip stays empty.
        if(filters==null||filters.length<=0){
            return;
        }
        // The loop runs on the io scheduler and its result is delivered on the main thread, so the
        // adapter is only touched from the UI thread.
        Observable.create(new ObservableOnSubscribe<List<Bitmap>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<List<Bitmap>> emitter) throws Throwable {
                List<Bitmap> datas = new ArrayList<>();
                for (int i = 0; i < filters.length; i++) {
                    // Index i is passed to filterPhoto as the filter number, so the order of the
                    // filters array decides which effect each preview shows. Each pass filters its
                    // own ARGB_8888 copy of the thumbnail, so earlier filters never affect later
                    // ones.
                    Bitmap bitmap =PhotoProcessing.filterPhoto(Bitmap.createBitmap(resource.copy(Bitmap.Config.ARGB_8888, true)), i);
                    datas.add(bitmap);
                }
                // One list is emitted after every filter has run; the emitter never calls
                // onComplete.
                emitter.onNext(datas);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<Bitmap>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull List<Bitmap> bitmapList) {
                        // Replaces the adapter's items with the previews, so item i shows filter
                        // i.
                        adapter.addAllAndClear(bitmapList);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // An error is only printed, and the strip keeps whatever it showed before.
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
