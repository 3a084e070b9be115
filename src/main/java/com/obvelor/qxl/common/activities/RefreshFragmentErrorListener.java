/*
 * Forwards any click on its view to the given TipErrorClickListener's OnErrorClick. If the
 * listener is null, clicks do nothing.
 */
package com.obvelor.qxl.common.activities;

import android.view.View;

import com.obvelor.qxl.common.models.EmptyData;

class RefreshFragmentErrorListener implements View.OnClickListener {
  final RefreshFragment fragment;

  final EmptyData.TipErrorClickListener listener;

  RefreshFragmentErrorListener(RefreshFragment fragment, EmptyData.TipErrorClickListener listener) {
    this.fragment = fragment;
    this.listener = listener;
  }

  @Override public void onClick(View view) {
    if (this.listener != null)
      this.listener.OnErrorClick();
  }
}
