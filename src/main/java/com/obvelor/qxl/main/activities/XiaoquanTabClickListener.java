/*
 * Forwards a debounced click on the xiaoquan tab icon to MainTagActivity.onXiaoquanTabClick.
 * MainTagActivity$$ViewBinder attaches it to qanda_tab during bind.
 */
package com.obvelor.qxl.main.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class XiaoquanTabClickListener extends DebouncingOnClickListener {
  final MainTagActivity$$ViewBinder binder;
  final MainTagActivity activity;

  XiaoquanTabClickListener(MainTagActivity$$ViewBinder binder, MainTagActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View p0) {
    activity.onXiaoquanTabClick();
  }
}
