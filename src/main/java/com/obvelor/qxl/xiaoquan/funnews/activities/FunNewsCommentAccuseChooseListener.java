/*
 * Handles a pick from a choose dialog for a news comment. Picking the first entry opens the
 * activity's accusation dialog for that comment, with the current access token, once a login check
 * passes.
 */
package com.obvelor.qxl.xiaoquan.funnews.activities;

import com.obvelor.qxl.common.models.type.AccusationType;
import com.obvelor.qxl.common.util.LoginHelper;
import com.obvelor.qxl.common.widgets.dialog.ChooseDialog;
import com.obvelor.qxl.xiaoquan.funnews.models.NewsComment;

class FunNewsCommentAccuseChooseListener implements ChooseDialog.OnChooseListener {
    final FunNewsDetailActivity activity;
    final NewsComment comment;

    FunNewsCommentAccuseChooseListener(FunNewsDetailActivity activity, NewsComment comment) {
        this.activity=activity;
        this.comment=comment;
    }

    public void onMenuClick(int index) {
        switch (index) {
            case 0:
                // Both a non-null comment and a passing login check are needed, otherwise the
                // click falls through with no effect. Indexes other than 0 do nothing.
                if (comment != null && LoginHelper.requireLogin(activity.getActivity(),true)) {
                    activity.accusationDialog.showAccousationDialog(AccusationType.FUN_NEWS_COMMENT.getTypeInt(), comment.getId(),
                            LoginHelper.getAccessToken(activity.getActivity()));
                    return;
                }
                break;
        }
    }
}
