// Stand-in for the maker's base library (com.viterbi.common): presenter base with the HTTP helper.
package com.viterbi.common.base;

import com.google.gson.Gson;
import com.viterbi.common.api.ApiWrapper;
import com.viterbi.common.api.SimpleMyCallBack;
import com.viterbi.common.entitys.APIException;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class BaseCommonPresenter<V extends BaseView> implements BasePresenter {
    protected V view;
    protected final Gson mGson = new Gson();
    protected final ApiWrapper mApiWrapper = new ApiWrapper(mGson);
    private final CompositeDisposable disposables = new CompositeDisposable();

    public BaseCommonPresenter(V view) {
        this.view = view;
    }

    /**
     * Runs the request on the io scheduler and reports on the main thread: callBack.onNext or
     * callBack.onError, then view.hideLoading(). The item is handed to callBack unchecked.
     */
    @SuppressWarnings("unchecked")
    protected <T> void newMyConsumer(Observable<?> observable, SimpleMyCallBack<T> callBack) {
        disposables.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(item -> {
                    try {
                        callBack.onNext((T) item);
                    } finally {
                        view.hideLoading();
                    }
                }, error -> {
                    try {
                        callBack.onError(error instanceof APIException ? (APIException) error : new APIException(error));
                    } finally {
                        view.hideLoading();
                    }
                }));
    }

    /** Cancels the requests still running; the owning screen calls it when it is destroyed. */
    public void detach() {
        disposables.clear();
    }
}
