/*
 * Loads the list of middle schools for a region id through an HttpResponseCallback.
 */
package com.obvelor.qxl.common.net.api;

import android.content.Context;

import com.obvelor.qxl.common.api.ApiClient;
import com.obvelor.qxl.common.api.HttpCallback;

public class MiddleSchoolApi extends ApiClient {
    public MiddleSchoolApi(Context context) {
        super(context);
    }

    public void loadMiddleSchools(int regionId, HttpCallback callback) {
        try {
            service.getMiddleSchoolList(regionId).enqueue(new HttpResponseCallback<>(callback));
        } catch (Exception e) {
            // Unlike most methods in these clients, a synchronous failure here is only printed and
            // the callback is never told.
            e.printStackTrace();
        }
    }
}
