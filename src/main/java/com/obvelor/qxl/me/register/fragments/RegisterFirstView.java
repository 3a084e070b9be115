/*
 * Callbacks the first registration step's logic uses to drive its screen: access to the host
 * activity, and start, end, sent and reset hooks for code sending. It also covers navigation to
 * the next step with phone, code and user type, loading control, and one error display for each
 * failed check.
 */
package com.obvelor.qxl.me.register.fragments;

import android.app.Activity;

import com.obvelor.qxl.common.models.type.UserType;

public interface RegisterFirstView {

    Activity hostActivity();

    void onCheckSuccess(String phone, String verifyNum);

    void onCodeSendStart();

    void onCodeSendEnd();

    void onNavigateToNext(String telStr, String code, UserType userType);

    void hideLoadingDialog();

    void showTelEmptyError();

    void showCodeEmptyError();

    void showServerError(String msg);

    void showDataError(String errMsg);

    void showCodeSendError(String errMsg);

    void showTelError(String errMsg);

    void showCodeError(String errMsg);

    void onCodeSent();

    void showAgreementError();

    void showTelFormatError();

    void showLoading();

    void resetSendCodeButton();

    void showNameError(String msg);
}
