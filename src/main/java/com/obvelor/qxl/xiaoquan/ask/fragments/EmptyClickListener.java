/*
 * Tap handler for the empty-list tip: it puts the fragment into its loading state first, then
 * calls onRefresh to load the list again.
 */
package com.obvelor.qxl.xiaoquan.ask.fragments;

import com.obvelor.qxl.common.models.EmptyData;

class EmptyClickListener implements EmptyData.TipEmptyClickListener {
  final XiaoQAskFragment fragment;

  EmptyClickListener(XiaoQAskFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void OnEmptyClick() {
    fragment.showLoading2();
    fragment.onRefresh();
  }
}
