/*
 * Wraps the latest and historical popularity endpoints, each enqueued with an
 * HttpResponseCallback, and reports synchronous failures to onHttpsError with the exception
 * message.
 */
package com.obvelor.qxl.common.net.api;

import android.content.Context;

import com.obvelor.qxl.common.api.ApiClient;
import com.obvelor.qxl.common.api.HttpCallback;

/**
 * Requests campus popularity rankings in pages of pageSize items from a lastModified position.
 */
public class PopularityApi extends ApiClient {
    public PopularityApi(Context context) {
        super(context);
    }

    /**
     * Same parameters as loadLatestPopularity, but calls the historical endpoint.
     */
    public void loadHistoricalPopularity(long lastModified, int pageSize,int type, HttpCallback callback) {
        try {
            service.getHistoricalPopularity(lastModified, pageSize,type).enqueue(new HttpResponseCallback<>(callback));
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null)
                callback.onHttpsError(e.getMessage());
        }
    }

    public void loadLatestPopularity(long lastModified, int pageSize,int type, HttpCallback callback) {
        try {
            // lastModified is a long here, whereas NewsApi passes its paging position as a String.
            service.getLatestPopularity(lastModified, pageSize,type).enqueue(new HttpResponseCallback<>(callback));
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null)
                callback.onHttpsError(e.getMessage());
        }
    }

    /**
     * No calls are stored, so there is nothing to cancel, and requests already sent keep running
     * until they finish.
     */
    @Override
    public void cancelAll() {

    }
}
