/*
 * Runs when the user accepts the answer-delete confirmation: it shows the loading dialog, then
 * asks the detail presenter to delete the answer.
 */
package com.obvelor.qxl.xiaoquan.ask.activities;

import android.view.View;

class AnswerDeleteConfirmListener implements View.OnClickListener {

    final AnswerMenuListener menuListener;

    AnswerDeleteConfirmListener(AnswerMenuListener menuListener) {
        this.menuListener = menuListener;
    }

    @Override
    public void onClick(View v) {
        menuListener.itemListener.activity.showLoadingDialog();
        // activity.answer was stored by the long-press handler before the menu opened.
        // activity.question and its inner question must be non-null here.
        menuListener.itemListener.activity.presenter.deleteComment(menuListener.itemListener.activity.answer, menuListener.itemListener.activity.answer.getId(), menuListener.itemListener.activity.question.getQuestion().getId());
    }
}
