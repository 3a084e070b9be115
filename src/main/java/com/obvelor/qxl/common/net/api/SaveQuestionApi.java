/*
 * Posts either a question with a type id or a standalone post from saveFun, each with content, an
 * image list and an access token, and hands the raw decoded body to the caller through
 * RawCallback. Each enqueued call is kept under a fixed key in this class's own map, so cancelAll
 * can cancel the newest call of each kind.
 */
package com.obvelor.qxl.common.net.api;

import android.content.Context;

import com.obvelor.qxl.common.api.ApiClient;
import com.obvelor.qxl.common.api.HttpCallback;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;

public class SaveQuestionApi extends ApiClient {

  /**
   * Separate from ApiClient's private map, so the inherited putCall and cancelCall never see
   * entries stored here.
   */
  HashMap<String, Call> pendingCalls = new HashMap<>();

  public SaveQuestionApi(Context context) {
    super(context);
  }

  public void saveQuestion(String content, String typeId, long time, ArrayList<String> images,
      String accessToken, HttpCallback callback) {
    try {
      Call call = service.saveQuestion(content, typeId, images, accessToken);
      call.enqueue(new RawCallback<>(callback));
      // Stored after enqueue; a second save replaces the entry, so only the newest question call
      // can be cancelled.
      pendingCalls.put(QUESTION_KEY, call);
    } catch (Exception e) {
      e.printStackTrace();
      if (callback != null) {
        callback.onHttpsError(e.getMessage());
      }
    }
  }

  public void saveFun(String content, long time, ArrayList<String> images, String accessToken,
      HttpCallback callback) {
    try {
      Call call = service.saveFun(content, images, accessToken);
      call.enqueue(new RawCallback<>(callback));
      // Same replacement rule as saveQuestion: only the newest saveFun call is reachable under
      // FUN_KEY.
      pendingCalls.put(FUN_KEY, call);
    } catch (Exception e) {
      e.printStackTrace();
      if (callback != null) {
        callback.onHttpsError(e.getMessage());
      }
    }
  }

  /**
   * Overrides the base version to cancel only the two keyed calls in this class's map; the entries
   * stay after cancelling.
   */
  @Override
  public void cancelAll() {
    if (pendingCalls != null) {
      Call call = pendingCalls.get(QUESTION_KEY);
      if (call != null) {
        call.cancel();
      }

      call = pendingCalls.get(FUN_KEY);
      if (call != null) {
        call.cancel();
      }
    }
  }

  private static final  String QUESTION_KEY = "saveQuestion";
  private static final  String FUN_KEY = "saveFun";
}
