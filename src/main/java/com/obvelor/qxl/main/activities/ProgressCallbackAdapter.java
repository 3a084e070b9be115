/*
 * Progress callback that MainTagActivity registers through CallbackHolder in onCreate. It ignores
 * both success and error messages.
 */
package com.obvelor.qxl.main.activities;

import com.obvelor.callback.CallbackHolder;

class ProgressCallbackAdapter implements CallbackHolder.ProgressCallback {
  final MainTagActivity activity;

  ProgressCallbackAdapter(MainTagActivity activity) {
    this.activity = activity;
  }

  @Override public void onSuccess(String msg) {
  }

  @Override public void onError(String msg) {
  }
}
