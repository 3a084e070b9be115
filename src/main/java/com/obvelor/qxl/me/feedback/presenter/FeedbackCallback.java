package com.obvelor.qxl.me.feedback.presenter;

import com.obvelor.qxl.common.models.httpmodele.HttpResponse;
import com.obvelor.qxl.common.api.HttpCallback;

/**
 * Handles the FeedbackApi reply. 1 means success and 0 failure, as in SaveCallback. A
 * null response counts as success, and any other result shows nothing.
 */
class FeedbackCallback implements HttpCallback {
    final FeedbackPresenter presenter;
    FeedbackCallback(FeedbackPresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public void onHttpsSuccess(Object result) {
        this.handleResponse((HttpResponse)result);
    }

    public void handleResponse(HttpResponse response) {
        try {
            this.presenter.view.hideLoading();
            if(response == null) {
                this.presenter.notifySuccess((String)null);
            } else if(response.getResult() == 1) {
                this.presenter.notifySuccess(response.getMessage());
            } else if(response.getResult() == 0) {
                String message = response.getMessage();

                this.presenter.notifyFailure(message);
            }

        } catch (Exception e) {
            this.presenter.view.hideLoading();
            this.presenter.notifySuccess((String)null);
        }

    }

    @Override
    public void onHttpsError(String message) {
        // The loading dialog is hidden and the error message reaches the view.
        this.presenter.view.hideLoading();
        this.presenter.notifyFailure(message);
    }
}
