/*
 * Bridges the username check to the SMS request, carrying the phone typed in sendCode so that the
 * same number receives the code.
 */
package com.obvelor.qxl.me.findpassword.presenter.impl;

import com.obvelor.qxl.common.api.HttpCallback;
import com.obvelor.qxl.common.models.httpmodele.HttpResponse;

/**
 * Handles the reply to sendCode. Result 0 goes on to sendSmsCode with the same phone; result 1
 * reports an unknown user.
 */
class UserCheckCallback implements HttpCallback {
  final FindPasswordPresenter presenter;
  /**
   * The phone captured when the check started, passed unchanged to sendSmsCode.
   */
  final String mobile;
  
  UserCheckCallback(FindPasswordPresenter p_presenter,String p_mobile) {
    presenter = p_presenter;
    mobile = p_mobile;
  }
  
  @Override 
  public void onHttpsSuccess(Object data) {
    handleResponse((HttpResponse)data);
  }
  
  public void handleResponse(HttpResponse response) {
    // The loading dialog is hidden first in every case. A null response calls showResetSuccess,
    // whose body is empty, so no message appears and the button is not reset.
    presenter.view.hideLoadingDialog();
    if (response == null) {
      	presenter.showResetSuccess(null);
      } else if (response.getResult() == 0) {
        	presenter.sendSmsCode(mobile);
      } else if (response.getResult() == 1) {
        	presenter.view.showUserNotExist();
        	presenter.view.resetSendCodeButton();
      }
  }
  
  @Override 
  public void onHttpsError(String error) {
    // Errors hide the dialog and reset the send-code button, and showCodeError receives null in
    // place of the error text.
    presenter.showCodeError(null);
    presenter.view.hideLoadingDialog();
    presenter.view.resetSendCodeButton();
  }
}
