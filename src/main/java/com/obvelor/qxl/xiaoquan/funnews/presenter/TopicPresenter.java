/*
 * Requests one page of hot topics from firstId through TopicApi each time onComplete is called,
 * provided the view and its activity still exist; results go to TopicPageCallback. onCancel is
 * empty, so requests already sent are not cancelled.
 */
package com.obvelor.qxl.xiaoquan.funnews.presenter;

import com.obvelor.qxl.common.net.api.TopicApi;
import com.obvelor.qxl.xiaoquan.funnews.activities.SimplePageView;
import com.obvelor.qxl.xiaoquan.funnews.views.SimpleActionView;

public class TopicPresenter implements SimpleActionView {
    SimplePageView view;
    private TopicApi topicApi;

    private TopicPresenter() {

    }

    public TopicPresenter(SimplePageView view) {
        this.view = view;
        this.topicApi = new TopicApi(this.view.getActivity());
    }

    @Override
    public void onComplete(long firstId, int objectType) {
        if (view == null || view.getActivity() == null) return;

        topicApi.loadHotTopics(firstId, objectType, new TopicPageCallback(this));
    }

    @Override
    public void onCancel() {

    }
}
