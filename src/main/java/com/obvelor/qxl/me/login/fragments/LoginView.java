/*
 * Callbacks the presenter and its response handler use to drive the login screen. They cover field
 * errors, server errors, success, loading state, leaving the page, and access to the current
 * activity.
 */
package com.obvelor.qxl.me.login.fragments;

import android.app.Activity;

public interface LoginView {

    void showLoginError(String errorMessge);

    void onLoginSuccess(String message);

    void onLoginCancelled();

    void showUsernameExistError();

    void showUsernameFormatError();

    void showUsernameEmptyError();

    void showPasswordError();

    void showPasswordEmptyError();

    void showMessage(String message);

    void showNotice(String message);

    void showLoading();

    void hideLoading();

    void exitPage();

    Activity currentActivity();

    void dismissLoading();
}
