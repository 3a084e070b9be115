/*
 * Follow-toggle callback. onFollowChanged dismisses the loading dialog and passes the new state to
 * setLoading. onLimitReached only dismisses the dialog and leaves the follow state unchanged.
 */
package com.obvelor.qxl.home.universities.detail.activities;

import com.obvelor.qxl.common.util.LoginHelper;

class FollowLoadingListener implements LoginHelper.FollowCallback {
    final UniversityDetailActivity activity;

    FollowLoadingListener(UniversityDetailActivity university) {
        this.activity = university;
    }

    @Override
    public void onFollowChanged(boolean isFollow) {
       activity.cancleLoadingDialog();
       activity.setLoading(isFollow);
    }

    @Override
    public void onLimitReached() {
        activity.cancleLoadingDialog();
    }
}
