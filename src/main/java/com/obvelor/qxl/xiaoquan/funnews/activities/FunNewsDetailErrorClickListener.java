package com.obvelor.qxl.xiaoquan.funnews.activities;

import com.obvelor.qxl.common.models.EmptyData;

/**
 * Retries loading from the error tip; showLoadingState must run before onRefresh.
 */
class FunNewsDetailErrorClickListener implements EmptyData.TipErrorClickListener {
    final FunNewsDetailActivity activity;

    FunNewsDetailErrorClickListener(FunNewsDetailActivity activity) {
        this.activity=activity;
    }

    public void OnErrorClick() {
        activity.showLoadingState();
        activity.onRefresh();
    }
}
