/*
 * Extends the registration first-step view with the password recovery callbacks: errors for the
 * new password pair, a missing user, and the modify outcome. It also re-declares the loading,
 * host-activity and send-code reset methods.
 */
package com.obvelor.qxl.me.findpassword.activities;

import android.app.Activity;

import com.obvelor.qxl.me.register.fragments.RegisterFirstView;

public interface FindPasswordView extends RegisterFirstView{
    void showPasswordMismatch();

    void showModifyError(String message);

    @Override
    void showLoading();

   /**
    * userName may be null or empty; the activity then opens login without a prefilled name.
    */
   void onModifySuccess(String userName, String message);

    @Override
    void hideLoadingDialog();


    @Override
    Activity hostActivity();

    @Override
    void resetSendCodeButton();

    void showReNewPasswordNullError();

    void showNewPasswordNullError();

    void showPasswordLengthError();

    void showUserNotExist();

}
