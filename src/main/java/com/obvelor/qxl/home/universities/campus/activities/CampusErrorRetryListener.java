/*
 * Reloads the campus images for the activity's current collegeId when the user taps the error tip
 * shown after an empty or failed load.
 */
package com.obvelor.qxl.home.universities.campus.activities;

import com.obvelor.qxl.common.models.EmptyData;

class CampusErrorRetryListener implements EmptyData.TipErrorClickListener {
    final UniversityCampusActivity activity;

    CampusErrorRetryListener(UniversityCampusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void OnErrorClick() {
        activity.presenter.loadPage(activity.collegeId);
    }
}
