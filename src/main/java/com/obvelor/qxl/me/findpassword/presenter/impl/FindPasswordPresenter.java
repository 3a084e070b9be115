/*
 * Drives the find-password screen in two stages. sendCode validates the phone and then checks the
 * username with AccountApi; UserCheckCallback continues to sendSmsCode, and CodeSendCallback
 * reports the outcome. modifyPassword validates all four inputs, stores them in fields, and asks
 * the server to validate the mobile and code. resetPassword later sends the stored password,
 * mobile and code, and ResetPasswordCallback ends in onResetSuccess. The callbacks reach the view
 * through the package-visible view field, and most public methods have no effect when view is
 * null.
 */
package com.obvelor.qxl.me.findpassword.presenter.impl;

import android.app.Activity;

import com.obvelor.qxl.common.AppContext;
import com.obvelor.qxl.common.models.User;
import com.obvelor.qxl.common.net.api.AccountApi;
import com.obvelor.qxl.common.util.InputValidator;
import com.obvelor.qxl.me.findpassword.activities.FindPasswordView;


public class FindPasswordPresenter implements com.obvelor.qxl.me.findpassword.presenters.interfaces.FindPasswordPresenter {

    private String mobile;
    private String code;
    private String password;
    private String confirmPassword;
    /**
     * Package-visible so that the callbacks in this package can hide dialogs and reset the
     * send-code button directly.
     */
    FindPasswordView view;
    private AccountApi httpClient;

    private FindPasswordPresenter() {

    }

    public FindPasswordPresenter(FindPasswordView view) {
        this.view = view;
        Activity context = view.hostActivity();
        // The AccountApi is built once, at construction, from the view's host activity.
        this.httpClient = new AccountApi(context);
    }


    @Override
    public void sendCode(String phone) {
        if (view == null) {
            return;
        }
        // A null or empty phone and a phone that fails the eleven-digit check both reset the
        // send-code button, because no request is sent.
        if (phone == null || "".equals(phone)) {
            view.showTelEmptyError();
            view.resetSendCodeButton();
            return;
        }
        if (!InputValidator.isElevenDigits(phone)) {
            view.showTelFormatError();
            view.resetSendCodeButton();
            return;
        }

        // UserCheckCallback hides the loading dialog shown here. After a result of 0, the SMS
        // request follows without a new loading call.
        view.showLoading();
        httpClient.checkUsername(phone, new UserCheckCallback(this, phone));
    }

    /**
     * Called from UserCheckCallback when the send-code result is 0.
     */
    final void sendSmsCode(String mobile) {
        httpClient.sendVerificationCode(mobile, new CodeSendCallback(this));
    }

    public void showCodeError(String message) {
        if (view != null) {
            view.showNameError(message);
        }
    }

    public void showMessage(String message, String message2) {
        if (view != null) {
            view.onCheckSuccess(message, message2);
        }
    }

    public void showPasswordError(String message) {
        if (view != null) {
            view.showModifyError(message);
        }
    }

    /**
     * Sends the password, mobile and code stored by the last modifyPassword call, so that call
     * must come first; confirmPassword is not sent.
     */
    public void resetPassword(String message) {
        if (view != null) {
            httpClient.resetPassword(password, mobile, code, new ResetPasswordCallback(this));
        }
    }

    public void showResetSuccess(String data) {

    }

    public void showSendError(String sendError) {
        if (view != null) {
            view.showModifyError(sendError);
        }

    }

    /**
     * Hands the stored mobile and the server message to the view, then writes the mobile into the
     * session user and saves it. Any exception during that session update, including a missing
     * session user, is swallowed, so the success already shown still stands.
     */
    public void onResetSuccess(String data) {
        if (view != null) {

            view.onModifySuccess(mobile, data);

            // keep the cached user's mobile in sync
            try {
                Activity activity = view.hostActivity();
                if (activity != null && activity.getApplication() != null) {
                    AppContext appContext = (AppContext) activity.getApplicationContext();
                    User user = appContext.getSession();
                    user.setMobile(mobile);
                    appContext.setUser(user);
                    appContext.saveUser();
                }
            } catch (Exception e) {
                System.out.print("");
            }

        }
    }

    @Override
    public void modifyPassword(String mobile, String code, String password, String confirmPassword) {
        if (view == null) {
            return;
        }

        // Inputs are stored before validation, so even a rejected attempt replaces the values that
        // resetPassword would send.
        this.mobile = mobile;
        this.code = code;
        this.password = password;
        this.confirmPassword = confirmPassword;

        // Checks run in order and stop at the first failure. For example, with a valid mobile and
        // code, the passwords "abc12" and "abc12" stop at the length rule because 5 is below 6,
        // while "abc123" and "abc124" pass it and stop at the mismatch check.
        if (mobile == null || "".equals(mobile)) {
            view.showTelEmptyError();
            return;
        }

        if (!InputValidator.isElevenDigits(mobile)) {
            view.showTelFormatError();
            return;
        }

        if (code == null || "".equals(code)) {
            view.showCodeEmptyError();
            return;
        }

        if (null == password || "".equals(password)) {
            view.showNewPasswordNullError();
            return;
        }


        if (null == confirmPassword || "".equals(confirmPassword)) {
            view.showReNewPasswordNullError();
            return;
        }

        if (password.length() < 6 || confirmPassword.length() < 6) {
            view.showPasswordLengthError();
            return;
        }

        if (!password.equals(confirmPassword) || "".equals(password)) {
            view.showPasswordMismatch();
            return;
        }

        // Without a host activity and application, no request is made and no error is shown.
        Activity activity = view.hostActivity();
        if (activity == null || activity.getApplication() == null) {
            return;
        }
        httpClient.validateMobileCode(mobile, code, new CodeCheckCallback(this));


    }
}
