/*
 * Receives the session check started by verifySession. On success and on failure alike it shows
 * the saved server message through showChangeSuccess, then hides loading.
 */
package com.obvelor.qxl.me.changepassword.presenter;

import com.obvelor.qxl.common.account.impl.AccountManager;

class ChangePasswordErrorCallback implements AccountManager.LoginCallback {
	final ChangePasswordPresenter presenter;
	final String message;
	ChangePasswordErrorCallback(ChangePasswordPresenter presenter,String msg) {
		this.presenter = presenter;
		this.message = msg;
	}

	@Override
	public void onSuccess() {
		presenter.view.showChangeSuccess(message);
		presenter.view.hideLoading();
	}

	@Override
	public void onFailure() {
		presenter.view.showChangeSuccess(message);
		presenter.view.hideLoading();
	}
}
