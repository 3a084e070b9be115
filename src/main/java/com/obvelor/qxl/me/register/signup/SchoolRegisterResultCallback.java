/*
 * Handles the final register reply for the school step. It forwards success or failure to
 * SchoolSignupPresenterImpl, which passes them on to the view when the view is set.
 */
package com.obvelor.qxl.me.register.signup;

import com.obvelor.qxl.common.api.HttpCallback;
import com.obvelor.qxl.common.models.httpmodele.HttpResponse;

/**
 * Handles the register response, and the hint is dismissed first on every path. The phone
 * field holds what onUserInfoSubmitted received as telephone.
 */
class SchoolRegisterResultCallback implements HttpCallback {
    final SchoolSignupPresenterImpl presenter;
    final String phone;

    SchoolRegisterResultCallback(final SchoolSignupPresenterImpl p, String ph) {
        presenter = p;
        this.phone = ph;
    }

    @Override
    public void onHttpsSuccess(final Object object) {
        // The cast is outside the try in handleResponse, so an object that is not an HttpResponse
        // throws ClassCastException here.
        handleResponse((HttpResponse) object);
    }

    public void handleResponse(final HttpResponse response){
        // Any exception thrown while handling, including one from the view calls, is reported as a
        // failure with no message.
        try {
            presenter.view.dismissHint();
            // A result other than 0 or 1 only dismisses the hint.
            if (response == null) {
                presenter.notifyRegisterFailure(null);
            } else if (response.getResult() == 0) {
                String msg = response.getMessage();
                presenter.notifyRegisterFailure(msg);
            } else if (response.getResult() == 1){
                String msg = response.getMessage();
                String student = "";
                student += response.getData();
                presenter.notifyRegisterSuccess(phone, msg);
            }
        } catch (Exception e) {
            presenter.notifyRegisterFailure(null);
        }
    }

    @Override
    public void onHttpsError(final String message) {
        presenter.view.dismissHint();
        presenter.notifyRegisterFailure(null);
    }
}
