/*
 * Retries after a detail-screen error: it shows the pop-up loading indicator and reloads the
 * question using activity.askId and activity.pageSize.
 */
package com.obvelor.qxl.xiaoquan.ask.activities;

import com.obvelor.qxl.common.models.EmptyData;

class DetailErrorClickListener
        implements EmptyData.TipErrorClickListener {

    final AskDetailActivity activity;

    DetailErrorClickListener(AskDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void OnErrorClick() {
        this.activity.showPopLoading();
        this.activity.presenter.loadQuestionDetail(this.activity.askId, this.activity.pageSize);
    }
}
