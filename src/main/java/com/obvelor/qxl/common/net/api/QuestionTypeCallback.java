/*
 * Unwraps a QuestionType list envelope that RawCallback delivers in whole. The caller's
 * HttpCallback gets only the data when result is 1, and transport errors are forwarded unchanged.
 */
package com.obvelor.qxl.common.net.api;

import com.obvelor.qxl.common.api.HttpCallback;
import com.obvelor.qxl.common.models.httpmodele.HttpResponse;
import com.obvelor.qxl.xiaoquan.ask.models.QuestionType;

import java.util.List;

class QuestionTypeCallback implements HttpCallback {
  final QuestionTypeApi api;
  final HttpCallback callback;

  QuestionTypeCallback(QuestionTypeApi api, HttpCallback callback) {
    this.api = api;
    this.callback = callback;
  }

  @Override
  public void onHttpsSuccess(Object o) {
    this.handleResponse((HttpResponse<List<QuestionType>>)o);
  }

  @Override
  public void onHttpsError(String s) {
    if (callback != null) {
      callback.onHttpsError(s);
    }
  }

  /**
   * Returns early without a caller; a null envelope or a result other than 1, such as 0, reports
   * an empty error string.
   */
  public void handleResponse(HttpResponse<List<QuestionType>> response) {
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
