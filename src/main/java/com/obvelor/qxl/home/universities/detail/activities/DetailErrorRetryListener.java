/*
 * Tap handler for the error tip: asks the activity's presenter to load the college again, using
 * the activity's current collegeId.
 */
package com.obvelor.qxl.home.universities.detail.activities;

import com.obvelor.qxl.common.models.EmptyData;

class DetailErrorRetryListener implements EmptyData.TipErrorClickListener {
    final UniversityDetailActivity activity;

    DetailErrorRetryListener(UniversityDetailActivity university) {
        this.activity = university;
    }

    @Override
    public void OnErrorClick() {
        activity.presenter.loadCollege(activity.collegeId);
    }
}
