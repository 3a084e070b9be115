/*
 * Turns the recommended-topic list into display items and passes them to
 * TopicSearchPresenter.showItems, which starts a search whose results are appended after them. A
 * non-empty list becomes a heading item followed by the topics. An empty or null list, or any
 * request error, gives an empty item list, and the follow-up call is still made.
 */
package com.obvelor.qxl.xiaoquan.funnews.presenter;

import com.obvelor.qxl.common.api.HttpCallback;
import com.obvelor.qxl.common.models.BaseItem;
import com.obvelor.qxl.xiaoquan.funnews.models.TopicSearchItem;
import com.obvelor.qxl.xiaoquan.funnews.models.TpoicSearchHead;

import java.util.ArrayList;
import java.util.List;

class RecommendTopicCallback implements HttpCallback {
    final TopicSearchPresenter presenter;
    final int page;

    RecommendTopicCallback(TopicSearchPresenter presenter, int page) {
        this.presenter = presenter;
        this.page = page;
    }

    public void handleRecommendTopics(List<TopicSearchItem> result) {

        // If the view is gone, no follow-up search is started.
        if (presenter.view == null) return;

        List<BaseItem> resultItems = new ArrayList<>();

        if (result != null && result.size() > 0) {
            TpoicSearchHead title = new TpoicSearchHead();
            title.setName("推荐话题");
            resultItems.add(title);
            resultItems.addAll(result);
        }

        // The page number is passed in the loadType position with fromId 0 and append true. For
        // example, three topics yield four items (the heading plus three), and a non-empty search
        // result then adds a second heading and its hits after them.
        presenter.showItems(resultItems, "", 0, page, true);
    }

    @Override
    public void onHttpsSuccess(Object result) {
        handleRecommendTopics((List<TopicSearchItem>) result);
    }

    @Override
    public void onHttpsError(String msg) {
        handleRecommendTopics(null);
    }
}
