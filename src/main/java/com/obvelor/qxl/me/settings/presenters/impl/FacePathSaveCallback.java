/*
 * Handles the server reply to saving a new avatar path. On success it reloads the app's user and
 * then shows the server message. On error it reports the failure and hides the progress indicator.
 */
package com.obvelor.qxl.me.settings.presenters.impl;

import android.app.Activity;

import com.obvelor.qxl.common.AppContext;
import com.obvelor.qxl.common.api.HttpCallback;
import com.obvelor.qxl.common.models.httpmodele.HttpResponse;

class FacePathSaveCallback implements HttpCallback {

    final SettingsPresenterImpl presenter;

    FacePathSaveCallback(SettingsPresenterImpl host) {
        this.presenter = host;
    }

    @Override
    public void onHttpsSuccess(Object data) {
        HttpResponse response = (HttpResponse) data;
        onFacePathSaved(response);
    }

    public void onFacePathSaved(HttpResponse response) {

        // When the response is missing or the view has already been cleared, there is nothing to
        // update, so the reply is dropped.
        if (response == null || presenter.view == null) {
            return;
        }

        Activity activity = presenter.view.getActivity();
        // Without an application only the message is shown. Otherwise the app-level reloadUser runs
        // first, and LogoutDialogCallback shows the message when it finishes.
        if (activity == null || activity.getApplication() == null) {
            presenter.view.hideProgress();
            presenter.view.showMessage(response.getMessage());
        } else {
            ((AppContext) activity.getApplicationContext()).reloadUser(new LogoutDialogCallback(this, response));
        }
    }

    @Override
    public void onHttpsError(String errorMessage) {

        presenter.view.onEditFailed(errorMessage);
        presenter.view.hideProgress();
    }
}
