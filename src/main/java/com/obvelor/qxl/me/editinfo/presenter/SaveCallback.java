/*
 * Handles the server's reply to a profile update started by EditInfoPresenterImpl. A result of 1
 * applies the saved text to the session user and posts a user event with a copy of it. It then
 * tells the view of success, or of an empty signature. Any other result, a null reply or an HTTP
 * error hides the loading dialog and reports failure with the server's message. The nickname field
 * holds the submitted text for either type.
 */
package com.obvelor.qxl.me.editinfo.presenter;

import com.obvelor.qxl.common.events.EventHelper;
import com.obvelor.qxl.common.models.User;
import com.obvelor.qxl.common.models.httpmodele.HttpResponse;
import com.obvelor.qxl.common.api.HttpCallback;

class SaveCallback implements HttpCallback {
    final EditInfoPresenterImpl presenter;
    final int type;
    final String nickname;
    final User user;
    SaveCallback(EditInfoPresenterImpl presenter, int type, String nickname,User user) {
        this.presenter = presenter;
        this.type = type;
        this.nickname = nickname;
        this.user = user;
    }

    @Override
    public void onHttpsSuccess(Object result) {
        this.handleResponse((HttpResponse)result);
    }

    public void handleResponse(HttpResponse response) {
        if(this.presenter.view == null) {
            this.presenter.view.hideLoading();
        } else if(response != null && response.getResult() == 1) {
            String message = response.getMessage();
            if(this.presenter.appContext != null) {
                User currentUser = this.presenter.appContext.getSession();
                if (type == 1) {
                    if(currentUser != null) {
                        currentUser.setNickname(nickname);
                    }
                } else if (type == 2) {
                    if(currentUser != null) {
                        currentUser.setAutograph(nickname);
                    }
                }
                this.presenter.appContext.setUser(currentUser);

                // A null session user makes clone throw; the exception is printed and no event is
                // posted.
                try {
                    EventHelper.postUserEvent(currentUser.clone(), 30001);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // user is the updated copy sent to the server. For type 2, a null or empty signature
            // ends in onNameEmptyError, which closes the screen, instead of onSaveSuccess.
            if(user != null) {
                String autograph = this.user.getAutograph();
                if(autograph == null || autograph.equals("")) {
                    if(this.type == 2) {
                        this.presenter.view.onNameEmptyError();
                        this.presenter.view.hideLoading();
                        return;
                    }
                }
            }
            this.presenter.view.onSaveSuccess(message);

            this.presenter.view.hideLoading();
        }else {
            this.presenter.view.hideLoading();
            String message = response != null ? response.getMessage() : null;

            this.presenter.view.onSaveFailure(message);
        }

    }

    @Override
    public void onHttpsError(String message) {
        this.presenter.view.hideLoading();
        if(this.presenter.view != null) {
            this.presenter.view.onSaveFailure(message);
        }

        this.presenter.view.hideLoading();
    }
}
