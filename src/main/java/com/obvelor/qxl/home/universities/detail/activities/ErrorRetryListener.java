/*
 * When the error tip is tapped, calls the presenter's loadCollege with the activity's collegeId,
 * repeating the original request.
 */
package com.obvelor.qxl.home.universities.detail.activities;

import com.obvelor.qxl.common.models.EmptyData;

class ErrorRetryListener implements EmptyData.TipErrorClickListener {
    final UniversityDetailActivity activity;

    ErrorRetryListener(UniversityDetailActivity university) {
        this.activity = university;
    }

    @Override
    public void OnErrorClick() {
        activity.presenter.loadCollege(activity.collegeId);
    }
}
