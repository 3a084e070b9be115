/*
 * Click handler for the notice image, attached by the view binder; doClick forwards to the
 * fragment's onNoticeClick, which opens the notice screen only after a login check.
 */
package com.obvelor.qxl.xiaoquan.general.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NoticeClickListener extends DebouncingOnClickListener {
  final XiaoQTagActivityFragment$$ViewBinder binder;
  final XiaoQTagActivityFragment fragment;

  NoticeClickListener(XiaoQTagActivityFragment$$ViewBinder binder, XiaoQTagActivityFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override public void doClick(View view) {
    fragment.onNoticeClick(view);
  }
}
