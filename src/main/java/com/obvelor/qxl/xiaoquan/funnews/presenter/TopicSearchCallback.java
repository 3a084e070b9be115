/*
 * Builds the list shown for a topic keyword search. It starts from a new list holding the items
 * captured at request time, such as the recommended block from RecommendTopicCallback. It then
 * appends each returned topic after stamping it with the search keyword. In append mode a heading
 * precedes the hits and the list goes to showSearchResults; otherwise no heading is added and the
 * list goes to showTopics.
 */
package com.obvelor.qxl.xiaoquan.funnews.presenter;

import com.obvelor.qxl.common.api.HttpCallback;
import com.obvelor.qxl.common.models.BaseItem;
import com.obvelor.qxl.common.models.httpmodele.RefreshListModel;
import com.obvelor.qxl.xiaoquan.funnews.models.TopicSearchItem;
import com.obvelor.qxl.xiaoquan.funnews.models.TpoicSearchHead;

import java.util.ArrayList;
import java.util.List;

class TopicSearchCallback implements HttpCallback {
    final TopicSearchPresenter presenter;
    /**
     * Raw List, copied into the result as BaseItem entries, so it must hold only BaseItem objects.
     */
    final List items;
    final boolean append;
    final String keyword;

    TopicSearchCallback(TopicSearchPresenter presenter, List items, boolean append, String keyword) {
        this.presenter = presenter;
        this.items = items;
        this.append = append;
        this.keyword = keyword;
    }

    public void handleSearchResult(RefreshListModel<TopicSearchItem> result) {
        if (presenter.view == null) return;

        List<BaseItem> resultItems = new ArrayList<>();
        if (items != null) {
            resultItems.addAll(items);
        }

        // The heading is added only when there are hits, so an empty or null result never leaves a
        // heading with nothing under it.
        if (result != null && result.getResult() != null && result.getResult().size() > 0) {
            if (append) {
                TpoicSearchHead title = new TpoicSearchHead();
                title.setName("更多话题");
                resultItems.add(title);
            }

            for (TopicSearchItem item : result.getResult()) {
                item.setSearch_word(keyword);
                // Inserting at index size() is the same as a plain add, so the hits keep the
                // server's order at the end of the list.
                resultItems.add(resultItems.size(), item);
            }
        }

        // The target view method depends only on append, even with no hits; for example, append
        // with no hits re-sends the captured items alone to showSearchResults.
        if (append) {
            presenter.view.showSearchResults(resultItems);
        } else {
            presenter.view.showTopics(resultItems);
        }
    }

    @Override
    public void onHttpsSuccess(Object result) {
        handleSearchResult((RefreshListModel<TopicSearchItem>) result);
    }

    @Override
    public void onHttpsError(String msg) {
        if (presenter.view == null) return;
        // Errors go to openPage with the message and the fixed value 30002, and no item list is
        // sent to the view.
        presenter.view.openPage(msg, 30002);
    }
}
