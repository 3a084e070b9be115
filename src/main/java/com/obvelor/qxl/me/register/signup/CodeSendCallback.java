/*
 * Handles the reply to the send-code request made by PhoneSignupPresenterImpl.checkPhone and
 * reports the outcome through that presenter's helpers.
 */
package com.obvelor.qxl.me.register.signup;

import com.obvelor.qxl.common.api.HttpCallback;
import com.obvelor.qxl.common.models.httpmodele.HttpResponse;

class CodeSendCallback implements HttpCallback {
    final PhoneSignupPresenterImpl presenter;

    CodeSendCallback(PhoneSignupPresenterImpl p) {
        presenter = p;
    }

    @Override
    public void onHttpsSuccess(final Object object) {
        handleResponse((HttpResponse) object);
    }

    /**
     * A null response or result 0 goes to showPhoneError, and result 1 goes to showRegisterError
     * with an empty phone, which ends in view.onCheckSuccess; any other result leaves the loading
     * dialog shown.
     */
    public void handleResponse(final HttpResponse response) {
        String msg;
        if (response == null) {
            msg = null;
            presenter.showPhoneError(msg);
            presenter.view.hideLoadingDialog();
        } else if (response.getResult() == 0) {
            msg = response.getMessage();
            presenter.showPhoneError(msg);
            presenter.view.hideLoadingDialog();
        } else if (response.getResult() == 1) {
            presenter.view.hideLoadingDialog();
            msg = response.getMessage();
            presenter.showRegisterError(msg, "");
        }
    }

    @Override
    public void onHttpsError(final String message) {
        presenter.view.hideLoadingDialog();
        presenter.showPhoneError(message);
    }
}
