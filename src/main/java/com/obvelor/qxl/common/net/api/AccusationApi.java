/*
 * Report client built on ApiClient's service. One method loads the report types through
 * HttpResponseCallback, and the other saves a report and passes the raw reply through RawCallback.
 * Neither catches exceptions, so a failure while building or enqueuing reaches the caller, not the
 * callback.
 */
package com.obvelor.qxl.common.net.api;

import android.content.Context;

import com.obvelor.qxl.common.api.ApiClient;
import com.obvelor.qxl.common.api.HttpCallback;

public class AccusationApi extends ApiClient {

  public AccusationApi(Context context) {
    super(context);
  }

  public void loadAccusationTypes(HttpCallback callback) {
    service.getAccusationTypeList().enqueue(new HttpResponseCallback<>(callback));
  }

  public void saveAccusation(int typeId, int objectType, String objectId, String accessToken, HttpCallback callback) {
    service.saveAccusation(typeId, objectType, objectId, accessToken).enqueue(new RawCallback<>(callback));
  }
}
