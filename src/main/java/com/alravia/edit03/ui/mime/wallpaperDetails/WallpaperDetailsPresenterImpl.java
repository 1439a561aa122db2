/*
 * Downloads a URL's raw response body through the shared API wrapper and shows a loading dialog
 * while it does. It hands the view the body's byte stream on success, or null on error. The view
 * decodes the image from that stream.
 */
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
        // The request is a plain GET that returns the unparsed body, so any image format that
        // BitmapFactory can decode passes through.
        newMyConsumer(mApiWrapper.commonRequest_get_responseBody(url), new SimpleMyCallBack<ResponseBody>() {
            @Override
            public void onNext(ResponseBody responseBody) {
                // The stream is handed over still open. getBitmapSuccess in the view reads it and
                // closes it.
                view.getBitmapSuccess(responseBody.byteStream());
            }

            @Override
            public void onError(APIException e) {
                // Errors are logged by SimpleMyCallBack's default handling; the view gets a null
                // stream and tells the user.
                super.onError(e);
                view.getBitmapSuccess(null);
            }
        });

    }

}
