/*
 * Contract for loading the colleges recommended for a major and for filling those results with
 * locally stored college info before they are shown.
 */
package com.obvelor.qxl.home.majors.details.presenter.contract;

import com.obvelor.qxl.common.models.CollegeRecommend;

import java.util.List;

public interface CollegeRecommendPresenter {
    void loadCollegeRecommend(int majorId);

    void fillCollegeInfo(List<CollegeRecommend> colleges);
}
