package com.alravia.edit03.ui.mime.wallpaperDetails;

import com.viterbi.common.api.SimpleMyCallBack;
import com.viterbi.common.base.BaseCommonPresenter;
import com.viterbi.common.entitys.APIException;

import okhttp3.ResponseBody;

public class WallpaperDetailsPresenterImpl extends BaseCommonPresenter<WallpaperDetailsView> implements
        WallpaperDetailsPresenter {

    public WallpaperDetailsPresenterImpl(WallpaperDetailsView view) {
        super(view);
    }

    @Override
    public void loadBitmap(String url) {
        view.showLoadingDialog();
        newMyConsumer(mApiWrapper.commonRequest_get_responseBody(url), new SimpleMyCallBack<ResponseBody>() {
            @Override
            public void onNext(ResponseBody responseBody) {
                // The stream is passed on unread, and the view decodes it.
                view.getBitmapSuccess(responseBody.byteStream());
            }

            @Override
            public void onError(APIException e) {
                // Errors fall back to SimpleMyCallBack's default handling. getBitmapSuccess is not
                // called, so the view's bitmap stays as it was.
                super.onError(e);
            }
        });

    }

}
