/*
 * Turns LoginHelper's follow result into a view update: followed maps to page index 1, not
 * followed to 0. When the follow limit is reached, the view opens a page with a failure message
 * and code 30004.
 */
package com.obvelor.qxl.xiaoquan.ask.presenter;

import com.obvelor.qxl.common.util.LoginHelper;

class FollowResultCallback implements LoginHelper.FollowCallback {
    final AskPresenter presenter;

    FollowResultCallback(AskPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFollowChanged(boolean followed) {
        int path = 0;
        if (followed) {
            path = 1;
        }
        if (presenter.view != null) {
            presenter.view.setPageIndex(path);
        }
    }

    @Override
    public void onLimitReached() {
        if (presenter.view != null) {
            presenter.view.openPage("关注问答失败", 30004);
        }
    }
}
