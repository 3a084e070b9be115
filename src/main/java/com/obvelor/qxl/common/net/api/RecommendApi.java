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

  public void loadCollegeRecommend(int collegeId, String testResult, int pageNum, int pageSize,
      HttpCallback callback) {
    try {
      Call<HttpResponse<List<CollegeRecommend>>> call = service.getCollegeRecommend(collegeId, testResult, pageNum,
          pageSize);
      call.enqueue(new RawCallback<>(new CollegeRecommendCallback(this, callback)));
    } catch (Exception e) {
      e.printStackTrace();
      if (callback != null) {
        callback.onHttpsError(e.getMessage());
      }
    }
  }

  public void loadMajorRecommend(int majorId, int majorLevel, String testResult, int pageNum, int pageSize, String nowSchool, String subscriptArea, HttpCallback callback) {
    try {
      Call<HttpResponse<List<MajorRecommend>>> call = service.getMajorRecommend(majorId, majorLevel, testResult, pageNum, pageSize, nowSchool, subscriptArea);
      call.enqueue(new RawCallback<>(new MajorRecommendCallback(this, callback)));
    } catch (Exception e) {
      e.printStackTrace();
      if (callback != null) {
        callback.onHttpsError(e.getMessage());
      }
    }
  }
}
