/*
 * Handles the server reply to a posted answer comment for FunNewsPresenter.showCommentSent.
 * Success shows the reply message as share text, and failure shows the error text through
 * showDate; both paths end the view's loading state first.
 */
package com.obvelor.qxl.xiaoquan.funnews.presenter;

import com.obvelor.qxl.common.api.HttpCallback;
import com.obvelor.qxl.common.models.httpmodele.HttpResponse;

class AnswerSubmitCallback implements HttpCallback {
    final FunNewsPresenter owner;

    AnswerSubmitCallback(FunNewsPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onHttpsSuccess(Object result) {
        handleResponse((HttpResponse) result);
    }

    @Override
    public void onHttpsError(String msg) {
        owner.view.onLoadComplete();
        owner.view.showDate(msg);
    }

    public void handleResponse(HttpResponse response) {
        owner.view.onLoadComplete();
        if (owner.view == null) return;


        // A null response only ends loading and shows no text.
        if (response != null) {
            owner.view.showShareText(response.getMessage());
        }
    }
}
