/*
 * Retries from the notice screen's error state: it shows the loading state first, then calls
 * NoticeActivity.onRefresh.
 */
package com.obvelor.qxl.xiaoquan.ask.activities;

import com.obvelor.qxl.common.models.EmptyData;

class NoticeErrorClickListener implements EmptyData.TipErrorClickListener {

    final NoticeActivity activity;

    NoticeErrorClickListener(NoticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void OnErrorClick() {
        this.activity.showLoadingState();
        this.activity.onRefresh();
    }
}
