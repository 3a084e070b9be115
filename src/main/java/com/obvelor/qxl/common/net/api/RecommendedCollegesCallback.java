/*
 * Unwraps a response holding a list of CollegeRecommend. Result code 1 sends the list to the
 * wrapped callback, and any other code sends the response's message to onHttpsError. Transport
 * errors are forwarded as they arrive, and with a null callback nothing is delivered.
 */
package com.obvelor.qxl.common.net.api;

import com.obvelor.qxl.common.api.HttpCallback;
import com.obvelor.qxl.common.models.CollegeRecommend;
import com.obvelor.qxl.common.models.httpmodele.HttpResponse;

import java.util.List;

class RecommendedCollegesCallback implements HttpCallback{
    final HomeApi owner;
    final HttpCallback callback;
    RecommendedCollegesCallback(HomeApi api, HttpCallback callback) {
        this.owner = api;
        this.callback = callback;
    }

    @Override
    public void onHttpsSuccess(Object o) {
        handleResponse((HttpResponse<List<CollegeRecommend>>) o);
    }

    public void handleResponse(HttpResponse<List<CollegeRecommend>> result) {
        if (callback != null) {
            // There is no null check on the response, so a null result throws NullPointerException
            // at getResult.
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
