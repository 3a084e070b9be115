/*
 * Retries the college detail request when the empty-data error tip is tapped, asking the
 * activity's presenter to load the same college id again.
 */
package com.obvelor.qxl.home.universities.detail.activities;

import com.obvelor.qxl.common.models.EmptyData;

class ErrorClickListener implements EmptyData.TipErrorClickListener {

    final UniversityDetailActivity1 activity;

    ErrorClickListener(final UniversityDetailActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public void OnErrorClick() {
        activity.presenter.loadCollege(activity.collegeId);
    }
}
