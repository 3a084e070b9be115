/*
 * Sends one feedback entry. The six form fields and the access token go to service.addFeedback in
 * the order received, and the call is enqueued with RawCallback and not registered with putCall. A
 * start failure is printed and reported with its message.
 */
package com.obvelor.qxl.common.net.api;

import android.content.Context;

import com.obvelor.qxl.common.api.ApiClient;
import com.obvelor.qxl.common.api.HttpCallback;

public class FeedbackApi extends ApiClient {

    public FeedbackApi(Context context) {
        super(context);
    }

    public void addFeedback(String typeId, String content, String nickname, String name, String equipment,
                            String email, String accessToken, HttpCallback callback){
        try {
            service.addFeedback(typeId, content, nickname, name,
                    equipment, email, accessToken).enqueue(new RawCallback<>(callback));
        } catch (Exception ex) {
            ex.printStackTrace();
            if (callback != null) {
                callback.onHttpsError(ex.getMessage());
            }
        }
    }
}
