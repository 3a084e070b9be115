/*
 * Runs on the confirm click created by the news delete choose listener: it shows the loading
 * dialog first, then passes the parent's news to the presenter's showLikeResult.
 */
package com.obvelor.qxl.xiaoquan.funnews.activities;

import android.view.View;

class FunNewsDeleteConfirmListener implements android.view.View.OnClickListener {
    final FunNewsDeleteChooseListener parent;

    FunNewsDeleteConfirmListener(FunNewsDeleteChooseListener chooseListener) {
        this.parent=chooseListener;
    }

    public void onClick(android.view.View v) {
        parent.activity.showLoadingDialog();
        parent.activity.presenter.showLikeResult(this.parent.news);
    }
}
