/*
 * Retry tap handler for the banner: it shows the bannerLoading view, then calls showBannerLoading
 * and loadBanner on the activity, in that order, to start the banner load again.
 */
package com.obvelor.qxl.home.universities.detail.activities;

import android.view.View;

class BannerLoadingClickListener implements View.OnClickListener {
    final UniversityDetailActivity activity;

    BannerLoadingClickListener(UniversityDetailActivity university) {
        this.activity = university;
    }

    @Override
    public void onClick(View view) {
        activity.bannerLoading.setVisibility(View.VISIBLE);
        activity.showBannerLoading();
        activity.loadBanner();
    }
}
