package com.obvelor.qxl.me.settings.presenters.impl;

import com.obvelor.qxl.common.account.impl.AccountManager;
import com.obvelor.qxl.common.models.httpmodele.HttpResponse;

/**
 * Runs after AppContext.reloadUser. Success and failure both stop loading and show the message kept
 * from the earlier server response.
 */
class LogoutDialogCallback implements AccountManager.LoginCallback {
    final FacePathSaveCallback parent;
    final  HttpResponse response;

    LogoutDialogCallback(FacePathSaveCallback parent, HttpResponse response){
        this.parent = parent;
        this.response = response;
    }

    @Override
    public void onSuccess() {
        parent.presenter.view.hideProgress();
        parent.presenter.view.showMessage(response.getMessage());
    }

    @Override
    public void onFailure() {
        parent.presenter.view.hideProgress();
        parent.presenter.view.showMessage(response.getMessage());
    }
}
