/*
 * Presenter contract the launcher activity calls to move on toward the main screen once consent is
 * settled.
 */
package com.alravia.edit03.ui.mime.launcher;

import com.viterbi.common.base.BasePresenter;

public interface LauncherPresenter extends BasePresenter {
    void proceedToMain();
}
