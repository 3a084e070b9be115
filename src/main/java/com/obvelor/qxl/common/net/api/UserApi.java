package com.obvelor.qxl.common.net.api;

import android.content.Context;

import com.obvelor.qxl.common.api.ApiClient;
import com.obvelor.qxl.common.api.HttpCallback;

public class UserApi extends ApiClient {

  public UserApi(Context context) {
    super(context);
  }

  public void setFollowState(long followedUserId, int state, HttpCallback callback) {
    try {
      service.getHotTags(followedUserId, state).enqueue(new HttpResponseCallback<>(callback));
    } catch (Exception e) {
      e.printStackTrace();
      if (callback != null) {
        callback.onHttpsError(e.getMessage());
      }
    }
  }

  public void loadFollows(HttpCallback callback) {
    service.getRecommendTagsList().enqueue(new HttpResponseCallback<>(callback));
  }

  public void updateFollowNote(long followedUserId, int allowSms, String name, HttpCallback callback) {
    service.getTagsList(followedUserId, allowSms, name).enqueue(new HttpResponseCallback<>(callback));
  }

  public void loadFollowsByUser(String userId, HttpCallback callback) {
    service.getTagsInfo(userId).enqueue(new HttpResponseCallback<>(callback));
  }
}
