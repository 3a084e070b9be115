/*
 * Handles the change-password response for ChangePasswordPresenter. handleResponse hides loading,
 * then routes by result code. onHttpsError shows the error text as a failure, then hides loading.
 */
package com.obvelor.qxl.me.changepassword.presenter;

import com.obvelor.qxl.common.api.HttpCallback;
import com.obvelor.qxl.common.models.httpmodele.HttpResponse;

class ChangePasswordCallback implements HttpCallback {
	final ChangePasswordPresenter presenter;

	ChangePasswordCallback(ChangePasswordPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void onHttpsSuccess(Object obj) {
		handleResponse((HttpResponse) obj);
	}

	public void handleResponse(HttpResponse resp) {
		try {
			presenter.view.hideLoading();
			if (resp != null) {
				// Result 0 shows the server message as a failure; result 1 hands the message to
				// verifySession; any other code only hides loading.
				if (resp.getResult() == 0) {
					presenter.showMessage(resp.getMessage());
				}else if(resp.getResult()==1){
					String msg = resp.getMessage();
					String data = resp.getData() + "";
					presenter.verifySession(msg);
				}
			} else {
				presenter.showMessage(null);
			}
		} catch (Exception e) {
			presenter.view.hideLoading();
			presenter.showMessage(null);
		}
	}

	@Override
	public void onHttpsError(String error) {
		presenter.view.showChangeFailure(error);
		presenter.view.hideLoading();
	}
}
