/*
 * Reports the result of deleting one comment. Only a result of exactly 1 counts as success and
 * passes the item to view.updateItem. Any other result, a null response or a network error opens a
 * page with code 30003 and the server or error message.
 */
package com.obvelor.qxl.xiaoquan.ask.presenter;

import com.obvelor.qxl.common.models.BaseItem;
import com.obvelor.qxl.common.models.httpmodele.HttpResponse;
import com.obvelor.qxl.common.api.HttpCallback;

class RemoveItemCallback implements HttpCallback {
    final AskPresenter presenter;
    final BaseItem item;

    RemoveItemCallback(AskPresenter presenter, BaseItem item) {
        this.presenter = presenter;
        this.item = item;
    }

    @Override
    public void onHttpsSuccess(Object t) {
        HttpResponse response = (HttpResponse) t;
        handleDeleteResponse(response);
    }

    public void handleDeleteResponse(HttpResponse response) {
        if (presenter.view != null) {
            if (response == null || response.getResult() != 1) {
                // For a null response the page is opened with a null message.
                presenter.view.openPage(response == null ? null : response.getMessage(), 30003);
            } else {
                presenter.view.updateItem(item);
            }
        }
    }

    @Override
    public void onHttpsError(String errorMessage) {
        if (presenter.view != null) {
            presenter.view.openPage(errorMessage, 30003);
        }
    }
}
