/*
 * Retries the major fetch when the error tip is tapped, by calling the activity's presenter with
 * the activity's current collegeId.
 */
package com.obvelor.qxl.home.universities.openmajor.activities;

import com.obvelor.qxl.common.models.EmptyData;

class ErrorReloadListener implements EmptyData.TipErrorClickListener {
    private final OpenMajorActivity activity;

    ErrorReloadListener(OpenMajorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void OnErrorClick() {
        activity.presenter.fetchMajors(activity.collegeId);
    }
}
