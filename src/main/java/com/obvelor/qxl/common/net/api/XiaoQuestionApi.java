/*
 * Loads pages of XiaoQQuestion items from getLatestQuestion or getHistoricalQuestion, both called
 * with lastModified, page size, an isNotAnswer flag and a type id. The two loaders share one
 * callback chain: wrapCallback puts a XiaoQuestionCallback inside RawCallback, so the caller gets
 * only the QuestionData on result 1 and an empty-string error otherwise.
 */
package com.obvelor.qxl.common.net.api;

import android.content.Context;

import com.obvelor.qxl.common.api.ApiClient;
import com.obvelor.qxl.common.api.HttpCallback;
import com.obvelor.qxl.common.models.httpmodele.HttpResponse;
import com.obvelor.qxl.xiaoquan.ask.models.QuestionData;
import com.obvelor.qxl.xiaoquan.ask.models.XiaoQQuestion;

import retrofit2.Call;

public class XiaoQuestionApi extends ApiClient {

  public XiaoQuestionApi(Context context) {
    super(context);
  }

  /**
   * Arguments go to the service unchanged; errors from creating or enqueueing the call reach the
   * caller at once.
   */
  public void loadLatestQuestions(long lastModified, int pageSize, int isNotAnswer, String typeId, HttpCallback callback) {
    try {
      Call<HttpResponse<QuestionData<XiaoQQuestion>>> call = service.getLatestQuestion(lastModified, pageSize, isNotAnswer, typeId);
      call.enqueue(wrapCallback(callback));
    } catch (Exception e) {
      e.printStackTrace();
      if (callback != null) {
        callback.onHttpsError(e.getMessage());
      }
    }
  }

  /**
   * Same flow as loadLatestQuestions, only through the historical endpoint.
   */
  public void loadHistoricalQuestions(long lastModified, int pageSize, int isNotAnswer, String typeId, HttpCallback callback) {
    try {
      Call<HttpResponse<QuestionData<XiaoQQuestion>>> call = service.getHistoricalQuestion(lastModified, pageSize, isNotAnswer, typeId);
      call.enqueue(wrapCallback(callback));
    } catch (Exception e) {
      e.printStackTrace();
      if (callback != null) {
        callback.onHttpsError(e.getMessage());
      }
    }
  }

  /**
   * Builds a new wrapper for each request, so two loads in flight never share a callback.
   */
  private RawCallback<HttpResponse<QuestionData<XiaoQQuestion>>> wrapCallback(HttpCallback callback) {
    return new RawCallback<HttpResponse<QuestionData<XiaoQQuestion>>>(new XiaoQuestionCallback(this, callback));
  }
}
