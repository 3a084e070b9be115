package com.obvelor.qxl.common.net.api;

import android.content.Context;

import com.obvelor.qxl.common.api.ApiClient;
import com.obvelor.qxl.common.api.HttpCallback;

public class CollegeApi extends ApiClient {

    public CollegeApi(Context context) {
        super(context);
    }

    /**
     * The call is not registered with putCall, so there is no tag to cancel it by. Start failures
     * are passed to the callback.
     */
    public void getById(int collegeId, HttpCallback callback){
        try {
            service.getIndexBanners(collegeId).enqueue(new HttpResponseCallback<>(callback));
        } catch (Exception ex) {
            ex.printStackTrace();
            if (callback != null) {
                callback.onHttpsError(ex.getMessage());
            }
        }
    }
}
