/*
 * Receives the FollowApi reply, casts it to a list of FollowCollege and saves it through
 * LoginHelper using the manager's context.
 */
package com.obvelor.qxl.common.account.impl;

import com.obvelor.qxl.common.api.HttpCallback;
import com.obvelor.qxl.common.util.LoginHelper;
import com.obvelor.qxl.me.folllow.models.FollowCollege;

import java.util.List;

class FollowedCollegesHandler implements HttpCallback {
    final AccountManager accountManager;

    FollowedCollegesHandler(AccountManager rAccountManager) {
        this.accountManager = rAccountManager;
    }

    @Override
    public void onHttpsSuccess(Object res) {
        // The reply must be a List; the cast does not check element types at runtime.
        List<FollowCollege> followCollegeList = (List<FollowCollege>) res;
        handleFollowedColleges(followCollegeList);
    }

    public void handleFollowedColleges(List<FollowCollege> colleges) {
        // A null list leaves the stored follows unchanged.
        if (colleges != null) {
            LoginHelper.saveFollowedColleges(this.accountManager.context, colleges);
        }

    }

    /**
     * Failures are dropped without feedback, so stored follows stay as they were.
     */
    @Override
    public void onHttpsError(String err) {
    }
}
