package com.obvelor.qxl.common.net.api;

import com.obvelor.qxl.common.api.HttpCallback;
import com.obvelor.qxl.common.models.httpmodele.HttpResponse;

import java.util.List;

/**
 * Forwards the college's major list from an HttpResponse when its result code is 1. Any other code
 * reaches the callback as an error carrying the response's message.
 */
class CollegeMajorsCallback implements HttpCallback{
    final HomeApi owner;
    final HttpCallback callback;
    CollegeMajorsCallback(HomeApi api, HttpCallback callback) {
        this.owner = api;
        this.callback = callback;
    }

    @Override
    public void onHttpsSuccess(Object o) {
        handleResponse((HttpResponse<List<String>>) o);
    }

    public void handleResponse(HttpResponse<List<String>> result) {
        // With a null callback, both the data and any error are silently dropped.
        if (callback != null) {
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
