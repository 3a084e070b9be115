/*
 * Handles taps on college items in CollegeListFragment by toggling the follow state of a
 * CollegeRecommend.
 */
package com.obvelor.qxl.home.majors.details.fragment;

import com.obvelor.qxl.common.adapters.ItemEventListener;
import com.obvelor.qxl.common.models.CollegeRecommend;
import com.obvelor.qxl.common.util.LoginHelper;

class CollegeItemClickListener implements ItemEventListener {
    final CollegeListFragment fragment;

    CollegeItemClickListener(CollegeListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(Object item) {
        // Other item types are ignored. The toggle runs only when LoginHelper.requireLogin returns
        // true, after the loading indicator is shown, and FollowResultCallback applies the result.
        if (item != null && item instanceof CollegeRecommend) {
            CollegeRecommend college = (CollegeRecommend) item;
            if (LoginHelper.requireLogin(fragment.getActivity(), true)) {
                fragment.showLoading3();
                LoginHelper.toggleCollegeFollow(fragment.getActivity(), college.getCollege_id(), new FollowResultCallback(this, college));
            }
        }
    }

    /**
     * Position clicks and long clicks are ignored.
     */
    @Override
    public void onItemClick(Object item, int position) {

    }

    @Override
    public void onItemLongClick(Object item) {

    }
}
