/*
 * Forwards a debounced click on the home tab icon to MainTagActivity.onHomeTabClick.
 * MainTagActivity$$ViewBinder attaches it to home_tab during bind.
 */
package com.obvelor.qxl.main.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HomeTabClickListener extends DebouncingOnClickListener {
  final MainTagActivity$$ViewBinder binder;
  final MainTagActivity activity;

  HomeTabClickListener(MainTagActivity$$ViewBinder binder, MainTagActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View p0) {
    activity.onHomeTabClick();
  }
}
