/*
 * Handles the reply to the mobile-number update. A null reply or result 0 reports onSaveFailed.
 * Result 1 takes the server message and, when the host activity and its application exist, passes
 * it to postResult for re-login, whose callback reports success or failure. Anything thrown during
 * handling is caught and shown as a failure with no message.
 */
package com.obvelor.qxl.me.changetel.presenter;

import android.app.Activity;

import com.obvelor.qxl.common.AppContext;
import com.obvelor.qxl.common.api.HttpCallback;
import com.obvelor.qxl.common.models.httpmodele.HttpResponse;

class VerifyCallback implements HttpCallback {
    final ChangeTelPresenter presenter;

    VerifyCallback(ChangeTelPresenter changeTelPresenter) {
        presenter = changeTelPresenter;
    }

    @Override
    public void onHttpsSuccess(Object o) {
        HttpResponse response = (HttpResponse) o;
        handleResponse(response);
    }

    public void handleResponse(HttpResponse response) {
        presenter.view.hideLoadingDialog();
        presenter.view.hideLoadingDialog();

        if (presenter.view != null) {
            try {
                if (response == null) {
                    presenter.view.onSaveFailed(null);
                } else {
                    if (response.getResult() == 0) {
                        presenter.view.onSaveFailed(response.getMessage());
                    } else if (response.getResult() == 1) {
                        String message = response.getMessage();
                        if(presenter.view != null) {
                            Activity activity = presenter.view.hostActivity();
                            // With no activity or application, the success path ends with no
                            // message to the user; the dialog was already hidden above.
                            if(activity!=null&& activity.getApplication()!=null) {
                                // The cast needs the app's Application class to be AppContext; a
                                // ClassCastException is caught below and shown as a failure.
                                AppContext app = (AppContext) activity.getApplication();
                                presenter.postResult(app, message);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                presenter.view.hideLoadingDialog();
                presenter.view.onSaveFailed(null);
            }
        }
    }

    @Override
    public void onHttpsError(String error) {
        presenter.view.onSaveFailed(null);
        presenter.view.hideLoadingDialog();
    }
}
