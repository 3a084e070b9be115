/*
 * Starts the banner request for one province by enqueuing service.getIndexBanners with an
 * HttpResponseCallback around the caller's callback. The call is not registered with putCall.
 */
package com.obvelor.qxl.common.net.api;

import android.content.Context;

import com.obvelor.qxl.common.api.ApiClient;
import com.obvelor.qxl.common.api.HttpCallback;

public class BannerApi extends ApiClient {

    public BannerApi(Context context) {
        super(context);
    }

    public void loadBanners(int provinceId, HttpCallback callback){
        try {
            service.getIndexBanners(provinceId).enqueue(new HttpResponseCallback<>(callback));
        } catch (Exception ex) {
            ex.printStackTrace();
            // An exception while building or enqueuing the call is printed and, when a callback is
            // given, reported through onHttpsError with its message, which may be null.
            if (callback != null) {
                callback.onHttpsError(ex.getMessage());
            }
        }
    }
}
