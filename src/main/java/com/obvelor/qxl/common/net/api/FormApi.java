package com.obvelor.qxl.common.net.api;

import android.content.Context;

import com.obvelor.qxl.common.api.ApiClient;
import com.obvelor.qxl.common.api.HttpCallback;

public class FormApi extends ApiClient {

    public FormApi(Context context) {
        super(context);
    }

    /**
     * The call is not registered with putCall, so there is no tag to cancel it by. Start failures
     * are reported to the callback.
     */
    public void saveDetails(String id, String role, String batachId, String provinceId, String category,
                            String remark, String name, HttpCallback callback){
        try {
            service.addFeedback(id, role, batachId, provinceId,
                    category, remark, name).enqueue(new RawCallback<>(callback));
        } catch (Exception ex) {
            ex.printStackTrace();
            if (callback != null) {
                callback.onHttpsError(ex.getMessage());
            }
        }
    }
}
