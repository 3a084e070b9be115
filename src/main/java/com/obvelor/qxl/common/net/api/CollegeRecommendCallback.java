/*
 * Checks a CollegeRecommend list envelope delivered by RawCallback and relays it to the caller's
 * HttpCallback, forwarding errors as received. onHttpsSuccess casts the raw body and lets
 * handleResponse choose between success and an empty-string error.
 */
package com.obvelor.qxl.common.net.api;

import com.obvelor.qxl.common.api.HttpCallback;
import com.obvelor.qxl.common.models.CollegeRecommend;
import com.obvelor.qxl.common.models.httpmodele.HttpResponse;

import java.util.List;

class CollegeRecommendCallback implements HttpCallback {
  final RecommendApi api;
  final HttpCallback callback;

  CollegeRecommendCallback(RecommendApi api, HttpCallback callback) {
    this.api = api;
    this.callback = callback;
  }

  @Override
  public void onHttpsSuccess(Object o) {
    this.handleResponse((HttpResponse<List<CollegeRecommend>>)o);
  }

  @Override
  public void onHttpsError(String s) {
    if (callback != null) {
      callback.onHttpsError(s);
    }
  }

  // Passes the whole response on success, not only its data
  public void handleResponse(HttpResponse<List<CollegeRecommend>> response) {
    // With no caller there is nothing to notify; a null envelope or a result other than 1, for
    // example 0, reports an empty string.
    if (callback == null) {
      return;
    }
    if (response == null) {
      callback.onHttpsError("");
    } else if (response.getResult() == 1) {
      callback.onHttpsSuccess(response);
    } else {
      callback.onHttpsError("");
    }
  }
}
