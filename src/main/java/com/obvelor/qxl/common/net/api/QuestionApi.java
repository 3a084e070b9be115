package com.obvelor.qxl.common.net.api;

import android.content.Context;

import com.obvelor.qxl.common.api.ApiClient;
import com.obvelor.qxl.common.api.HttpCallback;

/**
 * These methods have no try/catch. Any exception from building or enqueuing a request goes to the
 * caller, not to the callback.
 */
public class QuestionApi extends ApiClient {

    /**
     * Holds the context passed to the constructor.
     */
    private Context context4;

    public QuestionApi(Context context) {
        super(context);
        context4 = context;
    }

    /**
     * type is passed through unchanged to select the kind of code sent.
     */
    public void sendCode(String phoneNumber, String type, HttpCallback callback) {
        service.getQuestionInfo(phoneNumber, type).enqueue(new HttpResponseCallback<>(callback));
    }

    public void verifyCode(String phone, String code, HttpCallback callback) {
        // The response goes through RawCallback, while sendCode uses HttpResponseCallback.
        service.addQuestionFollow(phone, code).enqueue(new RawCallback<>(callback));
    }

    public void resetPassword(String phone, String password, HttpCallback callback) {
        service.cancelQuestionFollow(phone, password).enqueue(new RawCallback<>(callback));
    }

    public void bindAccount(String incode, String password, HttpCallback callback) {
        service.deleteQuestion(incode, password).enqueue(new RawCallback<>(callback));
    }

    /**
     * The course, grade and schedule loaders share the same argument shape: a time value, a type
     * and the access token.
     */
    public void loadCourses(long startTime, int type, String accessToken, HttpCallback callback) {
        service.searchQuestion(startTime, type, accessToken).enqueue(new HttpResponseCallback<>(callback));
    }

    public void loadGrades(long timestamp, int type, String accessToken, HttpCallback callback) {
        service.getMyQuestion(timestamp, type, accessToken).enqueue(new HttpResponseCallback<>(callback));
    }

    public void loadSchedule(long timestamp, int type, String accessToken, HttpCallback callback) {
        service.getMyFollowerQuestion(timestamp, type, accessToken).enqueue(new HttpResponseCallback<>(callback));
    }
}
