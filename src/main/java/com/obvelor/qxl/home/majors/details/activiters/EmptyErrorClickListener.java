/*
 * Retries the major-detail request when the user taps the error tip, reloading through the
 * activity's presenter with the major id the activity read at startup.
 */
package com.obvelor.qxl.home.majors.details.activiters;

import com.obvelor.qxl.common.models.EmptyData;

class EmptyErrorClickListener implements EmptyData.TipErrorClickListener {
    final MajorDetailsActivity activity;

    EmptyErrorClickListener(MajorDetailsActivity majorDetailsActivity) {
        activity = majorDetailsActivity;
    }

    @Override
    public void OnErrorClick() {
        activity.presenter.loadMajorDetail(activity.majorId);
    }
}
