/*
 * Handles a tap on the list's error tip by putting GroupNewsListActivity back into its loading
 * state and starting a refresh.
 */
package com.obvelor.qxl.home.groupnews.acitivities;

import com.obvelor.qxl.common.models.EmptyData;

class RetryClickListener implements EmptyData.TipErrorClickListener {
    final GroupNewsListActivity activity;

    RetryClickListener(GroupNewsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void OnErrorClick() {
        //点击重试执行的操作
        activity.showLoadingState();
        activity.onRefresh();
    }
}
