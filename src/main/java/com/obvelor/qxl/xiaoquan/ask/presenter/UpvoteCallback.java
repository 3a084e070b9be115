/*
 * Handles the like response for one item. A non-zero result passes the item to view.setItem with
 * 1, the counterpart of DownvoteCallback's 0. A network error shows a toast on the view's current
 * activity, while a null response or result 0 changes nothing and shows nothing.
 */
package com.obvelor.qxl.xiaoquan.ask.presenter;

import com.obvelor.qxl.common.models.BaseItem;
import com.obvelor.qxl.common.models.httpmodele.HttpResponse;
import com.obvelor.qxl.common.api.HttpCallback;
import com.obvelor.qxl.common.util.ToastUtils;

class UpvoteCallback implements HttpCallback {
    final AskPresenter presenter;
    final BaseItem item;

    UpvoteCallback(AskPresenter presenter, BaseItem item) {
        this.presenter = presenter;
        this.item = item;
    }

    @Override
    public void onHttpsSuccess(Object t) {
        HttpResponse response = (HttpResponse) t;
        handleVoteResponse(response);
    }

    public void handleVoteResponse(HttpResponse response) {
        if (presenter.view != null && response != null && response.getResult() != 0) {
            presenter.view.setItem(1, item);
        }
    }

    @Override
    public void onHttpsError(String errorMessage) {
        if (presenter.view != null) {
            ToastUtils.showToastMessage(presenter.view.onShow(), errorMessage);
        }
    }
}
