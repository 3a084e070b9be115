/*
 * Handles a pick from a choose dialog for a news comment. After a login check, the first entry
 * opens a titled confirm dialog, whose confirm click goes to a listener that reads the activity
 * and comment back through this object.
 */
package com.obvelor.qxl.xiaoquan.funnews.activities;

import com.obvelor.qxl.R;
import com.obvelor.qxl.common.util.DialogHelper;
import com.obvelor.qxl.common.util.LoginHelper;
import com.obvelor.qxl.common.widgets.dialog.ChooseDialog;
import com.obvelor.qxl.xiaoquan.funnews.models.NewsComment;

class FunNewsCommentDeleteChooseListener implements ChooseDialog.OnChooseListener {
    final FunNewsDetailActivity activity;
    final NewsComment comment;

    FunNewsCommentDeleteChooseListener(FunNewsDetailActivity activity, NewsComment comment) {
        this.activity=activity;
        this.comment=comment;
    }

    public void onMenuClick(int index) {
        switch (index) {
            case 0:
                // A null comment or a failed login check leaves the click without effect, and
                // indexes other than 0 are ignored.
                if (comment != null && LoginHelper.requireLogin(activity.getActivity(),true)) {
                    DialogHelper.showConfirmWithTitle(activity.getActivity(),
                            activity.getActivity().getString(R.string.xiaoquan_is_delete_fun_comment),
                            new FunNewsCommentDeleteConfirmListener(this));
                    return;
                }
                break;
        }
    }
}
