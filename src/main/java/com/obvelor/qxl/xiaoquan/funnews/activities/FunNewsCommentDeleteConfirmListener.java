/*
 * Runs on the confirm click for deleting a comment: it shows the activity's loading dialog, then
 * hands the parent listener's comment to the presenter's showCommentItem.
 */
package com.obvelor.qxl.xiaoquan.funnews.activities;

import android.view.View;

class FunNewsCommentDeleteConfirmListener implements View.OnClickListener {
    final FunNewsCommentDeleteChooseListener parent;

    FunNewsCommentDeleteConfirmListener(FunNewsCommentDeleteChooseListener chooseListener) {
        this.parent=chooseListener;
    }

    public void onClick(View v) {
        parent.activity.showLoadingDialog();
        parent.activity.presenter.showCommentItem(this.parent.comment);
    }
}
