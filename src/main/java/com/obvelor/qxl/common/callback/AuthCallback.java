/*
 * Authorization callbacks: supplies a Context, receives the token and the user, and is told when
 * the flow finishes.
 */
package com.obvelor.qxl.common.callback;

import android.content.Context;

import com.obvelor.qxl.common.models.HttpToken;
import com.obvelor.qxl.common.models.User;

/**
 授权的回调方法

 */

public interface AuthCallback {
    Context getContext();
    void handleToken(HttpToken token);
    void handleUser(User user);
    void onFinish();
}
