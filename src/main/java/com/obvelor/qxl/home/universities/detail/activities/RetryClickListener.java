/*
 * Restarts the banner download when tapped: it shows the spinner and the loading image, then asks
 * the activity to load the banner again.
 */
package com.obvelor.qxl.home.universities.detail.activities;

import android.view.View;

class RetryClickListener implements View.OnClickListener {

    final UniversityDetailActivity1 activity;

    RetryClickListener(final UniversityDetailActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        activity.bannerLoading.setVisibility(View.VISIBLE);
        activity.showBannerLoadingImage();
        activity.loadBannerImage();
    }
}
