/*
 * Retries from the notice screen's empty state: it shows the loading state, then refreshes through
 * NoticeActivity.onRefresh.
 */
package com.obvelor.qxl.xiaoquan.ask.activities;

import com.obvelor.qxl.common.models.EmptyData;

class NoticeEmptyClickListener
        implements EmptyData.TipEmptyClickListener {

    final NoticeActivity activity;

    NoticeEmptyClickListener(NoticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void OnEmptyClick() {
        this.activity.showLoadingState();
        this.activity.onRefresh();
    }
}
