/*
 * Forwards a debounced click on the home tab's surrounding group view to
 * MainTagActivity.onHomeTabClick, so the group and its icon act the same.
 */
package com.obvelor.qxl.main.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HomeTabGroupClickListener extends DebouncingOnClickListener {
  final MainTagActivity$$ViewBinder binder;
  final MainTagActivity activity;

  HomeTabGroupClickListener(MainTagActivity$$ViewBinder binder, MainTagActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View p0) {
    activity.onHomeTabClick();
  }
}
