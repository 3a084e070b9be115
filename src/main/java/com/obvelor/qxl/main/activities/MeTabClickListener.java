/*
 * Forwards a debounced click on the me tab icon to MainTagActivity.onMeMeTabClick.
 * MainTagActivity$$ViewBinder attaches it to me_tab during bind.
 */
package com.obvelor.qxl.main.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MeTabClickListener extends DebouncingOnClickListener {
  final MainTagActivity$$ViewBinder binder;
  final MainTagActivity activity;

  MeTabClickListener(MainTagActivity$$ViewBinder binder, MainTagActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View p0) {
    activity.onMeMeTabClick();
  }
}
