/*
 * Closes the activity's loading dialog when a follow request ends. On a change it also passes the
 * new follow state to setLoading; on reaching the limit it only closes the dialog.
 */
package com.obvelor.qxl.home.universities.detail.activities;

import com.obvelor.qxl.common.util.LoginHelper;

class UniversityDetailLoadingCallback implements LoginHelper.FollowCallback {

    final UniversityDetailActivity1 activity;

    UniversityDetailLoadingCallback(final UniversityDetailActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public void onFollowChanged(final boolean isFollow) {
        activity.cancleLoadingDialog();
        activity.setLoading(isFollow);
    }

    @Override
    public void onLimitReached() {
        activity.cancleLoadingDialog();
    }
}
