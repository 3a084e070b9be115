/*
 * Fetches a college's images through ApiClient's service and routes the raw reply through
 * CollegeImageCallback, which is given this client together with the caller's callback.
 */
package com.obvelor.qxl.common.net.api;

import android.content.Context;

import com.obvelor.qxl.common.api.ApiClient;
import com.obvelor.qxl.common.api.HttpCallback;

public class CollegeImageApi extends ApiClient {

  public CollegeImageApi(Context context) {
    super(context);
  }

  public void loadCollegeImages(int collegeId, HttpCallback callback) {
    try {
      service.getCollegeImage(collegeId).enqueue(new RawCallback<>(new CollegeImageCallback(this,
          callback)));
    } catch (Exception e) {
      e.printStackTrace();
      // A failure to build or enqueue the request goes to the callback with the exception's
      // message; with a null callback it is only printed.
      if (callback != null) {
        callback.onHttpsError(e.getMessage());
      }
    }
  }
}
