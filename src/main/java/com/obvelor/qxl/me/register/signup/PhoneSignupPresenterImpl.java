/*
 * Drives the phone step of sign-up through two request chains. sendVerificationCode checks the
 * number locally and asks the server about it through PhoneCheckCallback, which may call
 * checkPhone to send the code through CodeSendCallback. submitFirstStep validates the phone and
 * code and saves them with the user type. It then checks the code through PhoneRegisterCallback,
 * whose success calls retryRegister to move on with the saved values.
 */
package com.obvelor.qxl.me.register.signup;

import com.obvelor.qxl.common.net.api.AccountApi;
import com.obvelor.qxl.common.models.type.UserType;
import com.obvelor.qxl.common.util.InputValidator;
import com.obvelor.qxl.me.register.contracts.RegisterFirstPresenter;
import com.obvelor.qxl.me.register.fragments.RegisterFirstView;

public class PhoneSignupPresenterImpl implements RegisterFirstPresenter {

    /**
     * Package-private so the callbacks in this package can call the view directly.
     */
    RegisterFirstView view;

    private AccountApi service;
    /**
     * Set by submitFirstStep just before the request and read later by retryRegister, together
     * with code and userType.
     */
    private String phone;
    private String code;
    private UserType userType;

    public PhoneSignupPresenterImpl(RegisterFirstView view) {
        this.view = view;
        this.service = new AccountApi(view.hostActivity());
    }

    @Override
    public void sendVerificationCode(String phone) {
        // Checks run in order: empty, then not eleven digits, and only a number passing both
        // reaches the server.
        if (view != null) {
            if (phone == null || "".equals(phone)) {
                view.showTelEmptyError();
            } else {
                if (!InputValidator.isElevenDigits(phone)) {
                    view.showTelFormatError();
                } else {
                    view.onCodeSent();
                    view.showLoading();
                    service.checkMobile(phone, new PhoneCheckCallback(this, phone));
                }
            }
        }
    }

    final void checkPhone(String phone) {
        service.sendVerificationCode(phone, new CodeSendCallback(this));
    }

    /**
     * Unlike sendVerificationCode, this expects a non-null view.
     */
    @Override
    public boolean submitFirstStep(String phone, String code, UserType userType) {
        if (phone == null || "".equals(phone)) {
            view.showTelEmptyError();
        } else {
            if (code == null || "".equals(code)) {
                view.showCodeEmptyError();
            } else {
                boolean phoneValid = InputValidator.isElevenDigits(phone);
                if (!phoneValid) {
                    view.showTelFormatError();
                } else {
                    boolean verifyPassed = phoneValid && code != null;

                    if (verifyPassed) {
                        // Stored before doRegister because retryRegister reads them when the reply
                        // arrives.
                        this.phone = phone;
                        this.code = code;
                        this.userType = userType;
                        doRegister(phone, code);
                    }
                }
            }

        }

        // Every path returns false; results arrive through the view calls made by the callbacks.
        return false;
    }

    private void doRegister(String phone, String code) {

        service.validateMobileCode(phone, code, new PhoneRegisterCallback(this));
    }

    public void showPhoneError(String msg) {
        view.showAgreementError();
        view.showNameError(msg);
    }

    public void showRegisterError(String msg, String phone) {
        view.showAgreementError();
        view.onCheckSuccess(msg, phone);
    }

    public void showCodeError(String msg) {
        view.onCodeSendEnd();
        view.showDataError(msg);
    }

    public void retryRegister(String msg) {
        view.onNavigateToNext(phone, code, userType);
    }

    public void showToast(String msg) {
        view.showServerError(msg);
    }
}
