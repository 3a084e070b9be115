/*
 * Click listener that calls finish() on its BaseRefreshActivity for any clicked view, closing that
 * screen.
 */
package com.obvelor.qxl.common.activities;

import android.view.View;

class BaseRefreshActivityFinishListener implements View.OnClickListener {
  final BaseRefreshActivity activity;

  BaseRefreshActivityFinishListener(BaseRefreshActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    activity.finish();
  }
}
