/*
 * Retry action for the error page: repeats the recommendation request with the activity's stored
 * region, subject type, score and rank.
 */
package com.obvelor.qxl.home.recommend.collegelist.activities;

import com.obvelor.qxl.common.models.EmptyData;

class RetryClickListener implements EmptyData.TipErrorClickListener {
    final RecommendCollegeListActivity activity;

    RetryClickListener(RecommendCollegeListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void OnErrorClick() {
        activity.presenter.loadRecommend(activity.regionId, activity.subjectType, activity.score, activity.rank);
    }
}
