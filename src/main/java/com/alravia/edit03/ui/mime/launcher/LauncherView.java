/*
 * View contract the launcher presenter uses to tell the activity to continue to the main screen.
 */
package com.alravia.edit03.ui.mime.launcher;

import com.viterbi.common.base.BaseView;

public interface LauncherView extends BaseView {
    /**
     * 跳转主页面
     */
    void toMain();
}
