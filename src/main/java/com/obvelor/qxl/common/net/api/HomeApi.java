/*
 * Starts four lookups: the majors of a college, one major's detail, the colleges for a major, and
 * the hot majors list. Each int id is sent as a string. The caller's callback is wrapped in a
 * response-specific callback with this object as owner, then in RawCallback. No call is registered
 * with putCall, and start failures go to the callback without a printed stack trace.
 */
package com.obvelor.qxl.common.net.api;

import android.content.Context;

import com.obvelor.qxl.common.api.ApiClient;
import com.obvelor.qxl.common.api.HttpCallback;

public class HomeApi extends ApiClient {
    public HomeApi(Context context) {
        super(context);
    }

    /**
     * The int collegeId is sent as its decimal string; for example, 42 becomes "42". Start failures
     * reach the callback without a printed stack trace.
     */
    public void getCollegeMajors(int collegeId, HttpCallback callback){
        try {
            service.getMajorByCollegeId(collegeId+"").enqueue(new RawCallback<>(new CollegeMajorsCallback(this, callback)));
        } catch (Exception ex) {
            if (callback != null) {
                callback.onHttpsError(ex.getMessage());
            }
        }
    }

    public void getMajorDetail(int id, HttpCallback callback){
        try {
            // MajorDetailCallback forwards the detail only for result code 1. Otherwise it reports
            // the server's message.
            service.getMajorById(id+"").enqueue(new RawCallback<>(new MajorDetailCallback(this, callback)));
        } catch (Exception ex) {
            if (callback != null) {
                callback.onHttpsError(ex.getMessage());
            }
        }
    }

    public void getRecommendedColleges(int id, HttpCallback callback){
        try {
            // The major id becomes a string the same way, for example 7 becomes "7".
            // RecommendedCollegesCallback unwraps the list of colleges.
            service.getCollegeByMajorId(id+"").enqueue(new RawCallback<>(new RecommendedCollegesCallback(this, callback)));
        } catch (Exception ex) {
            if (callback != null) {
                callback.onHttpsError(ex.getMessage());
            }
        }
    }

    public void getHotMajors(HttpCallback callback){
        try {
            // Takes no id. HotMajorsCallback applies the same result-code check to the hot list.
            service.getHotMajorList().enqueue(new RawCallback<>(new HotMajorsCallback(this, callback)));
        } catch (Exception ex) {
            if (callback != null) {
                callback.onHttpsError(ex.getMessage());
            }
        }
    }


}
