/*
 * Topic client on ApiClient's service that covers hot, recommended and searched topic lists and
 * one topic's details, each enqueued with HttpResponseCallback around the caller's callback.
 */
package com.obvelor.qxl.common.net.api;

import android.content.Context;

import com.obvelor.qxl.common.api.ApiClient;
import com.obvelor.qxl.common.api.HttpCallback;

public class TopicApi extends ApiClient {

  public TopicApi(Context context) {
    super(context);
  }

  public void loadHotTopics(long lastModified, int pageSize, HttpCallback callback) {
    // Only this loader catches start failures and reports them to the callback; the other three
    // let such exceptions reach the caller.
    try {
      service.getHotTags(lastModified, pageSize).enqueue(new HttpResponseCallback<>(callback));
    } catch (Exception e) {
      e.printStackTrace();
      if (callback != null) {
        callback.onHttpsError(e.getMessage());
      }
    }
  }

  public void loadRecommendedTopics(HttpCallback callback) {
    service.getRecommendTagsList().enqueue(new HttpResponseCallback<>(callback));
  }

  /**
   * Takes the same paging arguments as loadHotTopics, plus the name to search for.
   */
  public void searchTopics(long lastModified, int pageSize, String name, HttpCallback callback) {
    service.getTagsList(lastModified, pageSize, name).enqueue(new HttpResponseCallback<>(callback));
  }

  public void loadTopicInfo(String name, HttpCallback callback) {
    service.getTagsInfo(name).enqueue(new HttpResponseCallback<>(callback));
  }
}
