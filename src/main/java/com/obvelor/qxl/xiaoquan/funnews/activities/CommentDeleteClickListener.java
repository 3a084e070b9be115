/*
 * Click handler for the confirm dialog shown before a comment is deleted: it shows the loading
 * dialog on the detail activity, then hands the menu listener's comment to
 * presenter.showCommentItem.
 */
package com.obvelor.qxl.xiaoquan.funnews.activities;

import android.view.View;

class CommentDeleteClickListener implements View.OnClickListener {
    final CommentMenuListener menuListener;

    CommentDeleteClickListener(CommentMenuListener m){
        menuListener=m;
    }

    @Override
    public void onClick(View v) {
        menuListener.activity.showLoadingDialog();
        menuListener.activity.presenter.showCommentItem(menuListener.comment);
    }
}
