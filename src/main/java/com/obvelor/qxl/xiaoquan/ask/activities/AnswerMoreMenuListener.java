/*
 * Handles picks from a two-option answer menu on the detail screen. Option 0 asks for confirmation
 * and then deletes activity.answer through CommentDeleteConfirmListener. Option 1 reports that
 * answer.
 */
package com.obvelor.qxl.xiaoquan.ask.activities;

import com.obvelor.qxl.R;
import com.obvelor.qxl.common.util.DialogHelper;
import com.obvelor.qxl.common.util.LoginHelper;
import com.obvelor.qxl.common.widgets.dialog.ChooseDialog;

class AnswerMoreMenuListener implements ChooseDialog.OnChooseListener {

    final AskDetailActivity activity;

    AnswerMoreMenuListener(AskDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMenuClick(int which) {

        switch (which) {
            case 0:// 删除
                DialogHelper.showConfirmWithTitle(activity.onShow(), activity.onShow().getString(R.string.xiaoquan_is_delete_comment), new CommentDeleteConfirmListener(this));
                break;
            case 1://举报
                // The report dialog opens only when requireLogin returns true. It gets code 3, the
                // answer id and the current access token.
                if (LoginHelper.requireLogin(activity.onShow(), true))
                    activity.accusationDialog.showAccousationDialog(3, activity.answer.getId(),
                            LoginHelper.getAccessToken(activity.onShow()));
                break;
        }
    }
}
