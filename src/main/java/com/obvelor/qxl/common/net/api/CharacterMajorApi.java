/*
 * Requests the list from service.getCharacterMajorList for an id and feeds the envelope that
 * RawCallback decodes to CharacterMajorCallback, which hands the caller only the data list when
 * result is 1.
 */
package com.obvelor.qxl.common.net.api;

import android.content.Context;

import com.obvelor.qxl.common.api.ApiClient;
import com.obvelor.qxl.common.api.HttpCallback;
import com.obvelor.qxl.common.models.httpmodele.HttpResponse;
import com.obvelor.qxl.home.charactertest.models.CharacterMajor;

import java.util.List;

import retrofit2.Call;

public class CharacterMajorApi extends ApiClient {

  public CharacterMajorApi(Context context) {
    super(context);
  }

  public void loadCharacterMajors(int id, HttpCallback callback) {
    try {
      Call<HttpResponse<List<CharacterMajor>>> call = service.getCharacterMajorList(id);
      call.enqueue(new RawCallback<>(new CharacterMajorCallback
          (this, callback)));
    } catch (Exception e) {
      // Errors while creating or enqueueing the call go to the caller, if there is one, at once
      // rather than through a callback thread.
      e.printStackTrace();
      if (callback != null) {
        callback.onHttpsError(e.getMessage());
      }
    }
  }
}
