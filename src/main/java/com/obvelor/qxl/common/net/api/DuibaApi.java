/*
 * Starts a login request for Duiba with the user's access token. The request is enqueued with
 * HttpResponseCallback and registered under the tag duibaLogin, and a start failure reaches the
 * callback with the exception message. cancelAll only delegates.
 */
package com.obvelor.qxl.common.net.api;

import android.content.Context;

import com.obvelor.qxl.common.api.ApiClient;
import com.obvelor.qxl.common.api.HttpCallback;

import retrofit2.Call;

public class DuibaApi extends ApiClient {

    public DuibaApi(Context context) {
        super(context);
    }

    @Override
    public void cancelAll() {
        super.cancelAll();
    }

    @Override
    public void cancelCall(String tag) {
        // A null tag is ignored rather than passed to the inherited cancelCall.
        if (tag!=null) {
            super.cancelCall(tag);
        }
    }

    public void loginDuiba(String accessToken, HttpCallback callback){
        try {
            final String tag="duibaLogin";
            Call call =service.duibaLogin(accessToken);
            call.enqueue(new HttpResponseCallback<>(callback));
            putCall(tag, call);
        }catch (Exception ex){
            ex.printStackTrace();
            if (callback!=null) {
                callback.onHttpsError(ex.getMessage());
            }
        }
    }
}
