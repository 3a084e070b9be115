package com.obvelor.qxl.xiaoquan.funnews.activities;

import com.obvelor.qxl.common.models.EmptyData;

/**
 * Retry from the topic list error tip: showLoadingState first, then the usual onRefresh.
 */
class TopicListErrorClickListener implements EmptyData.TipErrorClickListener {
    final TopicListActivity activity;

    TopicListErrorClickListener(TopicListActivity activity) {
        this.activity=activity;
    }

    public void OnErrorClick() {
        activity.showLoadingState();
        this.activity.onRefresh();
    }
}
