/*
 * Ends the find-password send-code chain. After the username check, the reply to the SMS request
 * hides the loading dialog and routes the server message to either an error callback or a success
 * callback on the view.
 */
package com.obvelor.qxl.me.findpassword.presenter.impl;

import com.obvelor.qxl.common.api.HttpCallback;
import com.obvelor.qxl.common.models.httpmodele.HttpResponse;

/**
 * Handles the reply to sendSmsCode's sendVerificationCode request; response messages reach the view through
 * the presenter.
 */
class CodeSendCallback implements HttpCallback {
  final FindPasswordPresenter presenter;
  
  CodeSendCallback(FindPasswordPresenter p_presenter) {
    presenter = p_presenter;
  }
  
  @Override 
  public void onHttpsSuccess(Object data) {
    // The cast assumes the HTTP layer delivers an HttpResponse; any other type throws
    // ClassCastException.
    handleResponse((HttpResponse)data);
  }
  
  /**
   * Result 0 shows the server message as an error through showCodeError. Result 1 passes it to
   * showMessage with an empty second message, and any other result value only hides the dialog.
   */
  public void handleResponse(HttpResponse response) {
    presenter.view.hideLoadingDialog();
    if (response == null) {
      	presenter.showCodeError(null);
      } else if (response.getResult() == 0) {
        	String msg = response.getMessage();
        	presenter.showCodeError(msg);
        	presenter.view.hideLoadingDialog();
      } else if (response.getResult() == 1) {
        	presenter.view.hideLoadingDialog();
        	String msg = response.getMessage();
        	presenter.showMessage(msg, "");
      }
  }
  
  @Override 
  public void onHttpsError(String error) {
    // A transport error shows its text and resets the send-code button so that the user can
    // request a code again.
    presenter.view.hideLoadingDialog();
    presenter.showCodeError(error);
    presenter.view.resetSendCodeButton();
  }
}
