/*
 * Checks the entered credentials and, if they pass, starts the network login through AccountApi
 * with a LoginResponseHandler that reports back to the same view. The AccountApi is built from the
 * view's activity when the presenter is constructed.
 */
package com.obvelor.qxl.me.login.presenter;

import android.app.Activity;

import com.obvelor.qxl.common.net.api.AccountApi;
import com.obvelor.qxl.common.util.InputValidator;
import com.obvelor.qxl.common.util.Navigator;
import com.obvelor.qxl.me.login.contract.LoginContract;
import com.obvelor.qxl.me.login.fragments.LoginView;

public class LoginPresenter implements LoginContract {

    private AccountApi model;
    LoginView view;

    public LoginPresenter(LoginView view) {
        this.view = view;
        model = new AccountApi(view.currentActivity());
    }

    @Override
    public void login(String userName, String password) {
        if (view != null) {
            view.hideLoading();
        }

        // Checks run in order and stop at the first failure. For example, an empty name with an
        // empty password reports only the name. The password is checked only for being empty.
        if (userName == null || "".equals(userName)) {
            view.showUsernameEmptyError();
        } else if (!InputValidator.isLengthValid(userName)) {
            view.showUsernameFormatError();
        } else if (password == null || "".equals(password)) {
            view.showPasswordEmptyError();
        } else {
            view.showLoading();
            model.login(userName, password,
                    new LoginResponseHandler(this));
        }
    }

    @Override
    public void openFindPassword() {
        if (view != null) {
            Activity currentActivity = view.currentActivity();
            if (currentActivity != null) {
                Navigator.openFindPassword(currentActivity);
                view.exitPage();
            }
        }
    }
}
