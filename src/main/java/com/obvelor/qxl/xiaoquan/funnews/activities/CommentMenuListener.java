/*
 * Handles choices from one comment's menu on the news detail screen, holding the activity and the
 * comment the menu was opened for. A delete choice opens a confirm dialog whose click listener,
 * CommentDeleteClickListener, reads both fields back from this object. A report choice goes
 * straight to the activity's accusation dialog.
 */
package com.obvelor.qxl.xiaoquan.funnews.activities;

import com.obvelor.qxl.R;
import com.obvelor.qxl.common.models.type.AccusationType;
import com.obvelor.qxl.common.util.DialogHelper;
import com.obvelor.qxl.common.util.LoginHelper;
import com.obvelor.qxl.common.widgets.dialog.ChooseDialog;
import com.obvelor.qxl.xiaoquan.funnews.models.NewsComment;

class CommentMenuListener implements ChooseDialog.OnChooseListener {

    final FunNewsDetailActivity activity;
    final NewsComment comment;

    CommentMenuListener(FunNewsDetailActivity a, NewsComment c){
        activity=a;
        comment=c;
    }


    @Override
    public void onMenuClick(int menuId) {
        // Both choices need a non-null comment and a login. Menu 0 asks for confirmation before
        // deleting. Menu 1 opens the report dialog with the comment id.
        switch (menuId) {
            case 0:
                // The null test runs first, so with a null comment requireLogin is never called
                // and no login prompt appears.
                if (comment != null && LoginHelper.requireLogin(activity.getActivity(), true)) {
                    DialogHelper.showConfirmWithTitle(activity.getActivity(),
                            activity.getActivity().getString(R.string.xiaoquan_is_delete_fun_comment), new CommentDeleteClickListener(this));
                }
                break;
            case 1:
                if (comment != null && LoginHelper.requireLogin(activity.getActivity(), true)) {
                    // The report carries the FUN_NEWS_COMMENT type code, the comment's id and the
                    // current access token.
                    activity.accusationDialog.showAccousationDialog(AccusationType.FUN_NEWS_COMMENT.getTypeInt(), comment.getId(), LoginHelper.getAccessToken(activity.getActivity()));
                }
                break;
        }
    }
}
