package com.obvelor.qxl.me.folllow.presenters.contract;

import com.obvelor.qxl.me.folllow.models.FollowCollege;

/**
 * Loads the colleges the member follows and unfollows one of them.
 */
public interface IFollowCollegePresenter {
    void loadFollowedColleges();

    /**
     * collegeId is the id of the college to unfollow.
     */
    void unfollowCollege(FollowCollege college, int collegeId);

    void release();
}
