/*
 * Unwraps a response holding a list of HotMajor. Result code 1 passes the list to the wrapped
 * callback, and any other code passes the response's message as an error. Transport errors are
 * forwarded unchanged, and a null callback drops every outcome.
 */
package com.obvelor.qxl.common.net.api;

import com.obvelor.qxl.common.api.HttpCallback;
import com.obvelor.qxl.common.models.httpmodele.HttpResponse;
import com.obvelor.qxl.home.majors.search.models.HotMajor;

import java.util.List;

class HotMajorsCallback implements HttpCallback {
    final HomeApi owner;
    final HttpCallback callback;
    HotMajorsCallback(HomeApi api, HttpCallback callback) {
        this.owner = api;
        this.callback = callback;
    }

    @Override
    public void onHttpsSuccess(Object o) {
        handleResponse((HttpResponse<List<HotMajor>>) o);
    }

    public void handleResponse(HttpResponse<List<HotMajor>> result) {
        if (callback != null) {
            // The response itself is not null-checked, so a null result throws
            // NullPointerException here.
            if (result.getResult()==1)
                this.callback.onHttpsSuccess(result.getData());
            else
                this.callback.onHttpsError(result.getMessage());
        }
    }

    @Override
    public void onHttpsError(String errorMessage) {
        if (callback != null) {
            this.callback.onHttpsError(errorMessage);
        }
    }
}
