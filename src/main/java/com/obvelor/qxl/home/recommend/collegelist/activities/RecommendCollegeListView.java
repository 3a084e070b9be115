/*
 * Declares what the college recommendation screen offers to the code that drives it: loading
 * state, tags, full and label-filtered college lists, the region, college type and label filter
 * options, scrolling to a row, showing a college's majors, toasts and follow state updates.
 */
package com.obvelor.qxl.home.recommend.collegelist.activities;

import android.app.Activity;

import com.obvelor.qxl.common.db.models.CollegeLabelDao;
import com.obvelor.qxl.common.db.models.CollegeTypeDao;
import com.obvelor.qxl.common.db.models.Regisions;
import com.obvelor.qxl.common.account.ActivityHost;
import com.obvelor.qxl.common.models.CollegeRecommend;
import com.obvelor.qxl.common.models.MajorRecommend;

import java.util.List;

public interface RecommendCollegeListView extends ActivityHost {

    void showTags(List<String> tags);

    void showLoading();

    void hideLoading();

    void showColleges(List<CollegeRecommend> colleges);

    void showLabels(List<CollegeLabelDao> labels);

    void showFilteredColleges(List<CollegeRecommend> colleges, String label);

    void showRegions(List<Regisions> regions);

    void showCollegeTypes(List<CollegeTypeDao> types);

    void scrollToCollege(int position);

    void showMajors(List<MajorRecommend> list, int college_id, int position);

    void showToast(String message);

    @Override
    Activity onShow();

    void updateFollowState(int college_id, boolean follow);

}
