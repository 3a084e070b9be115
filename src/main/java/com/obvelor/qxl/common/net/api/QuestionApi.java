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
    private Context context;

    public QuestionApi(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * accessToken is passed through unchanged; it may be null.
     */
    public void loadQuestionInfo(String id, String accessToken, HttpCallback callback) {
        service.getQuestionInfo(id, accessToken).enqueue(new HttpResponseCallback<>(callback));
    }

    public void followQuestion(String id, String accessToken, HttpCallback callback) {
        // The response goes through RawCallback, while loadQuestionInfo uses HttpResponseCallback.
        service.addQuestionFollow(id, accessToken).enqueue(new RawCallback<>(callback));
    }

    public void unfollowQuestion(String id, String accessToken, HttpCallback callback) {
        service.cancelQuestionFollow(id, accessToken).enqueue(new RawCallback<>(callback));
    }

    public void deleteQuestion(String id, String accessToken, HttpCallback callback) {
        service.deleteQuestion(id, accessToken).enqueue(new RawCallback<>(callback));
    }

    /**
     * The search, my-questions and followed-questions loaders share the same argument shape: a time
     * value, a page size and a string (the search content, or the access token).
     */
    public void searchQuestions(long lastModified, int pageSize, String content, HttpCallback callback) {
        service.searchQuestion(lastModified, pageSize, content).enqueue(new HttpResponseCallback<>(callback));
    }

    public void loadMyQuestions(long lastModified, int pageSize, String accessToken, HttpCallback callback) {
        service.getMyQuestion(lastModified, pageSize, accessToken).enqueue(new HttpResponseCallback<>(callback));
    }

    public void loadFollowedQuestions(long lastModified, int pageSize, String accessToken, HttpCallback callback) {
        service.getMyFollowerQuestion(lastModified, pageSize, accessToken).enqueue(new HttpResponseCallback<>(callback));
    }
}
