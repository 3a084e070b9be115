/*
 * Unwraps the HTTP envelope of a college detail request and forwards the outcome to the wrapped
 * callback. Result 1 passes the data on, while a null envelope or any other result reports an
 * error with an empty message. Network errors pass through unchanged, and with a null callback
 * every outcome is dropped.
 */
package com.obvelor.qxl.home.universities.detail.presenter.impl;

import com.obvelor.qxl.common.api.HttpCallback;
import com.obvelor.qxl.common.models.UniversityDetail;
import com.obvelor.qxl.common.models.httpmodele.HttpResponse;

class DetailRequestCallback implements HttpCallback<HttpResponse<UniversityDetail>>{
        final HttpCallback<UniversityDetail> callback;
        final UniversityDetailRequest owner;

        DetailRequestCallback(UniversityDetailRequest owner,HttpCallback<UniversityDetail> callback) {
            this.owner = owner;
            this.callback = callback;
        }

        @Override
        public void onHttpsSuccess(HttpResponse<UniversityDetail> response) {
            handleResponse(response);
        }

        public void handleResponse(HttpResponse<UniversityDetail> response) {
            if(callback != null) {
                if(response == null) {
                    callback.onHttpsError("");
                }else if(response.getResult() == 1){
                    callback.onHttpsSuccess(response.getData());
                }else {
                    callback.onHttpsError("");
                }
            }
        }

        @Override
        public void onHttpsError(String message) {
            if(callback != null){
                callback.onHttpsError(message);
            }
        }
    }
