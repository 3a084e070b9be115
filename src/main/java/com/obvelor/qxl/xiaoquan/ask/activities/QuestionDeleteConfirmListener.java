/*
 * Runs when the question-menu delete is confirmed: it shows the loading dialog, then asks the
 * presenter to delete the question by the id inside activity.question.
 */
package com.obvelor.qxl.xiaoquan.ask.activities;

import android.view.View;

class QuestionDeleteConfirmListener implements View.OnClickListener {

    final QuestionMoreMenuListener menuListener;

    QuestionDeleteConfirmListener(QuestionMoreMenuListener menuListener) {
        this.menuListener = menuListener;
    }

    @Override
    public void onClick(View v) {
        menuListener.activity.showLoadingDialog();
        menuListener.activity.presenter.deleteQuestion(menuListener.activity.question.getQuestion().getId());
    }
}
