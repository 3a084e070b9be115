/*
 * Carries a list position through a follow toggle. A change updates the follow state at that
 * position. Hitting the limit calls openPage with tag 30003, which only closes the loading dialog,
 * so the message is not shown.
 */
package com.obvelor.qxl.home.recommend.collegelist.presenter.impl;

import com.obvelor.qxl.common.util.LoginHelper;

class CollegeFollowCallback implements LoginHelper.FollowCallback {
    final RecommendCollegePresenterImpl presenter;
    final int collegePosition;

    CollegeFollowCallback(RecommendCollegePresenterImpl presenter, int collegePosition) {
        this.presenter = presenter;
        this.collegePosition = collegePosition;
    }

    @Override
    public void onFollowChanged(boolean isFollowed) {
        CollegeFollowCallback.this.presenter.activity.updateFollowState(CollegeFollowCallback.this.collegePosition, isFollowed);
    }

    @Override
    public void onLimitReached() {
        if (CollegeFollowCallback.this.presenter.activity != null) {
            CollegeFollowCallback.this.presenter.activity.openPage("关注失败", 30003);
        }
    }
}
