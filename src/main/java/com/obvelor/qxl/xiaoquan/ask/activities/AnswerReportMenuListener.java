/*
 * Handles the single-option answer report menu. Option 0 opens the accusation dialog with code 3,
 * the id of activity.answer and the access token, only when requireLogin returns true.
 */
package com.obvelor.qxl.xiaoquan.ask.activities;

import com.obvelor.qxl.common.util.LoginHelper;
import com.obvelor.qxl.common.widgets.dialog.ChooseDialog;

class AnswerReportMenuListener implements ChooseDialog.OnChooseListener {

    final AskDetailActivity activity;

    AnswerReportMenuListener(AskDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMenuClick(int which) {
        switch (which) {
            case 0:// 举报
                if (LoginHelper.requireLogin(activity.onShow(), true))
                    activity.accusationDialog.showAccousationDialog(3, activity.answer.getId(),
                            LoginHelper.getAccessToken(activity.onShow()));
                break;
        }
    }
}
