/*
 * Turns the member-info reply into a saved user, a posted user event and at most one LoginCallback
 * outcome. A null callback, as restoreSession passes, only silences the outcome. Transport errors
 * map to onFailure.
 */
package com.obvelor.qxl.common.account.impl;

import com.obvelor.qxl.common.events.EventHelper;
import com.obvelor.qxl.common.models.User;
import com.obvelor.qxl.common.models.httpmodele.HttpResponse;
import com.obvelor.qxl.common.api.HttpCallback;
import com.obvelor.qxl.common.util.LoginHelper;

/**
 * Handles the loadMemberInfo reply. Result 0 calls onFailure, 1 calls onSuccess, and any other value
 * calls neither.
 */
class LoginResponseHandler implements HttpCallback {
    final AccountManager accountManager;
    /**
     * May be null; every call on it is guarded.
     */
    final AccountManager.LoginCallback callback;

    LoginResponseHandler(AccountManager rAccountManager, AccountManager.LoginCallback rCallback) {
        this.accountManager = rAccountManager;
        this.callback = rCallback;
    }

    @Override
    public void onHttpsSuccess(Object res) {
        // Unchecked cast; the generic type argument is not verified at runtime.
        HttpResponse<User> userHttpResponse = (HttpResponse<User>) res;
        this.handleLoginResponse(userHttpResponse);
    }

    public void handleLoginResponse(HttpResponse<User> result) {
        try {
            // A null reply is treated the same as result 0.
            if (result == null) {
                if (this.callback != null) {
                    this.callback.onFailure();
                }

                return;
            }

            if (result.getResult() == 0) {
                if (this.callback != null) {
                    this.callback.onFailure();
                }

                return;
            }

            if (result.getResult() == 1) {
                result.getMessage();
                User user = result.getData();
                // Result 1 with null data still reports onSuccess, with nothing saved or posted.
                if (user != null) {
                    LoginHelper.saveUser(this.accountManager.context, user);
                    // The event carries a clone rather than the instance just saved.
                    EventHelper.postUserEvent(user.clone(), 30001);

                }

                if (this.callback != null) {
                    // onSuccess fires after the user is saved and the event is posted.
                    this.callback.onSuccess();
                }
            }
        } catch (Exception ex) {
            // Errors from saving or posting call onFailure instead of onSuccess.
            if (this.callback != null) {
                this.callback.onFailure();
            }
        }

    }

    @Override
    public void onHttpsError(String err) {
        // The error text is not passed to the callback.
        if (this.callback != null) {
            this.callback.onFailure();
        }

    }
}
