/*
 * Issues two recommendation requests: colleges for a region, subject type, score and rank, and
 * majors within one college. Each goes through RawCallback wrapped around a callback that checks
 * the result flag. College results reach the caller as the whole HttpResponse, major results as
 * the data list only. Errors from building or enqueueing a call go straight to the caller.
 */
package com.obvelor.qxl.common.net.api;

import android.content.Context;

import com.obvelor.qxl.common.api.ApiClient;
import com.obvelor.qxl.common.api.HttpCallback;
import com.obvelor.qxl.common.models.CollegeRecommend;
import com.obvelor.qxl.common.models.MajorRecommend;
import com.obvelor.qxl.common.models.httpmodele.HttpResponse;

import java.util.List;

import retrofit2.Call;

public class RecommendApi extends ApiClient {

  public RecommendApi(Context context) {
    super(context);
  }

  /**
   * On success the caller gets the full HttpResponse, not just the list, because
   * CollegeRecommendCallback passes it on whole.
   */
  public void loadCollegeRecommend(int regionId, String subjectType, int score, int rank,
      HttpCallback callback) {
    try {
      Call<HttpResponse<List<CollegeRecommend>>> call = service.getCollegeRecommend(regionId, subjectType, score,
          rank);
      call.enqueue(new RawCallback<>(new CollegeRecommendCallback(this, callback)));
    } catch (Exception e) {
      e.printStackTrace();
      if (callback != null) {
        callback.onHttpsError(e.getMessage());
      }
    }
  }

  /**
   * On success the caller receives only the MajorRecommend list; accessToken is passed to the
   * service along with the other arguments.
   */
  public void loadMajorRecommend(int regionId, int collegeId, String subjectType, int score, int rank, String batch, String accessToken, HttpCallback callback) {
    try {
      Call<HttpResponse<List<MajorRecommend>>> call = service.getMajorRecommend(regionId, collegeId, subjectType, score, rank, batch, accessToken);
      call.enqueue(new RawCallback<>(new MajorRecommendCallback(this, callback)));
    } catch (Exception e) {
      e.printStackTrace();
      if (callback != null) {
        callback.onHttpsError(e.getMessage());
      }
    }
  }
}
