/*
 * Forwards any click on its view to the given TipErrorClickListener by calling OnErrorClick. With
 * a null listener, clicks do nothing.
 */
package com.obvelor.qxl.common.activities;

import android.view.View;

import com.obvelor.qxl.common.models.EmptyData;

class BaseRefreshActivityErrorListener implements View.OnClickListener {
  final BaseRefreshActivity activity;

  final EmptyData.TipErrorClickListener listener;

  BaseRefreshActivityErrorListener(BaseRefreshActivity activity, EmptyData.TipErrorClickListener listener) {
    this.activity = activity;
    this.listener = listener;
  }

  @Override public void onClick(View view) {
    if (this.listener != null)
      this.listener.OnErrorClick();
  }
}
