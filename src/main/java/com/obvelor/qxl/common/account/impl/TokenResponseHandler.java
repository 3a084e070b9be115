/*
 * Stores a refreshed token in the "setting" prefs as JSON and in AppContext. It also copies the
 * token into the session user, saved through LoginHelper, then passes the new access token to
 * requestData with the same callback. From there LoginResponseHandler reports the final outcome.
 */
package com.obvelor.qxl.common.account.impl;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.obvelor.qxl.common.AppContext;
import com.obvelor.qxl.common.models.HttpToken;
import com.obvelor.qxl.common.models.User;
import com.obvelor.qxl.common.models.httpmodele.HttpResponse;
import com.obvelor.qxl.common.api.HttpCallback;
import com.obvelor.qxl.common.util.LoginHelper;

import java.util.Date;

/**
 * Handles the refreshToken reply for a refresh token. On success it stores the token and chains
 * into requestData.
 */
class TokenResponseHandler implements HttpCallback {
    final AccountManager accountManager;
    final AccountManager.LoginCallback callback;

    TokenResponseHandler(AccountManager rAccountManager, AccountManager.LoginCallback rCallback) {
        this.accountManager = rAccountManager;
        this.callback = rCallback;
    }

    @Override
    public void onHttpsSuccess(Object res) {
        HttpResponse<HttpToken> userHttpResponse = (HttpResponse<HttpToken>) res;
        handleTokenResponse(userHttpResponse);
    }

    public void handleTokenResponse(HttpResponse<HttpToken> result) {
        try {
            if (result == null) {
                if (this.callback != null) {
                    // A null reply is reported as onFailure.
                    this.callback.onFailure();
                }

                return;
            }

            // Result 0 reports onFailure and stops.
            if (result.getResult() == 0) {
                result.getMessage();
                if (this.callback != null) {
                    this.callback.onFailure();
                }

                return;
            }

            // Any result other than 0 or 1 reports nothing to the callback.
            if (result.getResult() == 1) {
                // A null token makes setStoreTime throw, and the outer catch turns that into
                // onFailure.
                HttpToken token = result.getData();
                Gson gson = new Gson();
                // Store time is in whole seconds: 12,345 ms since the epoch gives 12, which is
                // later copied to the user's token time.
                token.setStoreTime(new Date().getTime() / 1000L);
                String json = gson.toJson(token, HttpToken.class);
                SharedPreferences sharedPreferences = this.accountManager.context.getSharedPreferences("setting", 0);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("token", json);
                // commit writes synchronously, before AppContext is updated.
                editor.commit();
                if (this.accountManager.context.getApplicationContext() != null) {
                    AppContext appContext = (AppContext) this.accountManager.context.getApplicationContext();

                    // Exceptions here, including from requestData, are swallowed, so the callback
                    // may never be called.
                    try {

                        appContext.setToken(token);

                        if (token != null) {
                            User user = appContext.getSession();
                            // Without a session user, only prefs and AppContext hold the new
                            // token, but member info is still requested.
                            if (user != null) {
                                user.setAccessToken(token.getAccess_token());
                                user.setRefreshToken(token.getRefresh_token());
                                user.setExpires_in(token.getExpires_in());
                                user.setGetTokenTime(token.getStoreTime());
                                LoginHelper.saveUser(appContext, user);
                                appContext.setUser(user);
                            }

                            // If the device is now offline, requestData only calls
                            // accountView.onFinish and this callback is never invoked.
                            this.accountManager.requestData(token.getAccess_token(), this.callback);
                        }
                    } catch (Exception ex) {
                    }
                }
            }
        } catch (Exception ex) {
            if (this.callback != null) {
                this.callback.onFailure();
            }
        }

    }

    @Override
    public void onHttpsError(String err) {
        // Transport errors report onFailure without the error text.
        if (this.callback != null) {
            this.callback.onFailure();
        }

    }
}
