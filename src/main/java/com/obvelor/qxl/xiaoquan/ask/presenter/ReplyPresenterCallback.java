/*
 * Reports the outcome of a reply to the AskToAnswerView. Success calls showContent, while failures
 * call openPage with a message and the code 30003. Nothing happens once the view is gone.
 */
package com.obvelor.qxl.xiaoquan.ask.presenter;

import com.obvelor.qxl.common.api.HttpCallback;
import com.obvelor.qxl.common.models.httpmodele.HttpResponse;

class ReplyPresenterCallback implements HttpCallback<HttpResponse> {

    final ReplyPresenter presenter;

    ReplyPresenterCallback(ReplyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onHttpsSuccess(HttpResponse body) {
        handleResponse(body);
    }

    @Override
    public void onHttpsError(String errorString) {
        if (this.presenter.activity == null) return;
        presenter.activity.openPage(errorString, 30003);
    }

    public void handleResponse(HttpResponse response) {
        if (presenter.activity == null) return;
        // A null response and a result of 0 are both failures; any other result counts as success.
        if (response == null || response.getResult() == 0) {
            presenter.activity.openPage("回复失败", 30003);
            return;
        }
        presenter.activity.showContent();
    }
}
