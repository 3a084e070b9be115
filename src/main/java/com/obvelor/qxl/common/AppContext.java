package com.obvelor.qxl.common;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.obvelor.qxl.common.account.impl.AccountManager;
import com.obvelor.qxl.common.api.HttpCallback;
import com.obvelor.qxl.common.callback.AuthCallback;
import com.obvelor.qxl.common.db.DbConstants;
import com.obvelor.qxl.common.db.DbManager;
import com.obvelor.qxl.common.db.SchemaOpenHelper;
import com.obvelor.qxl.common.events.EventHelper;
import com.obvelor.qxl.common.models.HttpToken;
import com.obvelor.qxl.common.models.User;
import com.obvelor.qxl.common.models.Version;
import com.obvelor.qxl.common.models.httpmodele.HttpResponse;
import com.obvelor.qxl.common.net.api.VersionApi;
import com.obvelor.qxl.common.socket.TcpService;
import com.obvelor.qxl.common.util.LoginHelper;

import java.net.URISyntaxException;

import io.socket.client.IO;
import io.socket.client.Socket;

/**
 * The application object. It is the one place in memory for the login state: the token and the
 * signed-in user (LoginHelper reads and writes them here; the "setting" prefs keep the stored
 * copies under "token" and "user"). It also owns the account manager, the local database and the
 * push socket.
 */
public class AppContext extends Application implements AuthCallback {

    private static final String SOCKET_URL = "http://socket.example/";

    private HttpToken httpToken;
    private User user;
    private AccountManager accountManager;
    private AccountManager.LoginCallback loginCallback;
    // the callback of the request being sent; AccountManager reports "not sent" through onFinish
    private AccountManager.LoginCallback pendingCallback;
    private Socket socket;

    @Override
    public void onCreate() {
        super.onCreate();
        restoreLoginInfo();
    }

    /**
     * Loads token and user from the "setting" prefs; the user only when a token is stored.
     */
    private void restoreLoginInfo() {
        try {
            SharedPreferences settings = getSharedPreferences("setting", 0);
            String tokenJson = settings.getString("token", null);
            String userJson = settings.getString("user", null);
            if (tokenJson != null) {
                Gson gson = new Gson();
                httpToken = gson.fromJson(tokenJson, HttpToken.class);
                if (userJson != null) {
                    user = gson.fromJson(userJson, User.class);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public AccountManager getAccountManager() {
        if (accountManager == null) {
            accountManager = new AccountManager(this, this);
        }
        return accountManager;
    }

    /**
     * The session is the signed-in user, which carries the access token. (Callers once named it
     * getUser(), which android.content.Context already declares with another return type.)
     */
    public User getSession() {
        return user;
    }

    /**
     * Same as getSession.
     */
    public User a() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    /**
     * Stores the current user in prefs (with the token fields copied onto it).
     */
    public void saveUser() {
        LoginHelper.saveUser(this, user);
    }

    /**
     * Makes user the current user and stores it in prefs; null clears the login info.
     */
    public void saveUser(User user) {
        LoginHelper.saveUser(this, user);
    }

    public HttpToken getHttpToken() {
        return httpToken;
    }

    public void setHttpToken(HttpToken token) {
        this.httpToken = token;
    }

    /**
     * Same field as setHttpToken; called with the token of a login or a refresh, which then loads
     * the member's followed colleges into the "college_follow" prefs (the follow cap is checked
     * against them).
     */
    public void setToken(HttpToken token) {
        setHttpToken(token);
        if (token != null && token.getAccess_token() != null) {
            getAccountManager().loadFollowedColleges(token.getAccess_token());
        }
    }

    public void setLoginCallback(AccountManager.LoginCallback callback) {
        this.loginCallback = callback;
    }

    /**
     * Gets a new token with the stored refresh token; on success the token is stored and the
     * member info fetched again. The callback set with setLoginCallback hears the outcome.
     */
    public void refreshToken() {
        HttpToken token = httpToken != null ? httpToken : LoginHelper.getToken(this);
        if (token != null && token.getRefresh_token() != null) {
            pendingCallback = loginCallback;
            try {
                getAccountManager().requestCachedData(token.getRefresh_token(), loginCallback);
            } finally {
                pendingCallback = null;
            }
        }
    }

    /**
     * Fetches the member info again with the current access token and stores it; callback hears
     * the outcome. Without a token it fails at once.
     */
    public void checkSession(AccountManager.LoginCallback callback) {
        if (httpToken == null || httpToken.getAccess_token() == null) {
            if (callback != null) {
                callback.onFailure();
            }
            return;
        }
        pendingCallback = callback;
        try {
            getAccountManager().requestData(httpToken.getAccess_token(), callback);
        } finally {
            pendingCallback = null;
        }
    }

    /**
     * Reloads the member after a change of login data (e.g. the mobile number).
     */
    public void reLogin(AccountManager.LoginCallback callback) {
        checkSession(callback);
    }

    /**
     * Reloads the member after a change made on the server (e.g. the avatar).
     */
    public void reloadUser(AccountManager.LoginCallback callback) {
        checkSession(callback);
    }

    /**
     * Opens the local database: the schema helper fills it from the asset schema file on first
     * use, then DbManager opens it through lite-orm.
     */
    public void initOnEnter() {
        try {
            new SchemaOpenHelper(this, DbConstants.GAOKAO_DB_NAME, null, DbConstants.DB_VERSION)
                    .getWritableDatabase().close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        DbManager.getInstance(this, DbConstants.GAOKAO_DB_NAME);
    }

    /**
     * Starts the push socket service and asks the server for a newer version; a newer one with a
     * download url is posted as a Version event, which MainTagActivity shows as the update dialog.
     */
    public void startOnEnter() {
        startService(new Intent(this, TcpService.class));
        new VersionApi(this).checkVersion(new HttpCallback() {
            @Override
            public void onHttpsSuccess(Object res) {
                Version version = res == null ? null : ((HttpResponse<Version>) res).getData();
                if (version != null && !TextUtils.isEmpty(version.getUrl())) {
                    EventHelper.postVersionEvent(version, 0);
                }
            }

            @Override
            public void onHttpsError(String error) {
            }
        });
    }

    /**
     * The push socket, built once; TcpService connects it.
     */
    public Socket getSocket() {
        if (socket == null) {
            try {
                IO.Options options = new IO.Options();
                options.reconnection = true;
                socket = IO.socket(SOCKET_URL, options);
            } catch (URISyntaxException e) {
                throw new RuntimeException(e);
            }
        }
        return socket;
    }

    // AuthCallback: AccountManager reports to the application.

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void handleToken(HttpToken token) {
        setHttpToken(token);
    }

    @Override
    public void handleUser(User user) {
        setUser(user);
    }

    /**
     * Called when a request could not be sent (offline): the waiting callback fails.
     */
    @Override
    public void onFinish() {
        if (pendingCallback != null) {
            AccountManager.LoginCallback callback = pendingCallback;
            pendingCallback = null;
            callback.onFailure();
        }
    }
}
