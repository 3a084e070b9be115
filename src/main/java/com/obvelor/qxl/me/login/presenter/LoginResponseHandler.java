/*
 * Receives the result of the login request and applies it. On failure it shows the server message.
 * On success it tells the view, then stores the returned token and member as the current user. The
 * token and user are set on the AppContext and saved through LoginHelper, and the token is written
 * as JSON to the "setting" preferences under "token". After that, user and flag events are
 * broadcast. The view is read from the presenter on every call.
 */
package com.obvelor.qxl.me.login.presenter;

import android.app.Activity;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.obvelor.qxl.common.AppContext;
import com.obvelor.qxl.common.api.HttpCallback;
import com.obvelor.qxl.common.events.EventHelper;
import com.obvelor.qxl.common.events.FlaggedEvent;
import com.obvelor.qxl.common.models.HttpToken;
import com.obvelor.qxl.common.models.User;
import com.obvelor.qxl.common.models.httpmodele.HttpResponse;
import com.obvelor.qxl.common.models.httpmodele.LoginResponse;
import com.obvelor.qxl.common.util.LoginHelper;

import de.greenrobot.event.EventBus;

class LoginResponseHandler implements HttpCallback {
    final LoginPresenter presenter;

    LoginResponseHandler(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onHttpsSuccess(Object body) {
        // The body must be an HttpResponse, and any other type throws ClassCastException here.
        handleLoginResponse((HttpResponse) body);
    }

    /**
     * 处理登录返回的信息
     */
    public void handleLoginResponse(HttpResponse<LoginResponse> response) {
        // Loading is dismissed before any check, so it closes even for a null response.
        presenter.view.dismissLoading();

        if (response == null) {
            return;
        }

        int result = response.getResult();
        // The concatenation always gives a non-null String, even when the message is null.
        String message = "" + response.getMessage();

        // A result of 0 means failure. Any other value, including negatives, is treated as
        // success.
        if (result == 0) {
            presenter.view.showLoginError(message);
        } else {
            LoginResponse loginResponse = response.getData();
            // Success is reported to the view before the token and user are stored below.
            presenter.view.onLoginSuccess(message);

            if (loginResponse != null) {
                Gson gson = new Gson();
                HttpToken token = loginResponse.getAuth2AccessToken();
                String tokenJson = gson.toJson(token, HttpToken.class);

                Activity activity = presenter.view.currentActivity();
                if (activity != null) {
                    User user = loginResponse.getMember();
                    user.setAccessToken(token.getAccess_token());
                    user.setRefreshToken(token.getRefresh_token());
                    user.setExpires_in(token.getExpires_in());

                    if (activity.getApplicationContext() != null) {
                        AppContext appContext = (AppContext) activity
                                .getApplicationContext();
                        try {
                            // Failures while setting the app context are ignored, so saving to
                            // preferences and posting events still happen.
                            appContext.setToken(token);
                            appContext.setUser(user);
                        } catch (Exception e) {
                        }
                    }

                    LoginHelper.saveUser(activity, user);

                    SharedPreferences settings = activity.getSharedPreferences(
                            "setting", 0);
                    SharedPreferences.Editor et = settings.edit();
                    et.putString("token", tokenJson);
                    et.commit();

                    FlaggedEvent event = new FlaggedEvent<>();
                    event.setCount(10001);
                    EventBus.getDefault().post(event);

                    EventHelper.postUserEvent(user, 30000);
                }
            }
        }
    }

    @Override
    public void onHttpsError(String message) {
        presenter.view.dismissLoading();
        if (presenter.view != null) {
            presenter.view.showLoginError(message);
        }
    }
}
