/*
 * Casts the raw result from loadTopic to Topic and passes it to the view's showTopic. On error it
 * shows a warning with null text and drops the error string.
 */
package com.obvelor.qxl.xiaoquan.funnews.presenter;

import com.obvelor.qxl.common.api.HttpCallback;
import com.obvelor.qxl.xiaoquan.funnews.models.Topic;

class TopicCallback implements HttpCallback {
    final FunNewsPresenterImpl presenter;

    TopicCallback(FunNewsPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onHttpsSuccess(Object result) {
        handleTopic((Topic) result);
    }

    public void handleTopic(Topic topic) {
        presenter.activity.showTopic(topic);
    }

    @Override
    public void onHttpsError(String error) {
        presenter.activity.showWarning(null);
    }
}
