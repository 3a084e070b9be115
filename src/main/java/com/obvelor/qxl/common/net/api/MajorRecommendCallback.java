/*
 * Unwraps a MajorRecommend list envelope that RawCallback passes in whole. The caller's
 * HttpCallback gets only the data when result is 1, and transport errors are forwarded unchanged.
 */
package com.obvelor.qxl.common.net.api;

import com.obvelor.qxl.common.api.HttpCallback;
import com.obvelor.qxl.common.models.MajorRecommend;
import com.obvelor.qxl.common.models.httpmodele.HttpResponse;

import java.util.List;

class MajorRecommendCallback implements HttpCallback {
  final RecommendApi api;
  final HttpCallback callback;

  MajorRecommendCallback(RecommendApi api, HttpCallback callback) {
    this.api = api;
    this.callback = callback;
  }

  @Override
  public void onHttpsSuccess(Object o) {
    this.handleResponse((HttpResponse<List<MajorRecommend>>)o);
  }

  @Override
  public void onHttpsError(String s) {
    if (callback != null) {
      callback.onHttpsError(s);
    }
  }

  /**
   * Skips everything when no caller is set; a null envelope or a result other than 1 reports an
   * empty error string instead of the server's message.
   */
  public void handleResponse(HttpResponse<List<MajorRecommend>> response) {
    if (callback == null) {
      return;
    }
    if (response == null) {
      callback.onHttpsError("");
    } else if (response.getResult() == 1) {
      callback.onHttpsSuccess(response.getData());
    } else {
      callback.onHttpsError("");
    }
  }
}
