/*
 * Forwards any click on its view to the given TipEmptyClickListener's OnEmptyClick. If the
 * listener is null, clicks do nothing.
 */
package com.obvelor.qxl.common.activities;

import android.view.View;

import com.obvelor.qxl.common.models.EmptyData;

class RefreshFragmentEmptyListener implements View.OnClickListener {
  final RefreshFragment fragment;

  final EmptyData.TipEmptyClickListener listener;

  RefreshFragmentEmptyListener(RefreshFragment fragment, EmptyData.TipEmptyClickListener listener) {
    this.fragment = fragment;
    this.listener = listener;
  }

  @Override public void onClick(View view) {
    if (this.listener != null)
      this.listener.OnEmptyClick();
  }
}
