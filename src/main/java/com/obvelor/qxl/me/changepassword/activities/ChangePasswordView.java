/*
 * Callbacks that report each input check (missing old, new or repeated password, mismatch, bad
 * format, wrong password) and the result of the change.
 */
package com.obvelor.qxl.me.changepassword.activities;

import android.app.Activity;

/**
 * What the change-password presenter shows on its screen.
 */
public interface ChangePasswordView {
    void onShow();

    void hideLoading();

    void showPasswordError();

    void showPasswordDiff();

    void showOldPasswordNull();

    void showRePasswordNull();

    void showNewPasswordNull();

    void showChangeFailure(String message);

    void showChangeSuccess(String message);

    void showFormatError();

    Activity getActivity();
}
