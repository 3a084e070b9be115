/*
 * Receives the result of the re-login that follows a phone change and reports it to the
 * presenter's view. Both paths pass on the server message from the update request and then hide
 * the loading dialog.
 */
package com.obvelor.qxl.me.changetel.presenter;

import com.obvelor.qxl.common.account.impl.AccountManager;

class ChangeSuccessCallback implements AccountManager.LoginCallback {
    final ChangeTelPresenter presenter;
    final String message;

    ChangeSuccessCallback(ChangeTelPresenter changeTelPresenter,String message) {
        presenter = changeTelPresenter;
        this.message =message;
    }

    @Override
    public void onSuccess() {
        presenter.view.onSaveSuccess(message);
        presenter.view.hideLoadingDialog();
    }

    @Override
    public void onFailure() {
        presenter.view.onSaveFailed(message);
        presenter.view.hideLoadingDialog();
    }
}
