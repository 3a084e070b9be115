/*
 * Tap handler for the error tip that does the same as the empty-tip one: it shows the loading
 * state, then calls onRefresh to reload.
 */
package com.obvelor.qxl.xiaoquan.ask.fragments;

import com.obvelor.qxl.common.models.EmptyData;

class ErrorClickListener implements EmptyData.TipErrorClickListener {
  final XiaoQAskFragment fragment;

  ErrorClickListener(XiaoQAskFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void OnErrorClick() {
    fragment.showLoading2();
    fragment.onRefresh();
  }
}
