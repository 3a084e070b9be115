/*
 * Handles the reply to a verification-code request and forwards it to ChangeTelPresenter. The HTTP
 * layer passes an Object, which is cast to HttpResponse. A null reply, result 0 or a transport
 * error goes to onCodeFailure, and result 1 goes to onCodeSuccess with an empty code.
 */
package com.obvelor.qxl.me.changetel.presenter;

import com.obvelor.qxl.common.api.HttpCallback;
import com.obvelor.qxl.common.models.httpmodele.HttpResponse;

class CodeRequestCallback implements HttpCallback {
    final ChangeTelPresenter presenter;

    CodeRequestCallback(ChangeTelPresenter changeTelPresenter) {
        presenter = changeTelPresenter;
    }

    @Override
    public void onHttpsSuccess(Object o) {
        // The cast expects the HTTP layer to deliver an HttpResponse; any other type throws
        // ClassCastException here.
        HttpResponse response = (HttpResponse) o;
        handleResponse(response);
    }

    /**
     * For results other than 0 and 1, only hideLoadingDialog is called.
     */
    public void handleResponse(HttpResponse response) {
        presenter.view.hideLoadingDialog();
        if (response == null) {
            presenter.onCodeFailure(null);
        } else if (response.getResult() == 0) {//code send failed
            String error = response.getMessage();
            presenter.onCodeFailure(error);
        } else if (response.getResult() == 1) {    //code sent
            String successMessage = response.getMessage();
            // The empty string fills the code argument of onCodeSuccess; no code is read from the
            // response.
            presenter.onCodeSuccess(successMessage, "");
        }
    }

    @Override
    public void onHttpsError(String error) {
        presenter.view.hideLoadingDialog();
        presenter.onCodeFailure(error);
    }
}
