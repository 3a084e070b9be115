/*
 * Retries from an error tip on the detail screen: it puts the activity into its loading state
 * first, then starts a reload through onRefresh.
 */
package com.obvelor.qxl.xiaoquan.funnews.activities;

import com.obvelor.qxl.common.models.EmptyData;

class FunNewsDetailErrorRetryListener implements EmptyData.TipErrorClickListener {
    final FunNewsDetailActivity activity;

    FunNewsDetailErrorRetryListener(FunNewsDetailActivity activity) {
        this.activity=activity;
    }

    public void OnErrorClick() {
        activity.showLoadingState();
        activity.onRefresh();
    }
}
