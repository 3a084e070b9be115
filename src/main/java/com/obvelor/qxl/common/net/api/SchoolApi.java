package com.obvelor.qxl.common.net.api;

import android.content.Context;

import com.obvelor.qxl.common.api.ApiClient;
import com.obvelor.qxl.common.api.HttpCallback;

public class SchoolApi extends ApiClient {

  public SchoolApi(Context context) {
    super(context);
  }

  public void loadSchools(HttpCallback callback) {
    service.getAccusationTypeList().enqueue(new HttpResponseCallback<>(callback));
  }

  public void loadSchoolList(int type, int pageNo, String key, String sort, HttpCallback callback) {
    service.saveAccusation(type, pageNo, key, sort).enqueue(new RawCallback<>(callback));
  }
}
