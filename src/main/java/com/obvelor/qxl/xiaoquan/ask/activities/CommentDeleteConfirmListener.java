/*
 * Runs when the answer-menu delete is confirmed: it shows the loading dialog, then asks the
 * presenter to delete activity.answer by its id under the current question's id.
 */
package com.obvelor.qxl.xiaoquan.ask.activities;

import android.view.View;

class CommentDeleteConfirmListener implements View.OnClickListener {

    final AnswerMoreMenuListener menuListener;

    CommentDeleteConfirmListener(AnswerMoreMenuListener menuListener) {
        this.menuListener = menuListener;
    }

    @Override
    public void onClick(View v) {
        menuListener.activity.showLoadingDialog();
        menuListener.activity.presenter.deleteComment(menuListener.activity.answer, menuListener.activity.answer.getId(), menuListener.activity.question.getQuestion().getId());
    }
}
