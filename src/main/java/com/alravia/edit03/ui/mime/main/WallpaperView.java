/*
 * View contract that receives the merged wallpaper list after WallpaperPresenterImpl loads it;
 * MainActivity implements it.
 */
package com.alravia.edit03.ui.mime.main;

import com.alravia.edit03.entitys.WallpaperEntity;
import com.viterbi.common.base.BaseView;

import java.util.List;

public interface WallpaperView extends BaseView {
    /**
     * 获取壁纸成功
     */
    void getWallpaperSuccess(List<WallpaperEntity> list);
}
