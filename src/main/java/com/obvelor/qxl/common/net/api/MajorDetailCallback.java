/*
 * Unwraps a response holding one MajorDetail for the wrapped callback. Code 1 forwards the detail,
 * any other code forwards getMessage() as an error, and transport errors pass through as received.
 * Nothing reaches anyone when the callback is null.
 */
package com.obvelor.qxl.common.net.api;

import com.obvelor.qxl.common.api.HttpCallback;
import com.obvelor.qxl.common.models.httpmodele.HttpResponse;
import com.obvelor.qxl.home.majors.details.models.MajorDetail;

class MajorDetailCallback implements HttpCallback {
    final HomeApi owner;
    final HttpCallback callback;
    MajorDetailCallback(HomeApi api, HttpCallback callback) {
        this.owner = api;
        this.callback = callback;
    }

    @Override
    public void onHttpsSuccess(Object o) {
        handleResponse((HttpResponse<MajorDetail>) o);
    }

    public void handleResponse(HttpResponse<MajorDetail> result) {
        if (callback != null) {
            // A null response is not checked and raises NullPointerException at getResult.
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
