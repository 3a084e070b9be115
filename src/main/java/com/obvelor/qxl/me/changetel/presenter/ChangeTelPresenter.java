/*
 * Drives a phone-number change through two requests. submitChange checks the inputs, then asks
 * AccountApi to validate the code for the new number. If validation passes, verifyNewPhone sends
 * updateMobile, and an accepted update leads to postResult, which re-logs in through AppContext.
 * sendVerificationCode requests a code on its own path, and CodeRequestCallback answers through
 * onCodeSuccess or onCodeFailure. The callback classes read the package-private view field
 * directly.
 */
package com.obvelor.qxl.me.changetel.presenter;

import android.app.Activity;

import com.obvelor.qxl.common.AppContext;
import com.obvelor.qxl.common.account.impl.AccountManager;
import com.obvelor.qxl.common.models.type.UserType;
import com.obvelor.qxl.common.net.api.AccountApi;
import com.obvelor.qxl.common.util.InputValidator;
import com.obvelor.qxl.me.changetel.activities.ChangeTelView;
import com.obvelor.qxl.me.changetel.contract.ChangeTelContract;

public class ChangeTelPresenter implements ChangeTelContract {
    /**
     * submitChange saves these so that verifyNewPhone, called later from the validation callback,
     * sends the same values; a second submit before the first one finishes overwrites them.
     */
    private String phone;
    private String newPhone;
    private String code;
    private AccountApi requester;
    private AccountManager loader;
    ChangeTelView view;

    /**
     * Leaves view and requester null, so the other methods depend on the public constructor.
     */
    private ChangeTelPresenter() {

    }

    public ChangeTelPresenter(ChangeTelView changeTelView) {
        view = changeTelView;
        // AccountApi is built once from the view's host activity and reused for every request this
        // presenter sends.
        requester = new AccountApi(view.hostActivity());
    }

    public void onMessageIgnored(String message) {

    }

    @Override
    public boolean submitFirstStep(String phone, String code, UserType userType) {
        return false;
    }

    @Override
    public void submitChange(String phone, String newPhone, String code) {
        if (view == null) {
            return;
        }
        this.phone = phone;
        this.code = code;
        this.newPhone = newPhone;

        // Checks run in a fixed order: empty numbers, then format, then code. Each submit
        // shows at most one message.
        if (this.phone == null || "".equals(this.phone)
                || newPhone == null || "".equals(newPhone)) {
            view.showTelEmptyError();
            return;
        }
        // Both numbers must pass the eleven-digit check; a ten-digit new number, for example,
        // stops here with the format error before the code is looked at.
        if (!InputValidator.isElevenDigits(phone)
                || !InputValidator.isElevenDigits(newPhone)) {
            view.showTelFormatError();
            return;
        }

        if (code == null || "".equals(code)) {
            view.showCodeEmptyError();
            return;
        }
        Activity activity = view.hostActivity();
        if (activity == null) {
            return;
        }
        // Loading is shown and the request sent only when the activity has an application;
        // otherwise the submit ends with no message.
        if (activity.getApplication() != null) {
            view.showLoading();
            // The credential check sends the new number with the code. On result 1,
            // SubmitCallback calls verifyNewPhone.
            requester.validateMobileCode(newPhone, code, new SubmitCallback(this));
        }
    }

    @Override
    public void sendVerificationCode(String phone) {
        if (view == null) {
            return;
        }

        if (phone == null || "".equals(phone)) {
            view.showTelEmptyError();
            return;
        }
        if (!InputValidator.isElevenDigits(phone)) {
            view.showTelFormatError();
            return;
        }
        // The view is signalled before the request goes out; the reply arrives in
        // CodeRequestCallback.
        view.onCodeSendStart();
        requester.sendVerificationCode(phone, new CodeRequestCallback(this));
    }

    /**
     * CodeRequestCallback calls this on result 1 and passes an empty string as code, which goes
     * straight on to onCheckSuccess.
     */
    public void onCodeSuccess(String message, String code) {
        if (view != null) {
            view.onCheckSuccess(message, code);
            view.onCodeSent();
            view.hideLoadingDialog();
        }
    }

    public void onCodeFailure(String message) {
        if (view != null) {
            view.showCodeError(message);
            view.hideLoadingDialog();
        }
    }

    public void onChangeFailure(String message) {
        if (view != null) {
            view.onSaveFailed(message);
            view.hideLoadingDialog();
        }
    }

    /**
     * Sends updateMobile with the phone, newPhone and code fields stored by the preceding
     * submitChange, and VerifyCallback handles the reply.
     */
    public void verifyNewPhone(String message) {
        if (view != null) {
            requester.updateMobile(phone, newPhone, code, new VerifyCallback(this));
        }
    }

    /**
     * VerifyCallback calls this after the update succeeds; ChangeSuccessCallback carries that
     * update's server message to the view on either re-login result.
     */
    void postResult(AppContext app, String message) {
        app.reLogin(new ChangeSuccessCallback(this, message));
    }
}
