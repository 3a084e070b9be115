/*
 * Implements UserApi by sending account and follow requests through AccountApi and FollowApi, with
 * each reply handled by a handler class in this package. requestData and requestCachedData make no
 * request when the device is offline; they only call onFinish on the AuthCallback. A successful
 * token refresh in TokenResponseHandler chains back into requestData. restoreSession first passes
 * the stored token and user JSON from the "setting" prefs to the AuthCallback, then reloads member
 * info using the session's access token. The handlers read the context and accountView fields of
 * this class directly.
 */
package com.obvelor.qxl.common.account.impl;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.obvelor.qxl.common.AppContext;
import com.obvelor.qxl.common.callback.AuthCallback;
import com.obvelor.qxl.common.callback.UserApi;
import com.obvelor.qxl.common.models.HttpToken;
import com.obvelor.qxl.common.models.User;
import com.obvelor.qxl.common.net.api.AccountApi;
import com.obvelor.qxl.common.net.api.FollowApi;
import com.obvelor.qxl.common.util.NetworkUtils;

import java.io.File;

public class AccountManager implements UserApi {
    private AccountApi accountApi;
    private FollowApi followApi;
    /**
     * Package-visible because the response handlers use it to reach SharedPreferences, AppContext
     * and toasts.
     */
    Context context;
    /**
     * Receives onFinish when offline and the restored token and user; UploadResponseHandler also
     * reads it directly.
     */
    AuthCallback accountView;

    /**
     * Leaves every field null, so only the two-argument constructor gives a usable manager.
     */
    private AccountManager() {
    }

    public AccountManager(Context context, AuthCallback accountView) {
        this.context = context;
        this.accountView = accountView;
        this.accountApi = new AccountApi(context);
        this.followApi = new FollowApi(context);
    }

    @Override
    public void requestData(String key, AccountManager.LoginCallback callback) {
        // When offline, the LoginCallback gets neither onSuccess nor onFailure; only
        // accountView.onFinish runs.
        if (!NetworkUtils.isNetworkConnected(this.context)) {
            this.accountView.onFinish();

        } else {
            // A null key does nothing and reports nothing to the callback.
            if (key != null && this.accountApi != null) {
                this.accountApi.loadMemberInfo(key, new LoginResponseHandler(this, callback));
            }

        }
    }


    @Override
    public void requestCachedData(String refreshToken, AccountManager.LoginCallback callback) {
        if (!NetworkUtils.isNetworkConnected(this.context)) {
            this.accountView.onFinish();

        } else {
            // On success TokenResponseHandler stores the new token and calls requestData with it,
            // passing this same callback on.
            if (refreshToken != null && this.accountApi != null) {
                this.accountApi.refreshToken(refreshToken, new TokenResponseHandler(this, callback));
            }

        }
    }

    @Override
    public void uploadAvatar(User user, File file) {
        // UploadResponseHandler shows a toast on result 0 and clears the AppContext login callback
        // on result 1.
        this.accountApi.uploadAvatar(user, file, new UploadResponseHandler(this));
    }

    @Override
    public void loadFollowedColleges(String key) {
        // A non-null list is saved through LoginHelper; errors are dropped.
        this.followApi.getFollows(key, new FollowedCollegesHandler(this));
    }


    /**
     * Sends the access token through AccountApi.logout and ignores the reply. It then removes token and
     * user from the "setting" prefs and clears both in AppContext.
     */
    @Override
    public void logout(User user) {
        if (user != null) {
            this.accountApi.logout(user.getAccessToken(), new NoopResponseHandler(this));
        }

        // Local state is cleared even when user is null, so prefs and AppContext are reset
        // whenever a context exists.
        if (this.context != null) {
            SharedPreferences sharedPreferences = this.context.getSharedPreferences("setting", 0);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.remove("token");
            editor.remove("user");
            // commit writes synchronously, so both keys are gone before AppContext is cleared.
            editor.commit();

            // The cast requires the application context to be an AppContext, or it throws
            // ClassCastException.
            AppContext appContext = (AppContext) this.context.getApplicationContext();
            appContext.setUser((User) null);
            appContext.setToken((HttpToken) null);

        }
    }

    @Override
    public void restoreSession() {
        if (this.context != null && this.context.getApplicationContext() != null) {
            AppContext appContext = (AppContext) this.context.getApplicationContext();

            // Stored token and user reach the AuthCallback before the session user is read from
            // AppContext.
            this.restoreFromPrefs();
            User user = appContext.getSession();
            if (user != null) {
                String userKey = user.getAccessToken();
                if (userKey != null) {
                    // The null callback means the outcome of this reload is reported to no one;
                    // LoginResponseHandler checks for null.
                    this.requestData(userKey, null);
                }
            }
        }
    }

    private void restoreFromPrefs() {
        // Any exception from reading, parsing or the AuthCallback is swallowed, so corrupt stored
        // JSON just leaves nothing restored.
        try {
            // Reads prefs through accountView's context, not this.context.
            if (this.accountView != null && this.accountView.getContext() != null) {
                SharedPreferences sharedPreferences = this.accountView.getContext().getSharedPreferences("setting", 0);
                String userJson = sharedPreferences.getString("user", (String) null);
                String tokenJson = sharedPreferences.getString("token", (String) null);
                Gson gson = (new GsonBuilder()).serializeNulls().create();
                // A stored user is restored only when a stored token exists too; a user without a
                // token is ignored.
                if (tokenJson != null) {
                    HttpToken token = (HttpToken) gson.fromJson(tokenJson, HttpToken.class);
                    this.accountView.handleToken(token);
                    if (userJson != null) {
                        User user = (User) (new GsonBuilder()).serializeNulls().create().fromJson(userJson, User.class);
                        this.accountView.handleUser(user);
                    }
                }
            }
        } catch (Exception ex) {
        }

    }

    /**
     * Outcome of requestData or requestCachedData, passed on to the response handlers; it may be
     * null, and every handler checks before calling it.
     */
    public interface LoginCallback {
        void onSuccess();

        void onFailure();
    }
}
