/*
 * Starts the two topic-search requests on TopicApi, and each callback builds a list and hands it
 * to the view. showTotal loads recommended topics, and their callback calls showItems back with
 * them as the leading items and append set, so a keyword search is chained after the
 * recommendations. showItems searches by keyword from loadFromId and passes tag on as the append
 * flag.
 */
package com.obvelor.qxl.xiaoquan.funnews.presenter;

import com.obvelor.qxl.common.net.api.TopicApi;
import com.obvelor.qxl.common.models.BaseItem;
import com.obvelor.qxl.xiaoquan.funnews.activities.TopicSearchView;
import com.obvelor.qxl.xiaoquan.funnews.views.BaseItemListView;

import java.util.List;

/**
 * Presenter for topic search. Keyword search and recommended topics both go through TopicApi.
 */
public class TopicSearchPresenter implements BaseItemListView {
    TopicSearchView view;
    private TopicApi topicApi;

    public TopicSearchPresenter(TopicSearchView view) {
        this.view = view;
        this.topicApi = new TopicApi(view.onShow());
    }

    @Override
    public void showItems(List<BaseItem> items, String keyword, long loadFromId, int loadType, boolean tag) {
        topicApi.searchTopics(loadFromId, loadType, keyword, new TopicSearchCallback(this, items, tag, keyword));
    }

    @Override
    public void showTotal(int page) {
        topicApi.loadRecommendedTopics(new RecommendTopicCallback(this, page));
    }
}
