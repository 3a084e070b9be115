/*
 * Turns a question search response into BaseItem rows for the search view and tags each result
 * with the query that produced it. A transport error opens a page on the view with the error text
 * and code 30002.
 */
package com.obvelor.qxl.xiaoquan.ask.presenter;

import com.obvelor.qxl.common.api.HttpCallback;
import com.obvelor.qxl.common.models.BaseItem;
import com.obvelor.qxl.xiaoquan.ask.models.AskSearchItem;
import com.obvelor.qxl.xiaoquan.ask.models.AskSearchList;

import java.util.ArrayList;
import java.util.List;

class SearchCallback implements HttpCallback<AskSearchList> {
    final SearchPresenter presenter;
    final String query;

    SearchCallback(SearchPresenter presenter, String query) {
        this.presenter = presenter;
        this.query = query;
    }

    @Override
    public void onHttpsSuccess(AskSearchList body) {
        handleSearchResult(body);
    }

    @Override
    public void onHttpsError(String errorString) {
        if (presenter.activity == null) return;
        presenter.activity.openPage(errorString, 30002);
    }

    public void handleSearchResult(AskSearchList response) {
        if (presenter.activity == null) return;
        List<BaseItem> items = new ArrayList<>();
        // A null or empty result still calls showItems, with an empty list, so the view is updated
        // even for a search with no hits.
        if (response != null && response.getResult() != null && response.getResult().size() > 0) {
            for (AskSearchItem item : response.getResult()) {
                item.setSearch_word(query);
                items.add(item);
            }
        }
        presenter.activity.showItems(items);
    }
}
