/*
 * Click handler for the title bar's more button, attached by the view binder; ButterKnife's
 * debouncing base calls doClick, which forwards to the fragment's onMoreClick.
 */
package com.obvelor.qxl.xiaoquan.general.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MoreClickListener extends DebouncingOnClickListener {
  final XiaoQTagActivityFragment$$ViewBinder binder;
  final XiaoQTagActivityFragment fragment;

  MoreClickListener(XiaoQTagActivityFragment$$ViewBinder binder, XiaoQTagActivityFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override public void doClick(View view) {
    fragment.onMoreClick(view);
  }
}
