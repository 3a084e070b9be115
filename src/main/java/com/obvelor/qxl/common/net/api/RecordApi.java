package com.obvelor.qxl.common.net.api;

import android.content.Context;

import com.obvelor.qxl.common.api.ApiClient;
import com.obvelor.qxl.common.api.HttpCallback;

/**
 * Requests college records in pages of amount items from a start position.
 */
public class RecordApi extends ApiClient {
    public RecordApi(Context context) {
        super(context);
    }

    /**
     * Same parameters as fetchFirstPage, but calls the next-records endpoint.
     */
    public void fetchNextPage(long start, int amount,int college_id, HttpCallback callback) {
        try {
            service.getHistoricalPopularity(start, amount,college_id).enqueue(new HttpResponseCallback<>(callback));
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null)
                callback.onHttpsError(e.getMessage());
        }
    }

    public void fetchFirstPage(long start, int amount,int college_id, HttpCallback callback) {
        try {
            service.getLatestPopularity(start, amount,college_id).enqueue(new HttpResponseCallback<>(callback));
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null)
                callback.onHttpsError(e.getMessage());
        }
    }

    /**
     * This client keeps no Call references, so there is nothing to cancel here.
     */
    @Override
    public void cancelAll() {

    }
}
