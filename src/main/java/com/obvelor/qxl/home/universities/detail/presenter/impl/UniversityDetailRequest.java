/*
 * Sends the college detail request through the inherited service and chains the callbacks.
 * RawCallback wraps DetailRequestCallback, which unwraps the HTTP envelope before calling the
 * caller's callback.
 */
package com.obvelor.qxl.home.universities.detail.presenter.impl;

import android.content.Context;

import com.obvelor.qxl.common.api.ApiClient;
import com.obvelor.qxl.common.api.HttpCallback;
import com.obvelor.qxl.common.models.UniversityDetail;
import com.obvelor.qxl.common.models.httpmodele.HttpResponse;

public class UniversityDetailRequest extends ApiClient {

    public UniversityDetailRequest(Context context) {
        super(context);
    }

    public void requestDetail(int collegeId, HttpCallback<UniversityDetail> callback){
        try {
            service.getCollegeDetail(collegeId)
                    .enqueue(createCallback(callback));
        }catch (Exception e){
            // If building or enqueuing the call throws, the exception message goes to the callback
            // as an error, so the caller is still told the request did not start.
            if(callback != null){
                callback.onHttpsError(e.getMessage());
            }
        }
    }

    private RawCallback<HttpResponse<UniversityDetail>> createCallback(final HttpCallback<UniversityDetail> callback){
        return new RawCallback<>(new DetailRequestCallback(this,callback));
    }

}
