/*
 * Handles the recommended-colleges response. On success, it casts the result to a list, flags the
 * colleges the logged-in user follows, and hands the list to
 * CollegeRecommendPresenterImpl.fillCollegeInfo. On error, it shows a fixed network-error text
 * through the presenter's fragment view. Nothing happens on success when the presenter's fragment
 * is null.
 */
package com.obvelor.qxl.home.majors.details.presenter.impl;

import com.obvelor.qxl.R;
import com.obvelor.qxl.common.api.HttpCallback;
import com.obvelor.qxl.common.util.LoginHelper;
import com.obvelor.qxl.common.models.CollegeRecommend;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

class CollegeRecommendCallback implements HttpCallback {
    final CollegeRecommendPresenterImpl presenter;

    CollegeRecommendCallback(CollegeRecommendPresenterImpl recommendPresenter) {
        presenter = recommendPresenter;
    }

    @Override
    public void onHttpsSuccess(Object result) {
        // The result is cast without checking, so the request that uses this callback must deliver
        // a List of CollegeRecommend.
        List<CollegeRecommend> colleges = (List<CollegeRecommend>) result;
        markFollowed(colleges);

    }


    public void markFollowed(List<CollegeRecommend> colleges) {
        if (presenter.fragment != null) {
            // An empty or null list skips the follow lookup; fillCollegeInfo then shows an empty
            // list.
            if (colleges == null || colleges.isEmpty()) {
                presenter.fillCollegeInfo(colleges);
                return;
            }
            // A null array means there are no followed ids to match, so the colleges pass through
            // unmarked.
            String ids[] = LoginHelper.getFollowedCollegeIds(presenter.fragment.getFragment());
            if (ids == null) {
                presenter.fillCollegeInfo(colleges);
                return;
            }
            List<String> stringList = Arrays.asList(ids);
            List<CollegeRecommend> finalColleges = new ArrayList<>();
            for (CollegeRecommend college : colleges) {
                // Ids are compared as strings. For example, followed ids {"12","40"} and a college
                // with id 40 give "40", which matches, so that college is flagged as followed.
                if (stringList.contains(college.getCollege_id() + "")) {
                    college.setIs_follow(true);
                }
                // Every college is kept in the original order. Non-matching colleges are left with
                // whatever follow flag they already carry, not reset to false.
                finalColleges.add(college);
            }
            presenter.fillCollegeInfo(finalColleges);

        }

    }

    @Override
    public void onHttpsError(String msg) {
        // getString needs the hosting fragment, so the error is dropped when either the view or
        // its fragment is gone. The server message msg is not shown.
        if (presenter.fragment == null || presenter.fragment.getFragment() == null) {
            return;
        }
        presenter.fragment.showRetryError(presenter.fragment.getFragment().getString(R.string.net_error));
    }
}
