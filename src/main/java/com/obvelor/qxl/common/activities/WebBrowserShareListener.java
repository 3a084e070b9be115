/*
 * ButterKnife debounced click listener that calls shareNews on its WebBrowerActivity.
 * DebouncingOnClickListener ignores further clicks briefly after one is handled, so rapid taps
 * share only once.
 */
package com.obvelor.qxl.common.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WebBrowserShareListener extends DebouncingOnClickListener {
  final WebBrowerActivity$$ViewBinder binder;

  final WebBrowerActivity activity;

  WebBrowserShareListener(WebBrowerActivity$$ViewBinder binder, WebBrowerActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    this.activity.shareNews();
  }
}
