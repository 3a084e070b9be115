/*
 * Fetches recommended news, paged news lists and news newer than a given modification value, each
 * through a LocalizedHttpResponseCallback that wraps the caller's callback. Every fetch stores its
 * enqueued Call in the calls map under a key for its action, replacing the previous one, so
 * cancelAll cancels the most recent call of each kind. A call replaced by a newer fetch of the
 * same action is no longer held, and cancelAll does not reach it.
 */
package com.obvelor.qxl.common.net.api;

import android.content.Context;

import com.obvelor.qxl.common.api.HttpCallback;
import com.obvelor.qxl.common.api.LocalizedApiClient;

import java.util.HashMap;

import retrofit2.Call;

public class NewsApi extends LocalizedApiClient {

    private static final String NEWS_ACTION = "get_news";
    private static final String PAGE_NEWS_ACTION = "get_page_news";
    private static final String LATEST_NEWS_ACTION = "get_latest_news";
    /**
     * Holds at most one Call per action key, and an entry exists only after that fetch has been
     * enqueued.
     */
    HashMap<String, retrofit2.Call> calls = new HashMap<>();

    public NewsApi(Context context) {
        super(context);
    }

    public void fetchNews(int provinceId, HttpCallback callback) {
        try {
            Call call = service.getCommendNews(provinceId);
            call.enqueue(new LocalizedHttpResponseCallback<>(callback));
            // put runs after enqueue, so if creating or enqueueing throws, the previous call for
            // this action stays stored.
            calls.put(NEWS_ACTION, call);
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null)
                callback.onHttpsError(e.getMessage());
        }
    }

    public void fetchPageNews(int provinceId, int catId, String lastModified, int pageSize, HttpCallback callback) {
        try {
            Call call = service.getNewsList(provinceId, catId, lastModified, pageSize);
            call.enqueue(new LocalizedHttpResponseCallback<>(callback));
            calls.put(PAGE_NEWS_ACTION, call);
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null)
                callback.onHttpsError(e.getMessage());
        }
    }

    public void fetchLatestNews(int provinceId, int catId, String latestModified, int pageSize, HttpCallback callback) {
        try {
            Call call = service.getLatestNews(provinceId, catId, latestModified, pageSize);
            call.enqueue(new LocalizedHttpResponseCallback<>(callback));
            calls.put(LATEST_NEWS_ACTION, call);
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null)
                callback.onHttpsError(e.getMessage());
        }
    }

    /**
     * Cancels the stored news, page-news and latest-news calls if present. Cancelling a finished Call does
     * nothing.
     */
    @Override
    public void cancelAll() {
        // The field is neither private nor final, so it could be set to null from within the
        // package; this check guards that case.
        if (calls == null)
            return;

        if (calls.get(NEWS_ACTION) != null)
            calls.get(NEWS_ACTION).cancel();

        if (calls.get(PAGE_NEWS_ACTION) != null)
            calls.get(PAGE_NEWS_ACTION).cancel();

        if (calls.get(LATEST_NEWS_ACTION) != null)
            calls.get(LATEST_NEWS_ACTION).cancel();
    }
}
