/*
 * Error-tip retry handler: it shows the loading state, then calls onRefresh, which resets the
 * paging timestamp to 0 and reloads the current list type.
 */
package com.obvelor.qxl.me.commonlist.activities;

import com.obvelor.qxl.common.models.EmptyData;

class ErrorRetryListener implements EmptyData.TipErrorClickListener {
    final MyCommonListActivity activity;

    ErrorRetryListener(MyCommonListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void OnErrorClick() {
        activity.showLoadingState();
        activity.onRefresh();
    }
}
