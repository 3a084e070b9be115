/*
 * Validates and submits a password change. submitPasswordChange checks the old, new and repeated
 * texts in that order and stops at the first problem with a matching view message. If all checks
 * pass, it reads the access token from the AppContext session and sends the request with a
 * ChangePasswordCallback, which later calls back into showMessage and verifySession.
 */
package com.obvelor.qxl.me.changepassword.presenter;

import android.app.Activity;

import com.obvelor.qxl.common.AppContext;
import com.obvelor.qxl.common.net.api.AccountApi;
import com.obvelor.qxl.me.changepassword.activities.ChangePasswordView;
import com.obvelor.qxl.me.changepassword.contract.ChangePasswordContract;

/**
 * 业务处理类
 */
public class ChangePasswordPresenter implements ChangePasswordContract {

	ChangePasswordView view;
	private AccountApi request;

	private ChangePasswordPresenter(){
	}

	public ChangePasswordPresenter(ChangePasswordView view) {
		this.view = view;
		request = new AccountApi(view.getActivity());
	}

	@Override
	public void submitPasswordChange(String oldPassword, String newPassword, String repeatPassword) {
		if (view != null) {

			if (oldPassword == null || "".equals(oldPassword)) {
				view.showOldPasswordNull();
				return;
			}
			if (newPassword == null || "".equals(newPassword)) {
				view.showNewPasswordNull();
				return;
			}

			if (repeatPassword == null || "".equals(repeatPassword)) {
				view.showRePasswordNull();
				return;
			}

			// Example: new "abc123" with repeat "abc124" gives showPasswordDiff.
			if ((!newPassword.equals(repeatPassword)) || "".equals(newPassword)) {
				view.showPasswordDiff();
				return;
			}

			// A length from 6 to 20 inclusive passes: "abc12" (5) gives showFormatError, while
			// "abc123" (6) continues.
			if (newPassword.length() < 6 || newPassword.length() > 20) {
				view.showFormatError();
				return;
			}
			Activity activity = view.getActivity();
			// With no Application, nothing is sent and no message is shown.
			if(activity.getApplication()!=null) {

				// The session's access token is what gets sent as the accessToken argument.
				String accessToken =  ((AppContext) activity.getApplication()).getSession().getAccessToken();
				view.onShow();
				request.changePassword(oldPassword, newPassword, repeatPassword, accessToken, new ChangePasswordCallback(this));
			}
		}
	}

	public void onInfo(String result) {

	}

	public void onWarning(String message) {
	}

	public void showMessage(String error) {
		if (view != null) {
			view.showChangeFailure(error);
		}
	}

	/**
	 * Used for result 1: asks AppContext to check the session and passes str along so it can be
	 * shown afterwards.
	 */
	public void verifySession(final String str){
		if (view != null) {
			Activity activity = view.getActivity();
			if(activity!=null && activity.getApplication()!=null){
				((AppContext)activity.getApplicationContext()).checkSession(new ChangePasswordErrorCallback(this,str));
			}
		}
	}
}
