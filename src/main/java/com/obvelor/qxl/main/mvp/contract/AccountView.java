/*
 * Callbacks an account screen offers: showing and hiding progress, messages, toasts, dialogs and
 * errors, and clearing the account.
 */
package com.obvelor.qxl.main.mvp.contract;

public interface AccountView {

    void showProgress();

    void hideProgress();

    void showMessage(String message);

    void showDialog(String content, String error);

    void showError(String error);

    void clearAccount();

    void showToast(String message);
}
