/*
 * The callback through which the presenter delivers the downloaded image stream, or null when the
 * request fails.
 */
package com.alravia.edit03.ui.mime.wallpaperDetails;

import com.viterbi.common.base.BaseView;

import java.io.InputStream;

public interface WallpaperDetailsView extends BaseView {
    void getBitmapSuccess(InputStream inputStream);
}
