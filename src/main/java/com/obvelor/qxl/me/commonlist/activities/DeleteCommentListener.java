/*
 * Click handler for the delete-reply confirm dialog. It shows the loading dialog, then asks the
 * activity's presenter to delete the comment by its id, object type and object id. The activity's
 * onActionDone closes that dialog and removes the row.
 */
package com.obvelor.qxl.me.commonlist.activities;

import android.view.View;

import com.obvelor.qxl.xiaoquan.funnews.models.NewsComment;

class DeleteCommentListener implements View.OnClickListener {
    final MyCommonListActivity activity;
    final NewsComment comment;

    DeleteCommentListener(MyCommonListActivity activity, NewsComment comment) {
        this.activity = activity;
        this.comment = comment;
    }

    @Override
    public void onClick(View v) {
        activity.showLoadingDialog();
        activity.presenter.deleteComment(comment, comment.getId(), comment.getObjectType(), comment.getObjectId());
    }
}
