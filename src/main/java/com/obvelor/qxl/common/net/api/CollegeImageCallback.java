/*
 * Unwraps a response that carries a list of CollegeImage and hands either the list or an error to
 * the wrapped callback. onHttpsSuccess casts the raw object and passes it to handleResponse, and
 * transport errors go straight through onHttpsError.
 */
package com.obvelor.qxl.common.net.api;

import com.obvelor.qxl.common.api.HttpCallback;
import com.obvelor.qxl.common.models.httpmodele.HttpResponse;
import com.obvelor.qxl.home.universities.campus.models.CollegeImage;

import java.util.List;

class CollegeImageCallback implements HttpCallback {
    final CollegeImageApi owner;
    final HttpCallback callback;
    CollegeImageCallback(CollegeImageApi  api, HttpCallback callback) {
        this.owner = api;
        this.callback = callback;
    }

    @Override
    public void onHttpsSuccess(Object o) {
        // At runtime the cast checks only the HttpResponse type. The list's element type is
        // erased, so a payload of the wrong kind fails later, where its elements are used.
        handleResponse((HttpResponse<List<CollegeImage>>) o);
    }

    public void handleResponse(HttpResponse<List<CollegeImage>> result) {
        if (callback != null) {
            // With no callback, nothing happens. A null response becomes an error with an empty
            // message.
            if (result == null)
                this.callback.onHttpsError("");
            else {
                // Only result code 1 forwards the data. Any other code, for example 0, reports an
                // error with an empty message, so the server's message does not reach the caller.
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
