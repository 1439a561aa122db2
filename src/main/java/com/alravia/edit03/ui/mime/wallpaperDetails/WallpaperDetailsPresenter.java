/*
 * A presenter contract that lets the details screen ask for an image's bytes by URL.
 */
package com.alravia.edit03.ui.mime.wallpaperDetails;

import com.viterbi.common.base.BasePresenter;

public interface WallpaperDetailsPresenter extends BasePresenter {
    void loadBitmap(String url);
}
