/*
 * Fetches the latest and the historical notices from a start time, for a page size and an access
 * token, through an HttpResponseCallback. Each fetch keeps its enqueued Call in calls under its
 * own key, replacing the earlier one, and cancelAll cancels the stored history call and the stored
 * latest call.
 */
package com.obvelor.qxl.common.net.api;

import android.content.Context;
import android.util.Log;

import com.obvelor.qxl.common.api.ApiClient;
import com.obvelor.qxl.common.api.HttpCallback;

import java.util.HashMap;

import retrofit2.Call;

public class NoticeApi extends ApiClient {

    private static final String LASTEST_KEY = "getLastest";
    private static final String HISTORY_KEY = "getHistory";
    HashMap<String, Call> calls = new HashMap<>();

    public NoticeApi(Context context) {
        super(context);
    }

    public void fetchLatest(long startTime, int request_data_size,String accessToken, HttpCallback callback) {
        try {
            Call call = service.getLatestNotice(startTime, request_data_size,accessToken);
            call.enqueue(new HttpResponseCallback<>(callback));
            // Stored only after enqueue succeeds, so a throw leaves the previous latest call in
            // place.
            calls.put(LASTEST_KEY, call);
        } catch (Exception e) {
            // The failure is logged under the tag NoticeActivity with the exception message, then
            // also printed and reported to the callback.
            Log.e("NoticeActivity", "getNoticeLatest:Exception e:" + e.getMessage());
            e.printStackTrace();
            if (callback != null)
                callback.onHttpsError(e.getMessage());
        }
    }

    public void fetchHistory(long startTime, int request_data_size,String accessToken, HttpCallback callback) {
        try {
            Call call = service.getHistoricalNotice(startTime, request_data_size, accessToken);
            call.enqueue(new HttpResponseCallback<>(callback));
            calls.put(HISTORY_KEY, call);
        } catch (Exception e) {
            Log.e("NoticeActivity", "getNoticeHistorical:Exception e:" + e.getMessage());
            e.printStackTrace();
            if (callback != null)
                callback.onHttpsError(e.getMessage());
        }
    }

    @Override
    public void cancelAll() {

        if (calls == null)
            return;

        if (calls.get(HISTORY_KEY) != null)
            calls.get(HISTORY_KEY).cancel();

        if (calls.get(LASTEST_KEY) != null)
            calls.get(LASTEST_KEY).cancel();

    }
}
