/*
 * Handles the menu shown on long press of an answer the user may edit. Option 0 opens a
 * confirmation dialog whose accept button runs AnswerDeleteConfirmListener, and any other index
 * does nothing.
 */
package com.obvelor.qxl.xiaoquan.ask.activities;

import com.obvelor.qxl.R;
import com.obvelor.qxl.common.util.DialogHelper;
import com.obvelor.qxl.common.widgets.dialog.ChooseDialog;

class AnswerMenuListener implements ChooseDialog.OnChooseListener {

    final AskDetailItemClickListener itemListener;

    AnswerMenuListener(AskDetailItemClickListener itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    public void onMenuClick(int which) {
        switch (which) {
            case 0:// 删除
                // The confirm listener is given this instance so it can reach the activity through
                // itemListener.
                DialogHelper.showConfirmWithTitle(itemListener.activity.onShow(), itemListener.activity.onShow().getString(R.string.xiaoquan_is_delete_comment), new AnswerDeleteConfirmListener(this));
                break;
        }
    }
}
