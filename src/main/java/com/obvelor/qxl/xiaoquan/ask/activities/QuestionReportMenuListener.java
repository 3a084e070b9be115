/*
 * Handles the single-option question report menu. Option 0 opens the accusation dialog with code
 * 1, the question's id and the access token, once requireLogin returns true.
 */
package com.obvelor.qxl.xiaoquan.ask.activities;

import com.obvelor.qxl.common.util.LoginHelper;
import com.obvelor.qxl.common.widgets.dialog.ChooseDialog;

class QuestionReportMenuListener implements ChooseDialog.OnChooseListener {

    final AskDetailActivity activity;

    QuestionReportMenuListener(AskDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMenuClick(int which) {
        switch (which) {
            case 0://举报
                if (LoginHelper.requireLogin(activity.onShow(), true))
                    activity.accusationDialog.showAccousationDialog(1, activity.question.getQuestion().getId(),
                            LoginHelper.getAccessToken(activity.onShow()));
                break;
        }
    }
}
