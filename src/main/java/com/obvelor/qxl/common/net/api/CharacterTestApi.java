package com.obvelor.qxl.common.net.api;

import android.content.Context;

import com.obvelor.qxl.common.api.ApiClient;
import com.obvelor.qxl.common.api.HttpCallback;

public class CharacterTestApi extends ApiClient {

  public CharacterTestApi(Context context) {
    super(context);
  }

  public void loadCharacterTest(int id, HttpCallback callback) {
    try {
      service.getCollegeImage(id).enqueue(new RawCallback<>(new CollegeImageCallback(this,
          callback)));
    } catch (Exception e) {
      e.printStackTrace();
      if (callback != null) {
        callback.onHttpsError(e.getMessage());
      }
    }
  }
}
