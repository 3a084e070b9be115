/*
 * Reports the result of deleting the whole question. A null response, result 0 or a network error
 * opens the view's failure page with code 30003; any other result only hides the loading
 * indicator.
 */
package com.obvelor.qxl.xiaoquan.ask.presenter;

import com.obvelor.qxl.common.models.httpmodele.HttpResponse;
import com.obvelor.qxl.common.api.HttpCallback;

class QuestionDeleteCallback implements HttpCallback {
    final AskPresenter presenter;

    QuestionDeleteCallback(AskPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onHttpsSuccess(Object t) {
        HttpResponse response = (HttpResponse) t;
        handleDeleteResponse(response);
    }

    public void handleDeleteResponse(HttpResponse response) {
        if (presenter.view != null) {
            // Only 0 counts as failure here, so a result of 2 is treated as success, unlike
            // RemoveItemCallback, which requires exactly 1.
            if (response == null || response.getResult() == 0) {
                presenter.view.openPage("提问删除失败", 30003);
            } else {
                presenter.view.hideLoading();
            }
        }
    }

    @Override
    public void onHttpsError(String errorMessage) {
        if (presenter.view != null) {
            presenter.view.openPage("提问删除失败", 30003);
        }
    }
}
