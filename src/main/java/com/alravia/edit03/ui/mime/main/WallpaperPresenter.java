/*
 * Presenter contract for loading wallpapers; WallpaperPresenterImpl delivers the result through
 * WallpaperView's getWallpaperSuccess.
 */
package com.alravia.edit03.ui.mime.main;

import com.viterbi.common.base.BasePresenter;

public interface WallpaperPresenter extends BasePresenter {
    /**
     * 加载壁纸
     */
    void loadWallpapers();
}
