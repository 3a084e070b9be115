/*
 * Handles the menu on a news item, where only choice 0 does anything. After a login check, it
 * opens a confirm dialog titled with the delete prompt. That dialog's click listener,
 * FunNewsDeleteClickListener, reaches the activity through this object.
 */
package com.obvelor.qxl.xiaoquan.funnews.activities;

import com.obvelor.qxl.R;
import com.obvelor.qxl.common.util.DialogHelper;
import com.obvelor.qxl.common.util.LoginHelper;
import com.obvelor.qxl.common.widgets.dialog.ChooseDialog;

class FunNewsDeleteMenuListener implements ChooseDialog.OnChooseListener {
    final FunNewsDetailActivity activity;

    FunNewsDeleteMenuListener(FunNewsDetailActivity h){
        activity=h;
    }

    @Override
    public void onMenuClick(int menuId) {
        switch (menuId) {
            case 0:
                if (LoginHelper.requireLogin(activity.getActivity(), true)) {
                    DialogHelper.showConfirmWithTitle(activity, activity
                            .getString(R.string.xiaoquan_is_delete_fun), new FunNewsDeleteClickListener(this));
                }
                break;
        }
    }
}
