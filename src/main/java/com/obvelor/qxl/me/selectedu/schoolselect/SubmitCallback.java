/*
 * Receives the answer to the education save request, hides the loading indicator and hands the
 * outcome to the presenter. Result code 1 counts as success and carries a clone of the presenter's
 * pending user; a null response or any other code counts as failure.
 */
package com.obvelor.qxl.me.selectedu.schoolselect;

import com.obvelor.qxl.common.models.httpmodele.HttpResponse;
import com.obvelor.qxl.common.api.HttpCallback;

class SubmitCallback implements HttpCallback {
    final SelectEduPresenter presenter;

    SubmitCallback(SelectEduPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onHttpsSuccess(Object result) {
        handleResponse((HttpResponse) result);
    }

    public void handleResponse(HttpResponse response) {
        try {
            presenter.view.hideLoading();
            if (response == null) {
                presenter.onSubmitFailed("网络访问出错");
            } else if (response.getResult() == 1) {
                presenter.onSubmitSuccess(presenter.pendingUser.clone(), response.getMessage());
            } else {
                presenter.onSubmitFailed(response.getMessage());
            }
        } catch (Exception e) {
            // Any exception raised while handling the response is reported as a failure that
            // carries the exception's message.
            presenter.onSubmitFailed(e.getMessage());
        }
    }

    @Override
    public void onHttpsError(String result) {
        presenter.view.hideLoading();
        presenter.onSubmitFailed(result);
    }
}
