package com.obvelor.qxl.me.register.signup;

import com.obvelor.qxl.common.api.HttpCallback;
import com.obvelor.qxl.common.models.httpmodele.HttpResponse;

/**
 * Handles the validateMobileCode response from doRegister. Result 1 moves on through retryRegister with
 * the saved phone, code and user type.
 */
class PhoneRegisterCallback implements HttpCallback {
    final PhoneSignupPresenterImpl presenter;

    PhoneRegisterCallback(final PhoneSignupPresenterImpl p) {
        presenter = p;
    }

    @Override
    public void onHttpsSuccess(final Object object) {
        handleResponse((HttpResponse) object);
    }

    public void handleResponse(final HttpResponse response) {
        if (response == null) {
            // A null response calls only showCodeError, without hideLoadingDialog.
            presenter.showCodeError(null);
        } else if (response.getResult() == 0) {
            String msg = response.getMessage();
            presenter.showCodeError(msg);
            presenter.view.hideLoadingDialog();
        } else if (response.getResult() == 1) {
            String toastMsg = response.getMessage();
            presenter.view.hideLoadingDialog();
            // Loading is hidden before the view navigates on.
            presenter.view.resetSendCodeButton();
            presenter.retryRegister(toastMsg);
        }
    }

    @Override
    public void onHttpsError(final String message) {
        presenter.showCodeError(message);
        presenter.view.hideLoadingDialog();
    }
}
