/*
 * Loads the list of question types. The reply reaches a RawCallback that wraps a
 * QuestionTypeCallback, which is given both this client and the caller's callback.
 */
package com.obvelor.qxl.common.net.api;

import android.content.Context;

import com.obvelor.qxl.common.api.ApiClient;
import com.obvelor.qxl.common.api.HttpCallback;

public class QuestionTypeApi extends ApiClient {

    public QuestionTypeApi(Context context) {
        super(context);
    }

    public void loadQuestionTypes(HttpCallback callback) {
        try {
            service.getQuestionTypeList().enqueue(new RawCallback<>(new QuestionTypeCallback(this, callback)));
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null)
                callback.onHttpsError(e.getMessage());
        }
    }
}
