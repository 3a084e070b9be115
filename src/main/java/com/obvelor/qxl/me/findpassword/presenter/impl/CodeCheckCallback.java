/*
 * Routes the reply to the mobile-code check to the presenter: a failure shows an error and closes
 * the loading dialog, while a pass hands the server's message on to resetPassword.
 */
package com.obvelor.qxl.me.findpassword.presenter.impl;

import com.obvelor.qxl.common.api.HttpCallback;
import com.obvelor.qxl.common.models.httpmodele.HttpResponse;

/**
 * Handles the reply to validateMobileCode from modifyPassword. Result 1 goes on to the next request via
 * resetPassword.
 */
class CodeCheckCallback implements HttpCallback {
  final FindPasswordPresenter presenter;
  
  CodeCheckCallback(FindPasswordPresenter p_presenter) {
    presenter = p_presenter;
  }
  
  @Override 
  public void onHttpsSuccess(Object data) {
    // The cast throws ClassCastException if data is not an HttpResponse.
    handleResponse((HttpResponse)data);
  }
  
  public void handleResponse(HttpResponse response) {
    if (response == null) {
      	presenter.showPasswordError(null);
      } else if (response.getResult() == 0) {
        	String msg = response.getMessage();
        	presenter.showPasswordError(msg);
        	presenter.view.hideLoadingDialog();
      } else if (response.getResult() == 1) {
        	String msg = response.getMessage();
        	// The loading dialog is not hidden on this path.
        	presenter.resetPassword(msg);
      }
  }
  
  @Override 
  public void onHttpsError(String error) {
    // Handled like result 0, with the transport error text as the message.
    presenter.showPasswordError(error);
    presenter.view.hideLoadingDialog();
  }
}
