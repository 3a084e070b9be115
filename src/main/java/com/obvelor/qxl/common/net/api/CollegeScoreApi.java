/*
 * Requests the score list of one college for a region and subject type. The caller's callback is
 * wrapped first in CollegeScoreCallback and then in RawCallback. The request is not registered
 * with putCall, and a start failure is reported to the callback with the exception message.
 */
package com.obvelor.qxl.common.net.api;

import android.content.Context;

import com.obvelor.qxl.common.api.ApiClient;
import com.obvelor.qxl.common.api.HttpCallback;

public class CollegeScoreApi extends ApiClient {

    public CollegeScoreApi(Context context) {
        super(context);
    }

    public void getCollegeScore(int collegeId, int regionId, int subjectType, HttpCallback callback){
        try {
            service.getCollegeScoreListV2(collegeId, regionId, subjectType).enqueue(new RawCallback<>(new CollegeScoreCallback(this,callback)));
        } catch (Exception ex) {
            ex.printStackTrace();
            if (callback != null) {
                callback.onHttpsError(ex.getMessage());
            }
        }
    }
}
