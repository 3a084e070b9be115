/*
 * Unwraps the QuestionData envelope that RawCallback delivers in whole: onHttpsSuccess casts it
 * and handleResponse passes getData() on result 1, while transport errors go to the caller
 * unchanged.
 */
package com.obvelor.qxl.common.net.api;

import com.obvelor.qxl.common.api.HttpCallback;
import com.obvelor.qxl.common.models.httpmodele.HttpResponse;
import com.obvelor.qxl.xiaoquan.ask.models.QuestionData;
import com.obvelor.qxl.xiaoquan.ask.models.XiaoQQuestion;

class XiaoQuestionCallback implements HttpCallback {
  final XiaoQuestionApi api;
  final HttpCallback callback;

  XiaoQuestionCallback(XiaoQuestionApi api, HttpCallback callback) {
    this.api = api;
    this.callback = callback;
  }

  @Override
  public void onHttpsSuccess(Object o) {
    this.handleResponse((HttpResponse<QuestionData<XiaoQQuestion>>)o);
  }

  @Override
  public void onHttpsError(String s) {
    if (callback != null) {
      callback.onHttpsError(s);
    }
  }

  /**
   * Does nothing without a caller; a null envelope or a result other than 1 reports an empty error
   * string.
   */
  public void handleResponse(HttpResponse<QuestionData<XiaoQQuestion>> response) {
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
