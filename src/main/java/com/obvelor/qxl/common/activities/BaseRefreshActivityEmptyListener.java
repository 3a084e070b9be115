/*
 * Forwards any click on its view to the given TipEmptyClickListener by calling OnEmptyClick. With
 * a null listener, clicks do nothing.
 */
package com.obvelor.qxl.common.activities;

import android.view.View;

import com.obvelor.qxl.common.models.EmptyData;

class BaseRefreshActivityEmptyListener implements View.OnClickListener {
  final BaseRefreshActivity activity;

  final EmptyData.TipEmptyClickListener listener;

  BaseRefreshActivityEmptyListener(BaseRefreshActivity activity, EmptyData.TipEmptyClickListener listener) {
    this.activity = activity;
    this.listener = listener;
  }

  @Override public void onClick(View view) {
    if (this.listener != null)
      this.listener.OnEmptyClick();
  }
}
