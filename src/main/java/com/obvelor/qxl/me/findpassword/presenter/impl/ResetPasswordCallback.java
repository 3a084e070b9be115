/*
 * Turns the reset-password reply into view updates. Failures show a generic send error and reset
 * the send-code button, while success reports through the presenter.
 */
package com.obvelor.qxl.me.findpassword.presenter.impl;

import com.obvelor.qxl.common.api.HttpCallback;
import com.obvelor.qxl.common.models.httpmodele.HttpResponse;

/**
 * Handles the reply to the resetPassword request. Result 1 hands the server message to
 * onResetSuccess, which updates the cached mobile.
 */
class ResetPasswordCallback implements HttpCallback {
  final FindPasswordPresenter presenter;
  
  ResetPasswordCallback(FindPasswordPresenter p_presenter) {
    presenter = p_presenter;
  }
  
  @Override 
  public void onHttpsSuccess(Object data) {
    handleResponse((HttpResponse)data);
  }
  
  /**
   * A null response and result 0 give the same generic error, but only result 0 also hides the
   * loading dialog. An exception thrown while handling the reply, such as from a view call, also
   * resets the button and shows the error.
   */
  public void handleResponse(HttpResponse response) {
    try{
      if (response == null) {
        presenter.showSendError(null);
        presenter.view.resetSendCodeButton();
      } else if (response.getResult() == 0) {
        presenter.showSendError(null);
        presenter.view.resetSendCodeButton();
        presenter.view.hideLoadingDialog();
      } else if (response.getResult() == 1) {
        String msg = response.getMessage();
        presenter.onResetSuccess(msg);
        presenter.view.hideLoadingDialog();
      }
    }catch (Exception e){
      presenter.view.resetSendCodeButton();
      presenter.showSendError(null);
    }
  }
  
  @Override 
  public void onHttpsError(String error) {
    // A network error discards its text, shows the generic error, resets the button and hides the
    // loading dialog.
    presenter.showSendError(null);
    presenter.view.resetSendCodeButton();
    presenter.view.hideLoadingDialog();
  }
}
