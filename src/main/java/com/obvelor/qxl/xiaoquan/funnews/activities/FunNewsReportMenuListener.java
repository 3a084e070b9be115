/*
 * Handles the report menu on a news item, where only choice 0 does anything. When the login check
 * passes, it opens the activity's accusation dialog with the literal type 2, the activity's newsId
 * and the current access token.
 */
package com.obvelor.qxl.xiaoquan.funnews.activities;

import com.obvelor.qxl.common.util.LoginHelper;
import com.obvelor.qxl.common.widgets.dialog.ChooseDialog;

class FunNewsReportMenuListener implements ChooseDialog.OnChooseListener {

    final FunNewsDetailActivity activity;

    FunNewsReportMenuListener(FunNewsDetailActivity a){
        activity=a;
    }

    @Override
    public void onMenuClick(int menuId) {
        switch (menuId) {
            case 0:
                if (LoginHelper.requireLogin(activity.getActivity(), true)) {
                    activity.accusationDialog.showAccousationDialog(2, activity.newsId, LoginHelper.getAccessToken(activity.getActivity()));
                }
                break;
        }
    }


}
