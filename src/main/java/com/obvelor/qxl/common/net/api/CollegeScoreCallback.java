/*
 * Turns a response carrying one CollegeScoreV2 into either that object or an error for the wrapped
 * callback. Transport errors pass through unchanged, and a null callback silences every outcome.
 */
package com.obvelor.qxl.common.net.api;

import com.obvelor.qxl.common.api.HttpCallback;
import com.obvelor.qxl.common.models.CollegeScoreV2;
import com.obvelor.qxl.common.models.httpmodele.HttpResponse;

class CollegeScoreCallback implements HttpCallback {
    final CollegeScoreApi owner;
    final HttpCallback callback;
    CollegeScoreCallback(CollegeScoreApi api, HttpCallback callback) {
        this.owner = api;
        this.callback = callback;
    }

    @Override
    public void onHttpsSuccess(Object o) {
        // The runtime cast checks only for HttpResponse, not for the type of its data.
        handleResponse((HttpResponse<CollegeScoreV2>) o);
    }

    public void handleResponse(HttpResponse<CollegeScoreV2> result) {
        if (callback != null) {
            // A missing response is reported as an error with an empty message, not as a success
            // with null data.
            if (result == null)
                this.callback.onHttpsError("");
            else {
                // Result code 1 passes getData() on. Every other code gives an error with an empty
                // message, so the response's own message is dropped.
                if (result.getResult() == 1)
                    this.callback.onHttpsSuccess(result.getData());
                else
                    this.callback.onHttpsError("");
            }
        }
    }

    @Override
    public void onHttpsError(String errorMessage) {
        if (callback != null) {
            this.callback.onHttpsError(errorMessage);
        }
    }
}
