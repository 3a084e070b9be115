/*
 * Handles picks from the two-option question menu. Option 0 shows a delete confirmation wired to
 * QuestionDeleteConfirmListener, and option 1 reports the question. Both read the id from
 * activity.question, so the question detail must be loaded before the menu is used.
 */
package com.obvelor.qxl.xiaoquan.ask.activities;

import com.obvelor.qxl.R;
import com.obvelor.qxl.common.util.DialogHelper;
import com.obvelor.qxl.common.util.LoginHelper;
import com.obvelor.qxl.common.widgets.dialog.ChooseDialog;

class QuestionMoreMenuListener implements ChooseDialog.OnChooseListener {

    final AskDetailActivity activity;

    QuestionMoreMenuListener(AskDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMenuClick(int which) {

        switch (which) {
            case 0:// 删除
                DialogHelper.showConfirmWithTitle(activity.onShow(), activity.onShow().getString(R.string.xiaoquan_is_delete_question), new QuestionDeleteConfirmListener(this));
                break;
            case 1://举报
                // Question reports pass code 1 where answer reports pass 3. The report opens only
                // when requireLogin returns true.
                if (LoginHelper.requireLogin(activity.onShow(), true))
                    activity.accusationDialog.showAccousationDialog(1, activity.question.getQuestion().getId(),
                            LoginHelper.getAccessToken(activity.onShow()));
                break;
        }
    }
}
