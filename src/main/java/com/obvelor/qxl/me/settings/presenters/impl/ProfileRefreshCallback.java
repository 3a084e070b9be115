/*
 * Handles the reply to the logout request that LogoutClickListener sends through the presenter.
 * Success hides the progress indicator; an error hides it and closes the page.
 */
package com.obvelor.qxl.me.settings.presenters.impl;

import com.obvelor.qxl.common.api.HttpCallback;
import com.obvelor.qxl.common.models.httpmodele.HttpResponse;

class ProfileRefreshCallback implements HttpCallback {

    final SettingsPresenterImpl presenter;

    ProfileRefreshCallback(SettingsPresenterImpl host) {
        this.presenter = host;
    }

    @Override
    public void onHttpsSuccess(Object data) {
        // The cast assumes the API delivers an HttpResponse as data.
        HttpResponse response = (HttpResponse) data;

        onRefreshed(response);
    }

    public void onRefreshed(HttpResponse response) {

        presenter.view.hideProgress();
        if (presenter.view == null) {

        }
    }

    @Override
    public void onHttpsError(String errorMessage) {

        presenter.view.hideProgress();
        if (presenter.view != null) {
            presenter.view.finishPage();
        }
    }
}
