/*
 * Click handler for the delete-question confirm dialog. It shows the loading dialog, then asks the
 * presenter to delete the XiaoQQuestion by its id. onActionDone later closes the dialog and
 * removes the row.
 */
package com.obvelor.qxl.me.commonlist.activities;

import android.view.View;

import com.obvelor.qxl.xiaoquan.ask.models.XiaoQQuestion;

class DeleteQuestionListener implements View.OnClickListener {
    final MyCommonListActivity activity;
    final XiaoQQuestion question;

    DeleteQuestionListener(MyCommonListActivity activity, XiaoQQuestion question) {
        this.activity = activity;
        this.question = question;
    }

    @Override
    public void onClick(View v) {
        activity.showLoadingDialog();
        activity.presenter.deleteQuestion(question, question.getId());
    }
}
