/*
 * Handles the cancel-like response for one item. A non-zero result passes the item to view.setItem
 * with 0, the counterpart of the 1 used by UpvoteCallback. A null response, result 0 or a network
 * error changes nothing.
 */
package com.obvelor.qxl.xiaoquan.ask.presenter;

import com.obvelor.qxl.common.models.BaseItem;
import com.obvelor.qxl.common.models.httpmodele.HttpResponse;
import com.obvelor.qxl.common.api.HttpCallback;

class DownvoteCallback implements HttpCallback {
    final AskPresenter presenter;
    final BaseItem item;

    DownvoteCallback(AskPresenter presenter, BaseItem item) {
        this.presenter = presenter;
        this.item = item;
    }

    @Override
    public void onHttpsSuccess(Object t) {
        HttpResponse response = (HttpResponse) t;
        handleVoteResponse(response);
    }

    public void handleVoteResponse(HttpResponse response) {
        if (response != null && response.getResult() != 0) {
            presenter.view.setItem(0, item);
        }
    }

    @Override
    public void onHttpsError(String errorMessage) {
    }
}
