/*
 * Handles a pick from a choose dialog for a news item. The first entry opens a titled confirm
 * dialog, whose confirm click goes to a listener that reads the activity and news back from this
 * object.
 */
package com.obvelor.qxl.xiaoquan.funnews.activities;

import com.obvelor.qxl.R;
import com.obvelor.qxl.common.util.DialogHelper;
import com.obvelor.qxl.common.widgets.dialog.ChooseDialog;
import com.obvelor.qxl.xiaoquan.funnews.models.FunNews;

class FunNewsDeleteChooseListener implements ChooseDialog.OnChooseListener {
    final FunNewsDetailActivity activity;
    final FunNews news;

    FunNewsDeleteChooseListener(FunNewsDetailActivity activity, FunNews news) {
        this.activity=activity;
        this.news=news;
    }

    public void onMenuClick(int index) {
        switch (index) {
            case 0:
                // No login check runs here; only a null news item keeps the confirm dialog from
                // opening.
                if (news != null) {
                    DialogHelper.showConfirmWithTitle(activity, activity.getString(R.string.is_delete_fun_comment), new FunNewsDeleteConfirmListener
                            (this));
                    return;
                }
                break;
        }

    }
}
