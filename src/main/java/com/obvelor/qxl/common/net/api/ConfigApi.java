package com.obvelor.qxl.common.net.api;

import android.content.Context;

import com.obvelor.qxl.common.api.ApiClient;
import com.obvelor.qxl.common.api.HttpCallback;

public class ConfigApi extends ApiClient {
    public ConfigApi(Context context) {
        super(context);
    }

    public void fetchById(int school_id, HttpCallback callback) {
        try {
            // On exception the error is only printed and the callback is never notified, unlike
            // the other clients.
            service.getMiddleSchoolList(school_id).enqueue(new HttpResponseCallback<>(callback));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
