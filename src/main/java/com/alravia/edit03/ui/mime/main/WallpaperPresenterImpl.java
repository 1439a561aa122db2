/*
 * Combines two remote wallpaper JSON requests into one list and passes it to the attached
 * WallpaperView. Observable.zip pairs one result from each request, and the BiFunction converts
 * both through Gson and merges them. The merged list then reaches the callback's onNext.
 */
package com.alravia.edit03.ui.mime.main;

import androidx.annotation.NonNull;

import com.google.gson.reflect.TypeToken;
import com.alravia.edit03.entitys.WallpaperEntity;
import com.viterbi.common.api.SimpleMyCallBack;
import com.viterbi.common.base.BaseCommonPresenter;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.BiFunction;

import java.util.List;

public class WallpaperPresenterImpl extends BaseCommonPresenter<WallpaperView> implements WallpaperPresenter {
    public WallpaperPresenterImpl(WallpaperView view) {
        super(view);
    }

    @Override
    public void loadWallpapers() {
        newMyConsumer(
                Observable.zip(
                        mApiWrapper.commonRequest_get_object("http://s1.cdn.example/moban/touxiang_wallpaper_data.json"),
                        mApiWrapper.commonRequest_get_object("http://s1.cdn.example/moban/new_wallpaper_data.json"),
                        new BiFunction<Object, Object, Object>() {
                            @NonNull
                            @Override
                            public Object apply(@NonNull Object o, @NonNull Object o2) throws Exception {
                                // Each raw response is serialized back to JSON and parsed again
                                // with a TypeToken, so Gson yields typed WallpaperEntity lists
                                // rather than generic maps.
                                List<WallpaperEntity> list1 = mGson.fromJson(mGson.toJson(o), new TypeToken<List<WallpaperEntity>>(){}.getType());
                                List<WallpaperEntity> list2 = mGson.fromJson(mGson.toJson(o2), new TypeToken<List<WallpaperEntity>>(){}.getType());
                                // When both lists exist, list2 is appended to list1 in place; for
                                // example, 3 and 5 items give one list of 8. If only list2 exists,
                                // it is returned alone. Otherwise list1 is returned as it stands.
                                if (list1 != null && list2 != null) {
                                    list1.addAll(list2);
                                } else {
                                    if (list2 != null) {
                                        return list2;
                                    }
                                }
                                return list1;
                            }
                        }
                ), new SimpleMyCallBack<List<WallpaperEntity>>() {
                    @Override
                    public void onNext(List<WallpaperEntity> data) {
                        // Hands the merged list to the view this presenter was constructed with.
                        view.getWallpaperSuccess(data);
                    }
                });
    }
}
