/*
 * Delivers the result of a save-question or save-fun request to PublishPresenter, which turns it
 * into the success or failure callback for its publish type. Transport errors go straight to
 * showPublishFailure with the error text.
 */
package com.obvelor.qxl.xiaoquan.ask.presenter;

import com.obvelor.qxl.common.api.HttpCallback;
import com.obvelor.qxl.common.models.httpmodele.HttpResponse;

class PublishCallback implements HttpCallback<HttpResponse> {
    final PublishPresenter presenter;

    PublishCallback(PublishPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onHttpsSuccess(HttpResponse body) {
        handleResponse(body);
    }

    @Override
    public void onHttpsError(String errorString) {
        presenter.showPublishFailure(errorString);
    }

    /**
     * Result 0 goes to showPublishFailure, and result 1 goes to showPublishSuccess with the message. Any other
     * result is ignored. Null responses and exceptions both give showPublishFailure(null).
     */
    public void handleResponse(HttpResponse response) {
        try {
            // The null test comes first, so getResult is never called on a null response.
            if (response == null) {
                presenter.showPublishFailure(null);
            } else if (response.getResult() == 0) {
                String errorString = response.getMessage();
                presenter.showPublishFailure(errorString);
            } else if (response.getResult() == 1) {
                String message = response.getMessage();
                presenter.showPublishSuccess(message);
            }
        } catch (Exception ex) {
            // This also catches exceptions thrown by the presenter's handlers. For example, if
            // showPublishSuccess throws, the outcome is then reported as a failure.
            presenter.showPublishFailure(null);
        }
    }
}
